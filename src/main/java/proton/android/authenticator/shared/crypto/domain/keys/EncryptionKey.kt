package proton.android.authenticator.shared.crypto.domain.keys

/**
 * A symmetric key's raw bytes.
 */
class EncryptionKey(val value: ByteArray)
