// Stand-in for the account library's notification table and DAO (listed by the database; nothing queries it here).
package me.proton.core.notification.data.local.db

import androidx.room.Dao
import androidx.room.Entity
import me.proton.core.domain.entity.UserId

@Entity(primaryKeys = ["userId", "notificationId"])
data class NotificationEntity(val notificationId: String, val userId: UserId, val time: Long, val type: String, val payload: String)

@Dao
abstract class NotificationDao
