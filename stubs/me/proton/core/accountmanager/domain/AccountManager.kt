// Stand-in for the account library's account manager: the signed-in accounts and their users, kept in the core
// account and user tables; signing out removes both.
package me.proton.core.accountmanager.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import me.proton.core.account.data.db.AccountDao
import me.proton.core.account.data.entity.AccountEntity
import me.proton.core.account.domain.entity.Account
import me.proton.core.domain.entity.UserId
import me.proton.core.user.data.db.dao.UserDao
import me.proton.core.user.data.entity.UserEntity

open class AccountManager @Inject constructor(private val accountDao: AccountDao, private val userDao: UserDao) {

    open fun getAccounts(): Flow<List<Account>> = accountDao.findAll().map { entities ->
        entities.map { entity -> Account(entity.userId, entity.username, entity.email, entity.state) }
    }

    open suspend fun addAccount(account: Account) {
        accountDao.insertOrUpdate(AccountEntity(account.userId, account.username, account.email, account.state, null, null))
        userDao.insertOrUpdate(
            UserEntity(
                account.userId, account.email, account.username, account.username, "EUR", 0, System.currentTimeMillis(),
                0, 0, 0, null, null, true, 0, 0, null, null, null, null, null, null, null, null
            )
        )
    }

    open suspend fun removeAccount(userId: UserId) {
        userDao.getByUserId(userId)?.let { user -> userDao.delete(user) }
        accountDao.delete(userId)
    }

}
