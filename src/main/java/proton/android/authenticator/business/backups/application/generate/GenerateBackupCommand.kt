/*
 * Command carrying serialized entries to back up, together with the reasons it can fail and its
 * handler. The handler passes the entries to BackupGenerator and returns its answer unchanged.
 */
package proton.android.authenticator.business.backups.application.generate

import javax.inject.Inject
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.answers.AnswerReason
import proton.android.authenticator.shared.common.domain.infrastructure.commands.Command
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandHandler

/**
 * Backs up the given entries (each serialized) into the backup folder.
 */
data class GenerateBackupCommand(val entries: List<ByteArray>) : Command<Unit, GenerateBackupReason>

/**
 * FolderError covers both an unusable folder and write errors; NoEntries means an empty list;
 * Unknown covers any other exception.
 */
enum class GenerateBackupReason : AnswerReason { FolderError, NoEntries, Unknown }

class GenerateBackupCommandHandler @Inject constructor(
    private val generator: BackupGenerator
) : CommandHandler<GenerateBackupCommand, Unit, GenerateBackupReason> {

    override suspend fun handle(command: GenerateBackupCommand): Answer<Unit, GenerateBackupReason> = generator.generate(command.entries)

}
