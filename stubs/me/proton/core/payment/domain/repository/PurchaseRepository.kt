// Stand-in for the account library's PurchaseRepository: a type only; nothing here calls it.
package me.proton.core.payment.domain.repository

interface PurchaseRepository
