/*
 * Maps each account list from the account manager to the first account in the Ready state, as a
 * User, or to null.
 */
package proton.android.authenticator.business.users.application.find

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import me.proton.core.account.domain.entity.AccountState
import me.proton.core.accountmanager.domain.AccountManager
import proton.android.authenticator.business.users.domain.User
import proton.android.authenticator.shared.common.domain.infrastructure.queries.Query
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryHandler

/**
 * The signed-in user, or null when no account is signed in.
 */
data object FindUserQuery : Query<Flow<User?>>

class FindUserQueryHandler @Inject constructor(
    private val accountManager: AccountManager
) : QueryHandler<FindUserQuery, Flow<User?>> {

    /**
     * Accounts in any other state are passed over; a missing username gives an empty name, and
     * each new account list emits again.
     */
    override fun handle(query: FindUserQuery): Flow<User?> = accountManager.getAccounts().map { accounts ->
        accounts.firstOrNull { account -> account.state == AccountState.Ready }
            ?.let { account -> User(account.userId.id, account.username.orEmpty()) }
    }

}
