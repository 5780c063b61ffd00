// Stand-in for the account library's user settings and organization tables.
package me.proton.core.usersettings.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import me.proton.core.domain.entity.UserId

data class RecoverySettingEntity(val value: String?, val status: Int?, val notify: Int?, val reset: Int?)

data class PasswordEntity(val mode: Int?, val expirationTime: Int?)

data class RegisteredKeyEntity(val name: String)

data class TwoFAEntity(val enabled: Int?, val allowed: Int?, val expirationTime: Int?, val registeredKeys: List<RegisteredKeyEntity>?)

/**
 * No foreign key ties this row to the user table here, so deleting a user leaves it in place,
 * unlike the library's entity, which cascades that delete.
 */
@Entity(primaryKeys = ["userId"])
data class UserSettingsEntity(
    val userId: UserId,
    @Embedded(prefix = "email_") val email: RecoverySettingEntity?,
    @Embedded(prefix = "phone_") val phone: RecoverySettingEntity?,
    @Embedded(prefix = "password_") val password: PasswordEntity?,
    @Embedded(prefix = "twoFA_") val twoFA: TwoFAEntity?,
    val news: Int?,
    val locale: String?,
    val logAuth: Int?,
    val density: Int?,
    val weekStart: Int?,
    val dateFormat: Int?,
    val timeFormat: Int?,
    val earlyAccess: Boolean?,
    val deviceRecovery: Boolean?,
    val telemetry: Boolean?,
    val crashReports: Boolean?,
    val sessionAccountRecovery: Boolean?,
    val easyDeviceMigrationOptOut: Boolean?
)

@Entity(primaryKeys = ["userId"])
data class OrganizationEntity(
    val userId: UserId,
    val name: String,
    val displayName: String?,
    val planName: String?,
    val twoFactorGracePeriod: Int?,
    val theme: String?,
    val email: String?,
    val maxDomains: Int?,
    val maxAddresses: Int?,
    val maxSpace: Long?,
    val maxMembers: Int?,
    val maxVPN: Int?,
    val maxCalendars: Int?,
    val features: Int?,
    val flags: Int?,
    val usedDomains: Int?,
    val usedAddresses: Int?,
    val usedSpace: Long?,
    val assignedSpace: Long?,
    val usedMembers: Int?,
    val usedVPN: Int?,
    val usedCalendars: Int?,
    val hasKeys: Int?,
    val toMigrate: Int?
)

@Entity(primaryKeys = ["userId"])
data class OrganizationKeysEntity(val userId: UserId, val publicKey: String, val privateKey: String)
