/*
 * Declares the encryption operations and the provider that hands them to a block.
 */
package proton.android.authenticator.shared.crypto.domain.contexts

import me.proton.core.crypto.common.keystore.EncryptedByteArray

/**
 * Encrypts and decrypts local secrets with the device key.
 */
interface EncryptionContext {

    fun encrypt(content: ByteArray): EncryptedByteArray

    fun decrypt(content: EncryptedByteArray): ByteArray

    /**
     * The String overloads take and return text, where the byte forms use EncryptedByteArray.
     */
    fun encrypt(content: String): String

    fun decrypt(content: String): String

}

/**
 * Passes an EncryptionContext to a suspend block as its receiver and returns whatever the block
 * returns.
 */
interface EncryptionContextProvider {

    suspend fun <T> withEncryptionContext(block: suspend EncryptionContext.() -> T): T

}
