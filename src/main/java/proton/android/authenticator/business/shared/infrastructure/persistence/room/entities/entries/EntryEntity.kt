package proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.entries

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One entry as stored: its content encrypted with the device key, and its sync flags.
 */
@Entity(indices = [Index(value = ["id"])])
data class EntryEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "encrypted_content", typeAffinity = ColumnInfo.BLOB)
    val encryptedContent: ByteArray,
    @ColumnInfo(name = "is_deleted", defaultValue = "0")
    val isDeleted: Boolean,
    @ColumnInfo(name = "is_synced", defaultValue = "0")
    val isSynced: Boolean,
    @ColumnInfo(name = "position")
    val position: Int,
    @ColumnInfo(name = "created_at")
    val createdAt: Long?,
    @ColumnInfo(name = "modified_at")
    val modifiedAt: Long
)
