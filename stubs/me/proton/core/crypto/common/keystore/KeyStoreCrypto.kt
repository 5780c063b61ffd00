// Stand-in for the account library's device-bound crypto: encrypts local secrets with a key kept on the device.
package me.proton.core.crypto.common.keystore

interface KeyStoreCrypto {

    fun encrypt(value: ByteArray): EncryptedByteArray

    fun decrypt(value: EncryptedByteArray): ByteArray

}
