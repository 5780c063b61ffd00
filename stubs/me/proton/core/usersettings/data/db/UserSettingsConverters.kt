// Stand-in for the account library's user settings converter: registered security keys stored by name.
package me.proton.core.usersettings.data.db

import androidx.room.TypeConverter
import me.proton.core.data.room.db.CommonConverters
import me.proton.core.usersettings.data.entity.RegisteredKeyEntity

class UserSettingsConverters {
    private val common = CommonConverters()

    @TypeConverter
    fun fromListOfRegisteredKeyEntityToString(value: List<RegisteredKeyEntity>?): String? =
        common.fromListOfStringToString(value?.map(RegisteredKeyEntity::name))

    @TypeConverter
    fun fromStringToListOfRegisteredKeyEntity(value: String?): List<RegisteredKeyEntity>? =
        common.fromStringToListOfString(value)?.map(::RegisteredKeyEntity)
}
