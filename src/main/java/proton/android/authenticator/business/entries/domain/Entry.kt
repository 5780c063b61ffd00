package proton.android.authenticator.business.entries.domain

import me.proton.core.crypto.common.keystore.EncryptedByteArray

/**
 * One entry as kept on the device: its content (a serialized entry) encrypted with the device key. isUpdated tells
 * that the entry is as the server has it; isDeleted keeps a deleted entry until the deletion is synced.
 */
data class Entry(
    val id: String,
    val entry: EncryptedByteArray,
    val createdAt: Long?,
    val modifiedAt: Long,
    val isDeleted: Boolean,
    val isUpdated: Boolean,
    val position: Int
)
