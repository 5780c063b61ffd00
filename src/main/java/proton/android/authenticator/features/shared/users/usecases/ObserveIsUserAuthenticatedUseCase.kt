/*
 * Maps each user emission from FindUserQuery to whether a user is present. Repeats are not
 * filtered, so each user emission yields a value even when the boolean has not changed.
 */
package proton.android.authenticator.features.shared.users.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import proton.android.authenticator.business.users.application.find.FindUserQuery
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus
import javax.inject.Inject

class ObserveIsUserAuthenticatedUseCase @Inject constructor(private val queryBus: QueryBus) {

    operator fun invoke(): Flow<Boolean> = queryBus.ask(FindUserQuery).map { user -> user != null }

}
