/*
 * Produces one backup file from serialized entries and keeps the backup folder trimmed. generate
 * reads the saved backup settings, checks the folder, exports the entries through the mobile
 * client and writes the file. It then deletes backups beyond the kept count and records the backup
 * time last. Failures come back as GenerateBackupReason values instead of exceptions.
 */
package proton.android.authenticator.business.backups.application.generate

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import proton.android.authenticator.business.backups.domain.BackupRepository
import proton.android.authenticator.business.shared.domain.errors.ErrorLoggingUtils
import proton.android.authenticator.business.shared.domain.infrastructure.directories.DirectoryReader
import proton.android.authenticator.business.shared.domain.infrastructure.files.FileDeleter
import proton.android.authenticator.business.shared.domain.infrastructure.files.FileWriter
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers
import proton.android.authenticator.shared.common.domain.models.MimeType
import proton.android.authenticator.shared.common.domain.providers.TimeProvider
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider

/**
 * Writes a backup of the given entries (serialized) into the backup folder in this app's export format, encrypted
 * with the backup password when one is set, then deletes the oldest backups past the kept count.
 */
class BackupGenerator @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val appDispatchers: AppDispatchers,
    private val authenticatorMobileClientInterface: AuthenticatorMobileClientInterface,
    private val encryptionContextProvider: EncryptionContextProvider,
    private val directoryReader: DirectoryReader,
    private val fileDeleter: FileDeleter,
    private val fileWriter: FileWriter,
    private val backupRepository: BackupRepository,
    private val timeProvider: TimeProvider
) {

    suspend fun generate(entries: List<ByteArray>): Answer<Unit, GenerateBackupReason> {
        // The settings are read once here, and they supply the folder, the password and the kept
        // count for the whole run.
        val backup = backupRepository.find().first()
        val directoryUri = backup.directoryUri?.let(Uri::parse) ?: return Answer.Failure(GenerateBackupReason.FolderError)
        // Resolving the tree uri goes through the storage provider, so it runs on the io
        // dispatcher. A uri that does not resolve counts as not a folder.
        val isDirectory = withContext(appDispatchers.io) { DocumentFile.fromTreeUri(context, directoryUri)?.isDirectory == true }
        if (!isDirectory) return Answer.Failure(GenerateBackupReason.FolderError)
        // This check comes after the folder checks, so a missing folder reports FolderError even
        // when there are no entries.
        if (entries.isEmpty()) return Answer.Failure(GenerateBackupReason.NoEntries)

        return try {
            val entryModels = authenticatorMobileClientInterface.deserializeEntries(entries)
            // A stored password is decrypted inside an encryption context. When none is stored,
            // password stays null and the export at the next step is not encrypted.
            val password = backup.encryptedPassword?.let { encryptedPassword ->
                encryptionContextProvider.withEncryptionContext { decrypt(encryptedPassword) }
            }
            val content = withContext(appDispatchers.default) {
                password?.let { authenticatorMobileClientInterface.exportEntriesWithPassword(entryModels, it) }
                    ?: authenticatorMobileClientInterface.exportEntries(entryModels)
            }
            val now = timeProvider.currentMillis()
            // Locale.US keeps the digits ASCII on any device. The fields run from the year down to
            // milliseconds, so names sort in time order, and two backups made in the same second
            // still get different names.
            val fileName = FILE_NAME_PREFIX + SimpleDateFormat(FILE_NAME_DATE_FORMAT, Locale.US).format(now) + ".json"
            // The new file is written before the folder is listed, so it counts toward the kept
            // count. With maxBackupCount 3 and four matching files, only the oldest is deleted.
            fileWriter.write(directoryUri.toString(), fileName, MimeType.Json.value, content)

            // The names sort as the dates they hold: the newest first.
            directoryReader.read(directoryUri)
                .filter { file -> file.name?.startsWith(FILE_NAME_PREFIX) == true }
                .sortedByDescending(DocumentFile::getName)
                .drop(backup.maxBackupCount)
                .forEach { file -> fileDeleter.delete(file.uri.toString()) }

            // The settings are read again before saving, so only lastBackupMillis changes on the
            // latest stored values rather than on the copy read at the start.
            backupRepository.save(backupRepository.find().first().copy(lastBackupMillis = now))
            Answer.Success(Unit)
        } catch (exception: IOException) {
            ErrorLoggingUtils.logAndReturnFailure(exception, "Cannot write backup", GenerateBackupReason.FolderError, TAG)
        } catch (exception: Exception) {
            ErrorLoggingUtils.logAndReturnFailure(exception, "Cannot generate backup", GenerateBackupReason.Unknown, TAG)
        }
    }

    private companion object {

        private const val TAG = "BackupGenerator"

        private const val FILE_NAME_PREFIX = "authenticator_backup_"

        private const val FILE_NAME_DATE_FORMAT = "yyyy-MM-dd_HH-mm-ss-SSS"

    }

}
