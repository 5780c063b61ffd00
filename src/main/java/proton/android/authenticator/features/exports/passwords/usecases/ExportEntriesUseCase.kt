/*
 * Dispatches an ExportEntriesCommand for a destination uri and an optional password on the command
 * bus, and returns the bus's answer.
 */
package proton.android.authenticator.features.exports.passwords.usecases

import android.net.Uri
import javax.inject.Inject
import proton.android.authenticator.business.entries.application.export.ExportEntriesCommand
import proton.android.authenticator.business.entries.application.export.ExportEntriesReason
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus

class ExportEntriesUseCase @Inject constructor(private val commandBus: CommandBus) {

    /**
     * A null password means the export runs without one. The view model treats the Int success
     * value as the exported entry count.
     */
    suspend operator fun invoke(uri: Uri, password: String?): Answer<Int, ExportEntriesReason> =
        commandBus.dispatch(ExportEntriesCommand(uri, password))

}
