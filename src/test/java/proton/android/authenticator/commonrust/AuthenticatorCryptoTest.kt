/*
 * Checks that AuthenticatorCrypto round-trips one entry and a list under a generated key. It also
 * checks that an entry sealed under one generated key fails to open under another, throwing
 * AuthenticatorException.
 */
package proton.android.authenticator.commonrust

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import proton.android.pass.totp.Algorithm

class AuthenticatorCryptoTest {
    private val crypto = AuthenticatorCrypto()
    private val entry = rfcEntry(AuthenticatorMobileClient(), Algorithm.SHA256)

    @Test
    fun decryptsWhatItEncrypted() {
        val key = crypto.generateKey()
        assertEquals(entry, crypto.decryptEntry(crypto.encryptEntry(entry, key), key))
        assertEquals(listOf(entry), crypto.decryptManyEntries(crypto.encryptManyEntries(listOf(entry), key), key))
    }

    @Test
    fun failsWithTheWrongKey() {
        val sealed = crypto.encryptEntry(entry, crypto.generateKey())
        assertThrows(AuthenticatorException::class.java) { crypto.decryptEntry(sealed, crypto.generateKey()) }
    }
}
