/*
 * Takes one snapshot of all stored entries and keeps the non-null serialized contents. It then
 * dispatches GenerateBackupCommand with that list and returns the command's answer.
 */
package proton.android.authenticator.features.shared.usecases.backups

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import proton.android.authenticator.business.backups.application.generate.GenerateBackupCommand
import proton.android.authenticator.business.backups.application.generate.GenerateBackupReason
import proton.android.authenticator.business.entries.application.findall.FindAllEntriesQuery
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus

/**
 * Backs up the user's entries now; those that no longer decrypt are left out.
 */
class GenerateBackupUseCase @Inject constructor(
    private val commandBus: CommandBus,
    private val queryBus: QueryBus
) {

    /**
     * first() fixes the backup to the entries present at call time. With no entries, or none that
     * decrypt, the command still receives an empty list.
     */
    suspend operator fun invoke(): Answer<Unit, GenerateBackupReason> = queryBus.ask(FindAllEntriesQuery).first()
        .mapNotNull { entry -> entry.content }
        .let { entries -> commandBus.dispatch(GenerateBackupCommand(entries)) }

}
