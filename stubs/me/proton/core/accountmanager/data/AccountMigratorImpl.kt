// Stand-in for the account library's AccountMigratorImpl: no stored accounts of an older version need migrating.
package me.proton.core.accountmanager.data

import javax.inject.Inject
import me.proton.core.account.domain.repository.AccountRepository
import me.proton.core.accountmanager.domain.AccountManager
import me.proton.core.user.domain.repository.UserRepository

class AccountMigratorImpl @Inject constructor(
    accountManager: AccountManager,
    accountRepository: AccountRepository,
    userRepository: UserRepository,
    refreshUserWorkManager: RefreshUserWorkManager,
    refreshAddressesWorkManager: RefreshAddressesWorkManager,
    refreshUserAndAddressesWorkManager: RefreshUserAndAddressesWorkManager
)
