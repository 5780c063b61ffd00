/*
 * Runs UpdateAnonymousDataCommand through AnonymousDataUpdater and turns any exception into a
 * failure answer after logging it, so callers get an Answer instead of a throw.
 */
package proton.android.authenticator.business.anonymous.data.application.update

import javax.inject.Inject
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandHandler
import proton.android.authenticator.shared.common.logs.AuthenticatorLogger

class UpdateAnonymousDataCommandHandler @Inject constructor(
    private val anonymousDataUpdater: AnonymousDataUpdater
) : CommandHandler<UpdateAnonymousDataCommand, Unit, UpdateAnonymousDataReason> {

    override suspend fun handle(command: UpdateAnonymousDataCommand): Answer<Unit, UpdateAnonymousDataReason> = try {
        anonymousDataUpdater.update(command.userId, command.anonymousData)
        Answer.Success(Unit)
    } catch (error: Exception) {
        AuthenticatorLogger.w(TAG, error)
        Answer.Failure(UpdateAnonymousDataReason.CannotUpdate)
    }

    private companion object {
        private const val TAG = "UpdateAnonymousDataCommandHandler"
    }

}
