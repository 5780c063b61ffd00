/*
 * Deletes a stored entry by wrapping its id in a DeleteEntryCommand and dispatching it on the
 * command bus. It returns the bus's Answer, which carries a DeleteEntryReason on failure.
 */
package proton.android.authenticator.features.home.delete.usecases

import javax.inject.Inject
import proton.android.authenticator.business.entries.application.delete.DeleteEntryCommand
import proton.android.authenticator.business.entries.application.delete.DeleteEntryReason
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus

class DeleteEntryUseCase @Inject constructor(private val commandBus: CommandBus) {

    suspend operator fun invoke(id: String): Answer<Unit, DeleteEntryReason> = commandBus.dispatch(DeleteEntryCommand(id))

}
