// Stand-in for the account library's common Room converters: lists joined with ';', maps as 'key=value' pairs, ids as their text.
package me.proton.core.data.room.db

import androidx.room.TypeConverter
import me.proton.core.domain.entity.Product
import me.proton.core.domain.entity.UserId
import me.proton.core.network.domain.session.SessionId

class CommonConverters {
    @TypeConverter
    fun fromListOfStringToString(value: List<String>?): String? = value?.joinToString(SEPARATOR)

    @TypeConverter
    fun fromStringToListOfString(value: String?): List<String>? = value?.let { if (it.isEmpty()) emptyList() else it.split(SEPARATOR) }

    // A bare number reads as a one-element list, so the committed frame update (it binds a number) reads back.
    @TypeConverter
    fun fromListOfIntToString(value: List<Int>?): String? = value?.joinToString(SEPARATOR)

    @TypeConverter
    fun fromStringToListOfInt(value: String?): List<Int>? = fromStringToListOfString(value)?.map(String::toInt)

    @TypeConverter
    fun fromMapOfStringBooleanToString(value: Map<String, Boolean>?): String? =
        value?.entries?.joinToString(SEPARATOR) { "${it.key}=${it.value}" }

    @TypeConverter
    fun fromStringToMapOfStringBoolean(value: String?): Map<String, Boolean>? =
        fromStringToListOfString(value)?.associate { it.substringBefore('=') to it.substringAfter('=').toBoolean() }

    @TypeConverter
    fun fromUserIdToString(value: UserId?): String? = value?.id

    @TypeConverter
    fun fromStringToUserId(value: String?): UserId? = value?.let(::UserId)

    @TypeConverter
    fun fromSessionIdToString(value: SessionId?): String? = value?.id

    @TypeConverter
    fun fromStringToSessionId(value: String?): SessionId? = value?.let(::SessionId)

    @TypeConverter
    fun fromProductToString(value: Product?): String? = value?.name

    @TypeConverter
    fun fromStringToProduct(value: String?): Product? = value?.let(Product::valueOf)

    private companion object {
        const val SEPARATOR = ";"
    }
}
