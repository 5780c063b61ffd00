/*
 * Replaces one entry's content. It reads the entry once and answers NotFound when it is missing or
 * deleted. Otherwise it encrypts the new content with the device key and saves a copy with a fresh
 * modified time, marked not synced. Any exception is logged and answered as CannotSave.
 */
package proton.android.authenticator.business.entries.application.update

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import proton.android.authenticator.business.entries.domain.EntriesRepository
import proton.android.authenticator.business.shared.domain.errors.ErrorLoggingUtils
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.answers.AnswerReason
import proton.android.authenticator.shared.common.domain.infrastructure.commands.Command
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandHandler
import proton.android.authenticator.shared.common.domain.providers.TimeProvider
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider

/**
 * Replaces an entry's serialized content; the entry keeps its place and awaits its next sync.
 */
data class UpdateEntryCommand(val id: String, val content: ByteArray) : Command<Unit, UpdateEntryReason>

enum class UpdateEntryReason : AnswerReason { NotFound, CannotSave }

class UpdateEntryCommandHandler @Inject constructor(
    private val repository: EntriesRepository,
    private val encryptionContextProvider: EncryptionContextProvider,
    private val timeProvider: TimeProvider
) : CommandHandler<UpdateEntryCommand, Unit, UpdateEntryReason> {

    override suspend fun handle(command: UpdateEntryCommand): Answer<Unit, UpdateEntryReason> = try {
        val entry = repository.find(command.id).first()
        if (entry == null || entry.isDeleted) {
            Answer.Failure(UpdateEntryReason.NotFound)
        } else {
            // Encryption finishes before anything is saved, so a failed encryption leaves the
            // stored entry unchanged.
            val encryptedContent = encryptionContextProvider.withEncryptionContext { encrypt(command.content) }
            // copy keeps the id, position, creation time and deleted flag. With isUpdated false,
            // the sync sees the entry as pending.
            repository.saveAll(
                listOf(entry.copy(entry = encryptedContent, modifiedAt = timeProvider.currentMillis(), isUpdated = false))
            )
            Answer.Success(Unit)
        }
    } catch (exception: Exception) {
        ErrorLoggingUtils.logAndReturnFailure(exception, "Cannot update entry", UpdateEntryReason.CannotSave, TAG)
    }

    private companion object {

        private const val TAG = "UpdateEntryCommandHandler"

    }

}
