/*
 * Soft-deletes one entry. It reads the entry once and answers NotFound when the entry is missing
 * or already marked deleted. Otherwise it saves a copy flagged deleted with a fresh modified time.
 * Any exception, including one thrown by the repository, is logged and answered as CannotDelete.
 */
package proton.android.authenticator.business.entries.application.delete

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import proton.android.authenticator.business.entries.domain.EntriesRepository
import proton.android.authenticator.business.shared.domain.errors.ErrorLoggingUtils
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.answers.AnswerReason
import proton.android.authenticator.shared.common.domain.infrastructure.commands.Command
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandHandler
import proton.android.authenticator.shared.common.domain.providers.TimeProvider

/**
 * Deletes an entry for the user: it is kept, marked deleted, until a sync removes it here and on the server.
 */
data class DeleteEntryCommand(val id: String) : Command<Unit, DeleteEntryReason>

enum class DeleteEntryReason : AnswerReason { NotFound, CannotDelete }

class DeleteEntryCommandHandler @Inject constructor(
    private val repository: EntriesRepository,
    private val timeProvider: TimeProvider
) : CommandHandler<DeleteEntryCommand, Unit, DeleteEntryReason> {

    override suspend fun handle(command: DeleteEntryCommand): Answer<Unit, DeleteEntryReason> = try {
        val entry = repository.find(command.id).first()
        // An entry that is already deleted counts as not found, so deleting it twice does not move
        // its modified time forward again.
        if (entry == null || entry.isDeleted) {
            Answer.Failure(DeleteEntryReason.NotFound)
        } else {
            // The sync's state mapping checks isDeleted before isUpdated, so this copy reads as
            // pending to delete. Its position and content stay as they were.
            repository.saveAll(
                listOf(entry.copy(isDeleted = true, isUpdated = false, modifiedAt = timeProvider.currentMillis()))
            )
            Answer.Success(Unit)
        }
    } catch (exception: Exception) {
        ErrorLoggingUtils.logAndReturnFailure(exception, "Cannot delete entry", DeleteEntryReason.CannotDelete, TAG)
    }

    private companion object {

        private const val TAG = "DeleteEntryCommandHandler"

    }

}
