/*
 * Exports the entries the user sees to a document. It drops deleted entries, decrypts the rest
 * with the device key and deserializes them in one call. It then serializes them with or without a
 * password, writes the bytes to the uri, and answers with how many were written. An exception at
 * any step is logged and answered as CannotExport.
 */
package proton.android.authenticator.business.entries.application.export

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import proton.android.authenticator.business.entries.application.findall.decrypt
import proton.android.authenticator.business.entries.domain.DecryptedEntry
import proton.android.authenticator.business.entries.domain.EntriesRepository
import proton.android.authenticator.business.entries.domain.Entry
import proton.android.authenticator.business.shared.domain.errors.ErrorLoggingUtils
import proton.android.authenticator.business.shared.domain.infrastructure.files.FileWriter
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.answers.AnswerReason
import proton.android.authenticator.shared.common.domain.infrastructure.commands.Command
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandHandler
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider

/**
 * Writes the user's entries to the document at uri in this app's export format, encrypted when a password is given;
 * answers how many were exported.
 */
data class ExportEntriesCommand(val uri: Uri, val password: String?) : Command<Int, ExportEntriesReason>

enum class ExportEntriesReason : AnswerReason { NoEntries, CannotExport }

class ExportEntriesCommandHandler @Inject constructor(
    private val repository: EntriesRepository,
    private val encryptionContextProvider: EncryptionContextProvider,
    private val authenticatorClient: AuthenticatorMobileClientInterface,
    private val fileWriter: FileWriter
) : CommandHandler<ExportEntriesCommand, Int, ExportEntriesReason> {

    override suspend fun handle(command: ExportEntriesCommand): Answer<Int, ExportEntriesReason> = try {
        // The whole list is read once. Entries whose content no longer decrypts come back with a
        // null content, and mapNotNull leaves them out before deserializing, so they are never
        // exported.
        val entryModels = repository.findAll().first()
            .filterNot(Entry::isDeleted)
            .decrypt(encryptionContextProvider)
            .mapNotNull(DecryptedEntry::content)
            .let(authenticatorClient::deserializeEntries)

        // The list is empty when every entry is deleted or undecryptable. In that case no file is
        // written, and NoEntries is answered rather than an empty export.
        if (entryModels.isEmpty()) {
            Answer.Failure(ExportEntriesReason.NoEntries)
        } else {
            // A non-null password selects the password export. Without one, the plain export is
            // used.
            val content = command.password
                ?.let { password -> authenticatorClient.exportEntriesWithPassword(entryModels, password) }
                ?: authenticatorClient.exportEntries(entryModels)
            fileWriter.write(command.uri.toString(), content)
            // The count is the number of deserialized models, which is exactly the number of
            // entries in the written content.
            Answer.Success(entryModels.size)
        }
    } catch (exception: Exception) {
        ErrorLoggingUtils.logAndReturnFailure(exception, "Cannot export entries", ExportEntriesReason.CannotExport, TAG)
    }

    private companion object {

        private const val TAG = "ExportEntriesCommandHandler"

    }

}
