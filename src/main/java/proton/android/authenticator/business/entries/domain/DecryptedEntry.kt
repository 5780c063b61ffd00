package proton.android.authenticator.business.entries.domain

/**
 * An entry as read back: content is its serialized entry, or null when it cannot be decrypted with the device key.
 */
class DecryptedEntry(
    val id: String,
    val content: ByteArray?,
    val position: Int,
    val createdAt: Long?
)
