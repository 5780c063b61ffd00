// Stand-in for the account library's trusted-device tables.
package me.proton.core.auth.data.entity

import androidx.room.Entity
import me.proton.core.auth.domain.entity.AuthDeviceId
import me.proton.core.domain.entity.UserId
import me.proton.core.user.domain.entity.AddressId

@Entity(primaryKeys = ["userId", "deviceId"])
data class AuthDeviceEntity(
    val userId: UserId,
    val deviceId: String,
    val addressId: AddressId?,
    val state: Int,
    val name: String,
    val localizedClientName: String,
    val platform: String?,
    val createdAtUtcSeconds: Long,
    val activatedAtUtcSeconds: Long?,
    val rejectedAtUtcSeconds: Long?,
    val activationToken: String?,
    val lastActivityAtUtcSeconds: Long
)

@Entity(primaryKeys = ["userId"])
data class DeviceSecretEntity(val userId: UserId, val deviceId: AuthDeviceId, val secret: String, val token: String)

@Entity(primaryKeys = ["userId", "deviceId"])
data class MemberDeviceEntity(
    val userId: UserId,
    val deviceId: String,
    val memberId: String,
    val addressId: AddressId?,
    val state: Int,
    val name: String,
    val localizedClientName: String,
    val platform: String?,
    val createdAtUtcSeconds: Long,
    val activatedAtUtcSeconds: Long?,
    val rejectedAtUtcSeconds: Long?,
    val activationToken: String?,
    val lastActivityAtUtcSeconds: Long
)
