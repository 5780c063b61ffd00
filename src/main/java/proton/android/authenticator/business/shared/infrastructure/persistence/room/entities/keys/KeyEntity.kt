package proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.keys

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import me.proton.core.user.data.entity.UserEntity

/**
 * One sync key of a user: as the server keeps it (key, wrapped with the user key user_key_id) and encrypted with
 * the device key.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = UserEntity::class,
            parentColumns = ["userId"],
            childColumns = ["user_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["user_id"])]
)
data class KeyEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo(name = "symmetrically_encrypted_key", typeAffinity = ColumnInfo.BLOB)
    val symmetricallyEncryptedKey: ByteArray,
    @ColumnInfo(name = "user_id")
    val userId: String,
    @ColumnInfo(name = "user_key_id")
    val userKeyId: String
)
