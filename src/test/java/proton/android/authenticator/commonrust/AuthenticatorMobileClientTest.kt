/*
 * Tests AuthenticatorMobileClient on three things: generating codes against the published RFC 6238
 * vectors, parsing and rejecting URIs, and round-tripping entries through serialization.
 */
package proton.android.authenticator.commonrust

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import proton.android.authenticator.AuthenticatorEntryType
import proton.android.pass.totp.Algorithm

class AuthenticatorMobileClientTest {
    private val client = AuthenticatorMobileClient()

    @Test
    fun generatesTheRfc6238TestVectors() {
        val entries = Algorithm.values().map { rfcEntry(client, it) }
        // The expected codes follow RFC 6238 in SHA1, SHA256, SHA512 order, so the test relies on
        // values() listing Algorithm in that order. With a 30 second period, time 59 is step 1,
        // 1111111109 is step 37037036 and 2000000000 is step 66666666.
        assertEquals(listOf("94287082", "46119246", "90693936"), client.generateCodes(entries, 59u).map { it.currentCode })
        assertEquals(listOf("07081804", "68084774", "25091201"), client.generateCodes(entries, 1111111109u).map { it.currentCode })
        assertEquals(listOf("69279037", "90698825", "38618901"), client.generateCodes(entries, 2000000000u).map { it.currentCode })
    }

    @Test
    fun readsAnOtpauthUri() {
        val entry = client.entryFromUri("otpauth://totp/ACME%20Co:john@example.com?secret=JBFHX9CSUMMI2IFV&issuer=ACME%20Co&algorithm=SHA256&digits=8&period=60")
        assertEquals(listOf("john@example.com", "ACME Co", "JBFHX9CSUMMI2IFV"), listOf(entry.name, entry.issuer, entry.secret))
        // The expected values are built as UShort and UByte because a boxed Int 60 never equals a
        // UShort 60, and listOf<Any> lets the mixed types share one list.
        assertEquals(listOf<Any>(60.toUShort(), 8.toUByte(), Algorithm.SHA256, AuthenticatorEntryType.TOTP), listOf(entry.period, entry.digits, entry.algorithm, entry.entryType))
    }

    @Test
    fun rejectsBadUris() {
        // The asterisk is outside the base32 alphabet, so the secret is refused, while an https
        // URI is refused as an unsupported scheme.
        assertThrows(AuthenticatorException.InvalidSecret::class.java) { client.entryFromUri("otpauth://totp/Example:alice?secret=not*base32") }
        assertThrows(AuthenticatorException.UnsupportedUri::class.java) { client.entryFromUri("https://example.com/alice") }
    }

    @Test
    fun serializedEntriesReadBack() {
        val entries = listOf(rfcEntry(client, Algorithm.SHA1), client.entryFromUri("steam://JBFHX9CSUMMI2IFV"))
        assertEquals(entries, client.deserializeEntries(client.serializeEntries(entries)))
        // The single-entry calls are checked on the steam entry so both entry kinds pass through a
        // serializer.
        assertEquals(entries[1], client.deserializeEntry(client.serializeEntry(entries[1])))
    }
}
