/*
 * Removes an account from the account manager by the user id in the command and answers Success,
 * or a logged CannotDelete failure when the removal throws.
 */
package proton.android.authenticator.business.users.application.delete

import javax.inject.Inject
import me.proton.core.accountmanager.domain.AccountManager
import me.proton.core.domain.entity.UserId
import proton.android.authenticator.business.shared.domain.errors.ErrorLoggingUtils
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.answers.AnswerReason
import proton.android.authenticator.shared.common.domain.infrastructure.commands.Command
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandHandler

/**
 * Signs the user out of this device: the account, its user and its sync keys are removed here.
 */
data class DeleteUserCommand(val id: String) : Command<Unit, DeleteUserReason>

enum class DeleteUserReason : AnswerReason { NotSignedIn, CannotDelete }

class DeleteUserCommandHandler @Inject constructor(
    private val accountManager: AccountManager
) : CommandHandler<DeleteUserCommand, Unit, DeleteUserReason> {

    override suspend fun handle(command: DeleteUserCommand): Answer<Unit, DeleteUserReason> = try {
        // The command's string id is wrapped in UserId; no check is made here that such an account
        // exists.
        accountManager.removeAccount(UserId(command.id))
        Answer.Success(Unit)
    } catch (exception: Exception) {
        // Any Exception, whatever its type, becomes the same CannotDelete failure, logged with
        // this message and TAG.
        ErrorLoggingUtils.logAndReturnFailure(exception, "Cannot delete user", DeleteUserReason.CannotDelete, TAG)
    }

    private companion object {

        /**
         * Tag under which failures of this handler are logged.
         */
        private const val TAG = "DeleteUserCommandHandler"

    }

}
