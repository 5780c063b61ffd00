package proton.android.authenticator.features.shared.keys.usecases

import kotlinx.coroutines.flow.first
import proton.android.authenticator.business.keys.application.findall.FindAllKeysQuery
import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus
import proton.android.authenticator.shared.crypto.domain.keys.EncryptionKey
import javax.inject.Inject

/**
 * The signed-in user's sync keys by key id (created the first time); none when no one is signed in.
 */
class GetAllKeysUseCase @Inject constructor(
    private val queryBus: QueryBus,
    private val observeUserUseCase: ObserveUserUseCase
) {

    suspend operator fun invoke(): Map<String, EncryptionKey> =
        observeUserUseCase().first()?.let { user -> queryBus.ask(FindAllKeysQuery(user.id)).first() }.orEmpty()

}
