package proton.android.authenticator.features.shared.keys.usecases

import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus
import javax.inject.Inject

/**
 * The signed-in user's entry keys; minimal until the sync feature fills it.
 */
class GetAllKeysUseCase @Inject constructor(
    private val queryBus: QueryBus,
    private val observeUserUseCase: ObserveUserUseCase
)
