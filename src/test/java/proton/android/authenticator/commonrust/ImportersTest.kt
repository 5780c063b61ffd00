/*
 * Feeds hand-built and resource-backed exports of several authenticator apps to
 * AuthenticatorImporter and compares what it reads. rows flattens each imported entry into one
 * pipe-separated string of issuer, name, secret, period, digits, algorithm and entry type, so a
 * single list comparison covers every field. alice is the row expected for uri. Password-protected
 * formats are also checked to refuse a wrong password with BadPassword and a missing one with
 * MissingPassword.
 */
package proton.android.authenticator.commonrust

import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Base64
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ImportersTest {
    private val importer = AuthenticatorImporter()
    private val secret = "JBFHX9CSUMMI2IFV"
    private val uri = "otpauth://totp/Example:alice@example.com?secret=$secret&issuer=Example"
    private val alice = "Example|alice@example.com|$secret|30|6|SHA1|TOTP"

    private fun AuthenticatorImportResult.rows() =
        entries.map { "${it.issuer}|${it.name}|${it.secret}|${it.period}|${it.digits}|${it.algorithm}|${it.entryType}" }

    /**
     * The leading slash makes the path resolve from the classpath root rather than from this
     * class's package.
     */
    private fun resource(name: String) = javaClass.getResource("/imports/$name")!!.readText()

    /**
     * The second service gives no digits, period or algorithm, so the row expected for it shows
     * the defaults the importer fills in for a STEAM token: 5 digits, 30 seconds and SHA1.
     */
    private val twoFasServices = """[
        {"name":"Example","secret":"$secret","otp":{"account":"alice@example.com","digits":6,"period":30,"algorithm":"SHA1","tokenType":"TOTP"}},
        {"name":"Steam","secret":"$secret","otp":{"account":"bob","tokenType":"STEAM"}}]"""

    @Test
    fun twoFasReadsServicesWithTheirTokenType() {
        val backup = """{"services":$twoFasServices,"groups":[],"schemaVersion":4}"""
        assertEquals(listOf(alice, "Steam|bob|$secret|30|5|SHA1|STEAM"), importer.importFrom2fas(backup, null).rows())
    }

    @Test
    fun twoFasOpensItsPasswordBackup() {
        val random = SecureRandom()
        val salt = ByteArray(256).also(random::nextBytes)
        val iv = ByteArray(12).also(random::nextBytes)
        // The backup is built the way the test expects the importer to open it. A 256-bit key
        // comes from PBKDF2 with HMAC-SHA256 over the password and a 256-byte salt at 10000
        // rounds, and the data is then sealed with AES-GCM using a 12-byte IV and a 128-bit tag.
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec("2fas pass".toCharArray(), salt, 10000, 256)).encoded
        val sealed = Cipher.getInstance("AES/GCM/NoPadding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            // doFinal returns the ciphertext with the GCM tag appended, and that combined value
            // goes first in servicesEncrypted.
            doFinal(twoFasServices.toByteArray())
        }
        val b64 = Base64.getEncoder()
        // servicesEncrypted holds the ciphertext, salt and IV in that order, each in Base64 and
        // separated by colons, while the plain services list stays empty.
        val backup = """{"services":[],"servicesEncrypted":"${b64.encodeToString(sealed)}:${b64.encodeToString(salt)}:${b64.encodeToString(iv)}","schemaVersion":4}"""
        assertEquals(2, importer.importFrom2fas(backup, "2fas pass").entries.size)
        assertThrows(AuthenticatorImportException.BadPassword::class.java) { importer.importFrom2fas(backup, "wrong") }
        assertThrows(AuthenticatorImportException.MissingPassword::class.java) { importer.importFrom2fas(backup, null) }
    }

    @Test
    fun aegisJsonReadsItsEntriesWithNote() {
        val vault = """{"version":1,"header":{"slots":null,"params":null},"db":{"version":2,"entries":[
            {"type":"totp","uuid":"1","name":"alice@example.com","issuer":"Example","note":"work","info":{"secret":"$secret","algo":"SHA512","digits":8,"period":60}}]}}"""
        val entry = importer.importFromAegisJson(vault, null).entries.single()
        assertEquals(listOf("alice@example.com", "Example", "SHA512", 8, 60, "work"),
            listOf(entry.name, entry.issuer, entry.algorithm.name, entry.digits.toInt(), entry.period.toInt(), entry.note))
    }

    @Test
    fun aegisJsonOpensItsPasswordVault() {
        val vault = resource("aegis-encrypted.json")
        assertEquals(listOf("Example|alice@example.com|$secret|60|8|SHA256|TOTP"), importer.importFromAegisJson(vault, "aegis pass").rows())
        assertThrows(AuthenticatorImportException.BadPassword::class.java) { importer.importFromAegisJson(vault, "wrong") }
        assertThrows(AuthenticatorImportException.MissingPassword::class.java) { importer.importFromAegisJson(vault, null) }
    }

    @Test
    fun aegisTxtReadsOneUriALine() {
        // The input mixes CRLF and LF endings, a blank line and surrounding spaces. Both URI lines
        // must still yield the same entry, and the blank line must yield none.
        assertEquals(listOf(alice, alice), importer.importFromAegisTxt("$uri\r\n\n  $uri  \n").rows())
    }

    @Test
    fun aFileWithoutAnEntryToKeepIsBadContent() {
        // The only line is an HOTP URI, which this import does not keep, so with nothing left the
        // whole file counts as bad content.
        assertThrows(AuthenticatorImportException.BadContent::class.java) { importer.importFromAegisTxt("otpauth://hotp/x?secret=$secret&counter=1\n") }
        assertThrows(AuthenticatorImportException.BadContent::class.java) { importer.importFromLastpassJson("not json") }
    }

    @Test
    fun bitwardenCsvReadsTheTotpColumnQuotedOrBare() {
        // The first row's notes field is quoted and holds a comma, doubled quotes and a line
        // break, so a parser that splits on commas or lines would shift the login_totp column.
        val csv = "folder,favorite,type,name,notes,fields,reprompt,login_uri,login_username,login_password,login_totp\r\n" +
            ",,login,Example,\"a note, with \"\"quotes\"\"\nand lines\",,0,https://example.com,alice@example.com,pw,\"$uri\"\r\n" +
            ",,login,No code,,,0,,carol,pw,\r\n" +
            ",,login,Shop,,,0,,bob,pw,$secret\r\n"
        // The row with an empty totp is dropped. The bare secret becomes a TOTP entry with default
        // settings, taking its issuer from the name column and its name from the username.
        assertEquals(listOf(alice, "Shop|bob|$secret|30|6|SHA1|TOTP"), importer.importFromBitwardenCsv(csv).rows())
    }

    @Test
    fun bitwardenJsonReadsTheLoginTotp() {
        val json = """{"encrypted":false,"items":[{"id":"1","name":"Example","type":1,"login":{"username":"alice@example.com","totp":"$uri"}},
            {"id":"2","name":"Note","type":2}]}"""
        // The type 2 item has no login, so only the first item gives an entry.
        assertEquals(listOf(alice), importer.importFromBitwardenJson(json).rows())
    }

    @Test
    fun enteTxtReadsOneUriALine() {
        // The extra codeDisplay query parameter holds percent-encoded JSON and must not change the
        // parsed entry.
        assertEquals(listOf(alice), importer.importFromEnteTxt("$uri&codeDisplay=%7B%22pinned%22%3Afalse%7D\n").rows())
    }

    @Test
    fun enteOpensItsEncryptedExport() {
        val export = resource("ente-encrypted.json")
        assertEquals(listOf("Example|carol@example.com|$secret|30|6|SHA1|TOTP"), importer.importFromEnteEncrypted(export, "ente pass").rows())
        assertThrows(AuthenticatorImportException.BadPassword::class.java) { importer.importFromEnteEncrypted(export, "wrong") }
        assertThrows(AuthenticatorImportException.MissingPassword::class.java) { importer.importFromEnteEncrypted(export, "") }
    }

    @Test
    fun googleMigrationKeepsTotpAndLeavesOutHotp() {
        // One TOTP (SHA256, 8 digits, "Example:dave@example.com") and one HOTP, secret bytes "Hello!\xde\xad\xbe\xef".
        val qr = "otpauth-migration://offline?data=CjUKCkhlbGxvId6tvu8SGEV4YW1wbGU6ZGF2ZUBleGFtcGxlLmNvbRoHRXhhbXBsZSACKAIwAgohCgpIZWxsbyHerb7vEgdjb3VudGVyGgRIb3RwIAEoATABEAEYASAAKLlg"
        // Only the TOTP record comes out. Its issuer and name come from the label, and its secret
        // must come out equal to secret.
        assertEquals(listOf("Example|dave@example.com|$secret|30|8|SHA256|TOTP"), importer.importFromGoogleQr(qr).rows())
    }

    @Test
    fun lastpassReadsItsAccounts() {
        val json = """{"version":3,"accounts":[{"issuerName":"Example","userName":"alice@example.com","secret":"$secret","timeStep":30,"digits":6,"algorithm":"SHA1"}]}"""
        assertEquals(listOf(alice), importer.importFromLastpassJson(json).rows())
    }

    @Test
    fun passZipReadsTheTotpUrisOfItsItems() {
        val json = """{"version":"1.0","encrypted":false,"vaults":{"s1":{"name":"Personal","items":[
            {"itemId":"1","data":{"metadata":{"name":"Example"},"type":"login","content":{"username":"x","totpUri":"$uri"},"extraFields":[]}},
            {"itemId":"2","data":{"metadata":{"name":"Shop"},"type":"login","content":{"totpUri":""},
              "extraFields":[{"fieldName":"2FA","type":"totp","data":{"totpUri":"$secret"}}]}}]}}}"""
        // The export is built in memory as a ZIP whose single data.json entry sits under an export
        // folder.
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("export/data.json")); it.write(json.toByteArray()) }
        }.toByteArray()
        // The second item has an empty totpUri but a totp extra field holding a bare secret, so
        // its entry takes both issuer and name from the item name.
        assertEquals(listOf(alice, "Shop|Shop|$secret|30|6|SHA1|TOTP"), importer.importFromPassZip(zip).rows())
    }
}
