package proton.android.authenticator.features.shared.users.usecases

import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import me.proton.core.domain.entity.UserId

/**
 * The signed-in user; minimal until the sync feature fills it.
 */
class ObserveUserUseCase @Inject constructor(private val queryBus: QueryBus) {

    // No account signs in yet, so there is no user until the sync feature fills this.
    operator fun invoke(): Flow<UserId?> = flowOf(null)

}
