package proton.android.authenticator.features.shared.users.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus

/**
 * Whether a user is signed in; minimal until the sync feature fills it.
 */
class ObserveIsUserAuthenticatedUseCase @Inject constructor(private val queryBus: QueryBus) {

    // No account signs in yet.
    operator fun invoke(): Flow<Boolean> = flowOf(false)

}
