/*
 * Reorders entries to match a list of ids. Each id's index in that list becomes its new position.
 * Only the entries whose position actually changes are saved, with a fresh modified time and
 * marked not synced. Any exception is logged and answered as CannotSave.
 */
package proton.android.authenticator.business.entries.application.sort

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
 * Puts the entries in the order of the given ids; each entry whose place changes awaits its next sync.
 */
data class SortEntriesCommand(val ids: List<String>) : Command<Unit, SortEntriesReason>

enum class SortEntriesReason : AnswerReason { CannotSave }

class SortEntriesCommandHandler @Inject constructor(
    private val repository: EntriesRepository,
    private val timeProvider: TimeProvider
) : CommandHandler<SortEntriesCommand, Unit, SortEntriesReason> {

    override suspend fun handle(command: SortEntriesCommand): Answer<Unit, SortEntriesReason> = try {
        val now = timeProvider.currentMillis()
        // Entries are indexed by id; deleted entries are included, so they can be repositioned
        // too.
        val entries = repository.findAll().first().associateBy { entry -> entry.id }
        // An id that matches no entry is skipped but still uses up its index. For ids [a, x, b]
        // with x unknown, a moves to 0 and b to 2. Entries that are not named keep their
        // positions. If nothing moves, saveAll gets an empty list.
        command.ids
            .mapIndexedNotNull { position, id ->
                entries[id]
                    ?.takeIf { entry -> entry.position != position }
                    ?.copy(position = position, modifiedAt = now, isUpdated = false)
            }
            .also { movedEntries -> repository.saveAll(movedEntries) }
        Answer.Success(Unit)
    } catch (exception: Exception) {
        ErrorLoggingUtils.logAndReturnFailure(exception, "Cannot sort entries", SortEntriesReason.CannotSave, TAG)
    }

    private companion object {

        private const val TAG = "SortEntriesCommandHandler"

    }

}
