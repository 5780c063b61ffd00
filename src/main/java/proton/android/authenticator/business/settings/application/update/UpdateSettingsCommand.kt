/*
 * Saves the user's settings as a command whose answer is either success or the CannotSave reason.
 * A thrown exception is logged and turned into a failed answer.
 */
package proton.android.authenticator.business.settings.application.update

import javax.inject.Inject
import proton.android.authenticator.business.settings.domain.Settings
import proton.android.authenticator.business.settings.domain.SettingsRepository
import proton.android.authenticator.business.shared.domain.errors.ErrorLoggingUtils
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.answers.AnswerReason
import proton.android.authenticator.shared.common.domain.infrastructure.commands.Command
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandHandler

data class UpdateSettingsCommand(val settings: Settings) : Command<Unit, UpdateSettingsReason>

enum class UpdateSettingsReason : AnswerReason { CannotSave }

class UpdateSettingsCommandHandler @Inject constructor(
    private val repository: SettingsRepository
) : CommandHandler<UpdateSettingsCommand, Unit, UpdateSettingsReason> {

    override suspend fun handle(command: UpdateSettingsCommand): Answer<Unit, UpdateSettingsReason> = try {
        // The whole Settings value is written, so a caller changing one option must pass the
        // current settings with only that field changed, for example as a copy.
        repository.save(command.settings)
        Answer.Success(Unit)
    } catch (exception: Exception) {
        ErrorLoggingUtils.logAndReturnFailure(exception, "Cannot save settings", UpdateSettingsReason.CannotSave, TAG)
    }

    private companion object {

        /**
         * Tags the log line written when saving fails.
         */
        private const val TAG = "UpdateSettingsCommandHandler"

    }

}
