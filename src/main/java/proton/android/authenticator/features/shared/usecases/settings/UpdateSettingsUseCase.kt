/*
 * Dispatches the full Settings object in an UpdateSettingsCommand and returns the answer. Callers
 * in this code pass a copy of a settings snapshot with one field changed. Every other field is
 * therefore sent as it stood when that snapshot was read.
 */
package proton.android.authenticator.features.shared.usecases.settings

import javax.inject.Inject
import proton.android.authenticator.business.settings.application.update.UpdateSettingsCommand
import proton.android.authenticator.business.settings.application.update.UpdateSettingsReason
import proton.android.authenticator.business.settings.domain.Settings
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus

class UpdateSettingsUseCase @Inject constructor(private val commandBus: CommandBus) {

    suspend operator fun invoke(settings: Settings): Answer<Unit, UpdateSettingsReason> =
        commandBus.dispatch(UpdateSettingsCommand(settings))

}
