// Stand-in for the account library's account converters (account type by name).
package me.proton.core.account.data.db

import androidx.room.TypeConverter
import me.proton.core.account.domain.entity.AccountType

class AccountConverters {
    @TypeConverter
    fun fromAccountTypeToString(value: AccountType?): String? = value?.name

    @TypeConverter
    fun fromStringToAccountType(value: String?): AccountType? = value?.let(AccountType::valueOf)
}
