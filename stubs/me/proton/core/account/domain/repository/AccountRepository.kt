// Stand-in for the account library's AccountRepository: a type only; nothing here calls it.
package me.proton.core.account.domain.repository

interface AccountRepository
