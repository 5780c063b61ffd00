package proton.android.authenticator.features.shared.users.usecases

import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus
import javax.inject.Inject

/**
 * The signed-in user; minimal until the sync feature fills it.
 */
class ObserveUserUseCase @Inject constructor(private val queryBus: QueryBus)
