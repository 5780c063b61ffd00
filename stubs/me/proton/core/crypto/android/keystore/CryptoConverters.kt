// Stand-in for the account library's Room converters of encrypted bytes.
package me.proton.core.crypto.android.keystore

import androidx.room.TypeConverter
import me.proton.core.crypto.common.keystore.EncryptedByteArray

class CryptoConverters {
    @TypeConverter
    fun fromByteArrayToEncryptedByteArray(value: ByteArray?): EncryptedByteArray? = value?.let(::EncryptedByteArray)

    @TypeConverter
    fun fromEncryptedByteArrayToByteArray(value: EncryptedByteArray?): ByteArray? = value?.array
}
