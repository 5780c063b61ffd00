/*
 * Stores one entry. The Rust mobile client serializes the entry model, and the result is sent in a
 * CreateEntriesCommand as a one-item map keyed by the entry's id. The answer carries the command's
 * CreateEntriesReason on failure.
 */
package proton.android.authenticator.features.shared.entries.usecases

import javax.inject.Inject
import proton.android.authenticator.AuthenticatorEntryModel
import proton.android.authenticator.business.entries.application.create.CreateEntriesCommand
import proton.android.authenticator.business.entries.application.create.CreateEntriesReason
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus

class CreateEntryModelUseCase @Inject constructor(
    private val commandBus: CommandBus,
    private val authenticatorClient: AuthenticatorMobileClientInterface
) {

    /**
     * Any exception thrown by serializeEntry is not caught here and reaches the caller before
     * anything is dispatched.
     */
    suspend operator fun invoke(entryModel: AuthenticatorEntryModel): Answer<Unit, CreateEntriesReason> =
        commandBus.dispatch(CreateEntriesCommand(mapOf(entryModel.id to authenticatorClient.serializeEntry(entryModel))))

}
