/*
 * Declares one import method per source format, each returning the entries it read as an
 * AuthenticatorImportResult.
 */
package proton.android.authenticator.commonrust

/**
 * Reads the export files of this app and of other authenticators.
 */
interface AuthenticatorImporterInterface {
    /**
     * password is nullable here and in importFromAegisJson, so one method serves files with and
     * without a password; importFromEnteEncrypted and importFromProtonAuthenticatorWithPassword
     * require one.
     */
    fun importFrom2fas(contents: String, password: String?): AuthenticatorImportResult
    fun importFromAegisJson(contents: String, password: String?): AuthenticatorImportResult
    fun importFromAegisTxt(contents: String): AuthenticatorImportResult
    fun importFromBitwardenCsv(contents: String): AuthenticatorImportResult
    fun importFromBitwardenJson(contents: String): AuthenticatorImportResult
    fun importFromEnteEncrypted(contents: String, password: String): AuthenticatorImportResult
    fun importFromEnteTxt(contents: String): AuthenticatorImportResult
    fun importFromGoogleQr(contents: String): AuthenticatorImportResult
    fun importFromLastpassJson(contents: String): AuthenticatorImportResult
    /**
     * The only method that takes raw bytes rather than text.
     */
    fun importFromPassZip(bytes: ByteArray): AuthenticatorImportResult
    fun importFromProtonAuthenticator(contents: String): AuthenticatorImportResult
    fun importFromProtonAuthenticatorWithPassword(contents: String, password: String): AuthenticatorImportResult

    companion object
}
