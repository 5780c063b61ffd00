// Stand-in for the account library's PaymentsRepository: a type only; nothing here calls it.
package me.proton.core.payment.domain.repository

interface PaymentsRepository
