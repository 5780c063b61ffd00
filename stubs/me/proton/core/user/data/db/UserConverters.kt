// Stand-in for the account library's user converters (address and key ids as their text).
package me.proton.core.user.data.db

import androidx.room.TypeConverter
import me.proton.core.key.domain.entity.key.KeyId
import me.proton.core.user.domain.entity.AddressId

class UserConverters {
    @TypeConverter
    fun fromAddressIdToString(value: AddressId?): String? = value?.id

    @TypeConverter
    fun fromStringToAddressId(value: String?): AddressId? = value?.let(::AddressId)

    @TypeConverter
    fun fromKeyIdToString(value: KeyId?): String? = value?.id

    @TypeConverter
    fun fromStringToKeyId(value: String?): KeyId? = value?.let(::KeyId)
}
