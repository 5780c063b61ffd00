// Stand-in for the account library's key transparency DAOs: the queries their implementations run.
package me.proton.core.keytransparency.data.local

import androidx.room.Dao
import me.proton.core.data.room.db.BaseDao
import me.proton.core.domain.entity.UserId
import me.proton.core.keytransparency.data.local.entity.AddressChangeEntity
import me.proton.core.keytransparency.data.local.entity.SelfAuditResultEntity

/**
 * Unlike the library's DAOs, no method here carries a Room query annotation.
 */
@Dao
abstract class AddressChangeDao : BaseDao<AddressChangeEntity>() {
    abstract suspend fun getAddressChanges(userId: UserId): List<AddressChangeEntity>
    abstract suspend fun deleteAddressChange(userId: UserId, changeId: String)
}

@Dao
abstract class SelfAuditResultDao : BaseDao<SelfAuditResultEntity>() {
    abstract suspend fun getTimestampOfSelfAudit(userId: UserId): Long?
}
