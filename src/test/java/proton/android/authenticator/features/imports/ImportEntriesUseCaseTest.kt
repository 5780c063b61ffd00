/*
 * Tests ImportEntriesUseCase directly, without UI. The file reader serves in-memory contents, the
 * command bus answers every command with success, and the importer, QR scanner and mobile client
 * are the real classes. Each test passes one URI, an ImportType and an optional password through
 * import and compares the Answer. One test also maps an Answer to ImportsScanEvent, with and
 * without a file path.
 */
package proton.android.authenticator.features.imports

import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proton.android.authenticator.business.shared.domain.errors.FileTooLargeException
import proton.android.authenticator.business.shared.domain.infrastructure.files.FileReader
import proton.android.authenticator.commonrust.AuthenticatorImporter
import proton.android.authenticator.commonrust.AuthenticatorMobileClient
import proton.android.authenticator.commonrust.QrCodeScanner
import proton.android.authenticator.features.imports.scan.presentation.ImportsScanEvent
import proton.android.authenticator.features.imports.shared.models.ImportError
import proton.android.authenticator.features.imports.shared.models.ImportType
import proton.android.authenticator.features.imports.shared.usecases.ImportEntriesUseCase
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.answers.AnswerReason
import proton.android.authenticator.shared.common.domain.infrastructure.commands.Command
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus

@RunWith(RobolectricTestRunner::class)
class ImportEntriesUseCaseTest {

    private val uri = "otpauth://totp/Example:alice@example.com?secret=JBFHX9CSUMMI2IFV&issuer=Example"

    /**
     * The text file holds the same otpauth line twice; the JSON file is an encrypted export loaded
     * from test resources.
     */
    private val files = mapOf(
        "file:///aegis.txt" to "$uri\n$uri\n",
        "file:///ente.json" to javaClass.getResource("/imports/ente-encrypted.json")!!.readText()
    )

    private val fileReader = object : FileReader {
        // getValue throws for any path not in the map.
        override suspend fun readText(path: String): String = files.getValue(path)

        // Every binary read fails as too large, whatever the path or limit.
        override suspend fun readBinary(path: String, maxSize: Int): ByteArray = throw FileTooLargeException(maxSize)
    }

    private val commandBus = object : CommandBus {
        @Suppress("UNCHECKED_CAST")
        override suspend fun <S, R : AnswerReason> dispatch(command: Command<S, R>): Answer<S, R> = Answer.Success(Unit as S)
    }

    private val importEntries = ImportEntriesUseCase(fileReader, AuthenticatorImporter(), QrCodeScanner(), AuthenticatorMobileClient(), commandBus)

    private fun import(path: String, type: ImportType, password: String? = null) =
        runBlocking { importEntries(listOf(Uri.parse(path)), type, password) }

    @Test
    fun anExportThatIsNotJsonIsReadAsText() {
        // Two otpauth lines give a count of 2, even though the lines are identical.
        assertEquals(Answer.Success(2), import("file:///aegis.txt", ImportType.Aegis))
    }

    @Test
    fun anEncryptedExportAsksForItsPasswordOnlyWhenAFileCanBeAskedAbout() {
        val answer = import("file:///ente.json", ImportType.Ente)

        // An encrypted export with no password fails with MissingPassword rather than a generic
        // error.
        assertEquals(Answer.Failure(ImportError.MissingPassword), answer)
        // With a file path, the failure becomes a request for that file's password; without one
        // (next assertion), it becomes a plain failure carrying the error's ordinal.
        assertEquals(
            ImportsScanEvent.OnImportPasswordRequired("file:///ente.json", ImportType.Ente.ordinal),
            ImportsScanEvent.from(answer, ImportType.Ente.ordinal, "file:///ente.json")
        )
        assertEquals(ImportsScanEvent.OnImportFailed(ImportError.MissingPassword.ordinal), ImportsScanEvent.from(answer, ImportType.Ente.ordinal))
        // The same file imports its single entry once a password is given.
        assertEquals(Answer.Success(1), import("file:///ente.json", ImportType.Ente, "ente pass"))
    }

    @Test
    fun aFileOverTheLimitIsTooLarge() {
        // The path is not in the map, so readText would throw; the expected answer shows the Pass
        // import reads through readBinary, whose stub always throws FileTooLargeException.
        assertEquals(Answer.Failure(ImportError.FileTooLarge), import("file:///pass.zip", ImportType.Pass))
    }

}
