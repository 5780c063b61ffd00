/*
 * Turns picked files or QR text into entries through the shared importer and stores them all with
 * one CreateEntriesCommand. Every public path goes through answer(), so any exception from
 * reading, parsing or saving becomes a Failure built by ImportError.from. read() picks a parser
 * from the import type and, for text formats, from the contents. save() serializes the entries and
 * reports how many it sent.
 */
package proton.android.authenticator.features.imports.shared.usecases

import android.net.Uri
import javax.inject.Inject
import proton.android.authenticator.AuthenticatorEntryModel
import proton.android.authenticator.business.entries.application.create.CreateEntriesCommand
import proton.android.authenticator.business.shared.domain.infrastructure.files.FileReader
import proton.android.authenticator.commonrust.AuthenticatorImportException
import proton.android.authenticator.commonrust.AuthenticatorImporterInterface
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
import proton.android.authenticator.commonrust.QrCodeScannerInterface
import proton.android.authenticator.features.imports.shared.models.ImportError
import proton.android.authenticator.features.imports.shared.models.ImportType
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus

/**
 * Reads the picked files (or a scanned QR code), hands them to the importer function of the import type and adds
 * the entries after the existing ones; the answer is the number of entries imported, or why not.
 */
class ImportEntriesUseCase @Inject constructor(
    private val fileReader: FileReader,
    private val importer: AuthenticatorImporterInterface,
    private val qrCodeScanner: QrCodeScannerInterface,
    private val mobileClient: AuthenticatorMobileClientInterface,
    private val commandBus: CommandBus
) {

    /**
     * All files are parsed before anything is saved, so an exception on any one file aborts the
     * whole batch. The same password is passed for every file.
     */
    suspend operator fun invoke(uris: List<Uri>, importType: ImportType, password: String? = null): Answer<Int, ImportError> =
        answer { save(uris.flatMap { uri -> read(uri.toString(), importType, password) }) }

    fun scanQrCode(image: ByteArray): String? = qrCodeScanner.scanQrCode(image)

    /**
     * contents is the text already decoded from a QR code, for example by scanQrCode.
     */
    suspend fun importQrCode(contents: String): Answer<Int, ImportError> =
        answer { save(importer.importFromGoogleQr(contents).entries) }

    /**
     * The import block runs only here, so errors are caught in one place for every path.
     */
    private suspend fun answer(import: suspend () -> Int): Answer<Int, ImportError> = try {
        Answer.Success(import())
    } catch (error: Exception) {
        Answer.Failure(ImportError.from(error))
    }

    /**
     * Pass and the QR-code types read bytes capped at MAX_FILE_SIZE. The other types read text.
     */
    private suspend fun read(path: String, importType: ImportType, password: String?): List<AuthenticatorEntryModel> {
        if (importType == ImportType.Pass) {
            return importer.importFromPassZip(fileReader.readBinary(path, MAX_FILE_SIZE)).entries
        }
        if (importType.isQrCode) {
            // A missing code becomes an exception so that answer() reports it like any other
            // import error.
            val contents = scanQrCode(fileReader.readBinary(path, MAX_FILE_SIZE))
                ?: throw AuthenticatorImportException.BadContent("no QR code in $path")
            return importer.importFromGoogleQr(contents).entries
        }
        val contents = fileReader.readText(path)
        // For example, text opening with spaces then "{" counts as JSON. A CSV or plain-text
        // export does not.
        val isJson = contents.trimStart().startsWith("{")
        return when (importType) {
            ImportType.TwoFas -> importer.importFrom2fas(contents, password)
            ImportType.Aegis -> if (isJson) importer.importFromAegisJson(contents, password) else importer.importFromAegisTxt(contents)
            ImportType.Bitwarden -> if (isJson) importer.importFromBitwardenJson(contents) else importer.importFromBitwardenCsv(contents)
            ImportType.Ente -> if (isJson) {
                // Encrypted Ente exports need a password, and a null one fails with
                // MissingPassword before parsing starts.
                importer.importFromEnteEncrypted(contents, password ?: throw AuthenticatorImportException.MissingPassword(path))
            } else {
                importer.importFromEnteTxt(contents)
            }
            ImportType.LastPass -> importer.importFromLastpassJson(contents)
            // Uses the password variant only when a password was given, and the plain parser
            // otherwise.
            ImportType.Authenticator -> password
                ?.let { importer.importFromProtonAuthenticatorWithPassword(contents, it) }
                ?: importer.importFromProtonAuthenticator(contents)
            else -> throw AuthenticatorImportException.BadContent("no importer for $importType")
        }.entries
    }

    private suspend fun save(entries: List<AuthenticatorEntryModel>): Int {
        // Maps each entry id to its serialized form. A repeated id keeps only its last value in
        // the map.
        val contents = entries.map(AuthenticatorEntryModel::id).zip(mobileClient.serializeEntries(entries)).toMap()
        // A rejected command is rethrown so answer() turns it into a Failure. On success the count
        // is the number of entries passed in, for example 2 + 0 + 1 from three files gives 3.
        return commandBus.dispatch(CreateEntriesCommand(contents)).fold(
            onSuccess = { entries.size },
            onFailure = { reason -> throw IllegalStateException("entries not saved: $reason") }
        )
    }

    private companion object {

        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        private const val MAX_FILE_SIZE = 10 * 1024 * 1024

    }

}
