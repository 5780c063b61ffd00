/*
 * Streams the current user from FindUserQuery, null when no one is signed in. Other use cases here
 * take first() for a snapshot or switch over it with flatMapLatest.
 */
package proton.android.authenticator.features.shared.users.usecases

import kotlinx.coroutines.flow.Flow
import proton.android.authenticator.business.users.application.find.FindUserQuery
import proton.android.authenticator.business.users.domain.User
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus
import javax.inject.Inject

class ObserveUserUseCase @Inject constructor(private val queryBus: QueryBus) {

    operator fun invoke(): Flow<User?> = queryBus.ask(FindUserQuery)

}
