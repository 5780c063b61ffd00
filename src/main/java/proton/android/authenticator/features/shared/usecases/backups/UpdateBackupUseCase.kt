/*
 * Sends the given backup in an UpdateBackupCommand and returns the command bus's answer, whose
 * failure side is an UpdateBackupReason. The call suspends for the dispatch.
 */
package proton.android.authenticator.features.shared.usecases.backups

import javax.inject.Inject
import proton.android.authenticator.business.backups.application.update.UpdateBackupCommand
import proton.android.authenticator.business.backups.application.update.UpdateBackupReason
import proton.android.authenticator.business.backups.domain.Backup
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus

class UpdateBackupUseCase @Inject constructor(private val commandBus: CommandBus) {

    suspend operator fun invoke(backup: Backup): Answer<Unit, UpdateBackupReason> = commandBus.dispatch(UpdateBackupCommand(backup))

}
