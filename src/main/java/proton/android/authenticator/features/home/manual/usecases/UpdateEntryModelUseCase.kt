/*
 * Saves an edited native entry model. The native client serializes the model, and an
 * UpdateEntryCommand carrying the model's own id and that serialized content is dispatched on the
 * command bus. The bus's Answer is returned unchanged, with an UpdateEntryReason on failure.
 */
package proton.android.authenticator.features.home.manual.usecases

import javax.inject.Inject
import proton.android.authenticator.AuthenticatorEntryModel
import proton.android.authenticator.business.entries.application.update.UpdateEntryCommand
import proton.android.authenticator.business.entries.application.update.UpdateEntryReason
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus

class UpdateEntryModelUseCase @Inject constructor(
    private val commandBus: CommandBus,
    private val authenticatorClient: AuthenticatorMobileClientInterface
) {

    suspend operator fun invoke(entryModel: AuthenticatorEntryModel): Answer<Unit, UpdateEntryReason> =
        commandBus.dispatch(UpdateEntryCommand(entryModel.id, authenticatorClient.serializeEntry(entryModel)))

}
