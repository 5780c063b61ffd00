// Stand-in for the account library's purchase DAOs: the queries their implementations run.
package me.proton.core.payment.data.local.db.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import me.proton.core.data.room.db.BaseDao
import me.proton.core.payment.data.local.entity.PurchaseEntity
import me.proton.core.payment.domain.entity.PurchaseState

/**
 * No method here carries the query annotation Room demands, unlike the library's DAO.
 */
@Dao
abstract class PurchaseDao : BaseDao<PurchaseEntity>() {
    abstract fun observe(planName: String): Flow<PurchaseEntity?>
    abstract fun observe(): Flow<List<PurchaseEntity>>
    abstract suspend fun get(planName: String): PurchaseEntity?
    abstract suspend fun getAll(): List<PurchaseEntity>
    abstract suspend fun delete(planName: String)
    abstract suspend fun updatePurchaseState(planName: String, purchaseState: PurchaseState)
}

@Dao
abstract class GooglePurchaseDao
