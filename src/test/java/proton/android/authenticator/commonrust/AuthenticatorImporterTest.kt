/*
 * Round-trips an RFC TOTP entry and a steam entry through the client's plain and password exports
 * and the matching importer calls. The password export must refuse a wrong password with
 * BadPassword. Passed to the import that takes no password, it must fail with MissingPassword
 * rather than be read.
 */
package proton.android.authenticator.commonrust

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import proton.android.pass.totp.Algorithm

class AuthenticatorImporterTest {
    private val client = AuthenticatorMobileClient()
    private val importer = AuthenticatorImporter()
    private val entries = listOf(rfcEntry(client, Algorithm.SHA512), client.entryFromUri("steam://JBSWY3DPEHPK3PXP"))

    @Test
    fun importsItsOwnExport() {
        assertEquals(entries, importer.importFromProtonAuthenticator(client.exportEntries(entries)).entries)
    }

    @Test
    fun importsItsOwnPasswordExport() {
        val export = client.exportEntriesWithPassword(entries, "correct horse")
        assertEquals(entries, importer.importFromProtonAuthenticatorWithPassword(export, "correct horse").entries)
        assertThrows(AuthenticatorImportException.BadPassword::class.java) { importer.importFromProtonAuthenticatorWithPassword(export, "wrong") }
        assertThrows(AuthenticatorImportException.MissingPassword::class.java) { importer.importFromProtonAuthenticator(export) }
    }
}
