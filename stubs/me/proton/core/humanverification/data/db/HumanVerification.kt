// Stand-in for the account library's human verification converters and DAO.
package me.proton.core.humanverification.data.db

import androidx.room.Dao
import androidx.room.TypeConverter
import kotlinx.coroutines.flow.Flow
import me.proton.core.data.room.db.BaseDao
import me.proton.core.humanverification.data.entity.HumanVerificationEntity
import me.proton.core.network.domain.client.ClientIdType
import me.proton.core.network.domain.humanverification.HumanVerificationState

class HumanVerificationConverters {
    @TypeConverter
    fun fromClientIdTypeToString(value: ClientIdType?): String? = value?.value

    @TypeConverter
    fun fromStringToClientIdType(value: String?): ClientIdType? = ClientIdType.entries.firstOrNull { it.value == value }

    @TypeConverter
    fun fromHumanVerificationStateToString(value: HumanVerificationState?): String? = value?.name

    @TypeConverter
    fun fromStringToHumanVerificationState(value: String?): HumanVerificationState? = value?.let(HumanVerificationState::valueOf)
}

/**
 * Unlike the library's DAO, no method here carries a Room query annotation.
 */
@Dao
abstract class HumanVerificationDetailsDao : BaseDao<HumanVerificationEntity>() {
    abstract fun getAll(): Flow<List<HumanVerificationEntity>>
    abstract suspend fun getByClientId(clientId: String): HumanVerificationEntity?
    abstract suspend fun deleteAll()
    abstract suspend fun deleteByClientId(clientId: String)
    abstract suspend fun updateStateAndToken(clientId: String, humanVerificationState: HumanVerificationState, tokenType: String, tokenCode: String)
}
