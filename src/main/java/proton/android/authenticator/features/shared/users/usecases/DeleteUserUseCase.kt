/*
 * Reads the current user once. If someone is signed in, it dispatches a DeleteUserCommand with
 * that user's id and returns the command's answer. Otherwise it returns a NotSignedIn failure
 * without dispatching anything.
 */
package proton.android.authenticator.features.shared.users.usecases

import kotlinx.coroutines.flow.first
import proton.android.authenticator.business.users.application.delete.DeleteUserCommand
import proton.android.authenticator.business.users.application.delete.DeleteUserReason
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus
import javax.inject.Inject

/**
 * Signs the signed-in user out of this device.
 */
class DeleteUserUseCase @Inject constructor(
    private val commandBus: CommandBus,
    private val observeUserUseCase: ObserveUserUseCase
) {

    suspend operator fun invoke(): Answer<Unit, DeleteUserReason> = observeUserUseCase().first()
        ?.let { user -> commandBus.dispatch(DeleteUserCommand(user.id)) }
        ?: Answer.Failure(DeleteUserReason.NotSignedIn)

}
