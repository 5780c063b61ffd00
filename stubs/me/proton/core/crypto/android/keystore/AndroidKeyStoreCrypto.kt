// Stand-in for the account library's device-bound crypto: AES-GCM with a 256-bit key kept in app-private storage
// (no-backup files), since the host has no Android keystore. Each value is stored as its 12-byte IV followed by the
// ciphertext and tag.
package me.proton.core.crypto.android.keystore

import android.content.Context
import java.io.File
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import me.proton.core.crypto.common.keystore.EncryptedByteArray
import me.proton.core.crypto.common.keystore.KeyStoreCrypto

class AndroidKeyStoreCrypto(context: Context) : KeyStoreCrypto {

    private val keyFile = File(context.noBackupFilesDir, KEY_FILE_NAME)

    private val key by lazy {
        synchronized(this) {
            if (!keyFile.exists()) keyFile.writeBytes(ByteArray(KEY_SIZE).also(SecureRandom()::nextBytes))
            SecretKeySpec(keyFile.readBytes(), ALGORITHM)
        }
    }

    override fun encrypt(value: ByteArray): EncryptedByteArray {
        val iv = ByteArray(IV_SIZE).also(SecureRandom()::nextBytes)
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv)) }
        return EncryptedByteArray(iv + cipher.doFinal(value))
    }

    override fun decrypt(value: EncryptedByteArray): ByteArray {
        val iv = value.array.copyOfRange(0, IV_SIZE)
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv)) }
        return cipher.doFinal(value.array, IV_SIZE, value.array.size - IV_SIZE)
    }

    private companion object {
        const val KEY_FILE_NAME = "keystore_crypto.key"
        const val ALGORITHM = "AES"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_SIZE = 32
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }

}
