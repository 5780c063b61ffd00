// Stand-in for the account library's push table and DAO (listed by the database; nothing queries it here).
package me.proton.core.push.data.local.db

import androidx.room.Dao
import androidx.room.Entity
import me.proton.core.domain.entity.UserId

@Entity(primaryKeys = ["userId", "pushId"])
data class PushEntity(val userId: UserId, val pushId: String, val objectId: String, val type: String)

@Dao
abstract class PushDao
