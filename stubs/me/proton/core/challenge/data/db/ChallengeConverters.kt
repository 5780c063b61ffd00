// Stand-in for the account library's challenge converter: characters joined as the common string lists are, so they read back as such.
package me.proton.core.challenge.data.db

import androidx.room.TypeConverter

class ChallengeConverters {
    @TypeConverter
    fun fromListOfCharToString(value: List<Char>?): String? = value?.joinToString(";")
}
