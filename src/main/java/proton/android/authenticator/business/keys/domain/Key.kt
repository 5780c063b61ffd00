package proton.android.authenticator.business.keys.domain

import me.proton.core.crypto.common.keystore.EncryptedByteArray

/**
 * A user's sync key: key is what the server keeps (wrapped with the user key userKeyId); encryptedKey is the same
 * key encrypted with the device key.
 */
data class Key(
    val id: String,
    val key: String,
    val encryptedKey: EncryptedByteArray,
    val userId: String,
    val userKeyId: String
)
