/*
 * Adds new entries: it reads the current entries once, works out the next free position, and
 * encrypts every given content inside one encryption context. It then stores all of them with a
 * single saveAll call. An exception at any step is logged and answered as CannotSave.
 */
package proton.android.authenticator.business.entries.application.create

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import proton.android.authenticator.business.entries.domain.EntriesRepository
import proton.android.authenticator.business.entries.domain.Entry
import proton.android.authenticator.business.shared.domain.errors.ErrorLoggingUtils
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.answers.AnswerReason
import proton.android.authenticator.shared.common.domain.infrastructure.commands.Command
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandHandler
import proton.android.authenticator.shared.common.domain.providers.TimeProvider
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider

/**
 * Adds entries after the existing ones, in the given order: each id with its serialized entry. One entry added by
 * hand and a whole import alike.
 */
data class CreateEntriesCommand(val contents: Map<String, ByteArray>) : Command<Unit, CreateEntriesReason>

enum class CreateEntriesReason : AnswerReason { CannotSave }

class CreateEntriesCommandHandler @Inject constructor(
    private val repository: EntriesRepository,
    private val encryptionContextProvider: EncryptionContextProvider,
    private val timeProvider: TimeProvider
) : CommandHandler<CreateEntriesCommand, Unit, CreateEntriesReason> {

    override suspend fun handle(command: CreateEntriesCommand): Answer<Unit, CreateEntriesReason> = try {
        // findAll includes deleted entries, so their positions count too. Existing positions 0, 1
        // and 4 give 5; with no entries at all, the first position is 0.
        val firstPosition = repository.findAll().first().maxOfOrNull(Entry::position)?.plus(1) ?: 0
        // One timestamp serves as both the creation time and the modified time of every entry in
        // the batch.
        val now = timeProvider.currentMillis()
        val entries = encryptionContextProvider.withEncryptionContext {
            // Positions follow the map's iteration order. With firstPosition 5, three contents get
            // positions 5, 6 and 7. isUpdated is false, so the sync treats each new entry as
            // pending.
            command.contents.entries.mapIndexed { index, (id, content) ->
                Entry(
                    id = id,
                    entry = encrypt(content),
                    createdAt = now,
                    modifiedAt = now,
                    isDeleted = false,
                    isUpdated = false,
                    position = firstPosition + index
                )
            }
        }
        // Saving happens only after every content is encrypted, so a failed encryption stores none
        // of the batch.
        repository.saveAll(entries)
        Answer.Success(Unit)
    } catch (exception: Exception) {
        ErrorLoggingUtils.logAndReturnFailure(exception, "Cannot create entries", CreateEntriesReason.CannotSave, TAG)
    }

    private companion object {

        private const val TAG = "CreateEntriesCommandHandler"

    }

}
