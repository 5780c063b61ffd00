/*
 * Handles a change to the backup settings. The handler first stores the new Backup, then lets the
 * BackupScheduler enqueue or cancel the automatic backups from that same value. Any exception from
 * either step is logged and returned as CannotSave.
 */
package proton.android.authenticator.business.backups.application.update

import javax.inject.Inject
import proton.android.authenticator.business.backups.domain.Backup
import proton.android.authenticator.business.backups.domain.BackupRepository
import proton.android.authenticator.business.backups.domain.BackupScheduler
import proton.android.authenticator.business.shared.domain.errors.ErrorLoggingUtils
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.answers.AnswerReason
import proton.android.authenticator.shared.common.domain.infrastructure.commands.Command
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandHandler

/**
 * Saves the backup settings and schedules the automatic backups by them.
 */
data class UpdateBackupCommand(val backup: Backup) : Command<Unit, UpdateBackupReason>

enum class UpdateBackupReason : AnswerReason { CannotSave }

class UpdateBackupCommandHandler @Inject constructor(
    private val repository: BackupRepository,
    private val scheduler: BackupScheduler
) : CommandHandler<UpdateBackupCommand, Unit, UpdateBackupReason> {

    /**
     * Saving comes first, so a failed save schedules nothing. If scheduling throws after the save,
     * the new settings stay stored even though the answer is CannotSave.
     */
    override suspend fun handle(command: UpdateBackupCommand): Answer<Unit, UpdateBackupReason> = try {
        repository.save(command.backup)
        scheduler.schedule(command.backup)
        Answer.Success(Unit)
    } catch (exception: Exception) {
        ErrorLoggingUtils.logAndReturnFailure(exception, "Cannot update backup", UpdateBackupReason.CannotSave, TAG)
    }

    private companion object {

        private const val TAG = "UpdateBackupCommandHandler"

    }

}
