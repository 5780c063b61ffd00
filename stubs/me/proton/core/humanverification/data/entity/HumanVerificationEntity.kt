// Stand-in for the account library's human verification table.
package me.proton.core.humanverification.data.entity

import androidx.room.Entity
import me.proton.core.network.domain.client.ClientIdType
import me.proton.core.network.domain.humanverification.HumanVerificationState

@Entity(primaryKeys = ["clientId"])
data class HumanVerificationEntity(
    val clientId: String,
    val clientIdType: ClientIdType,
    val verificationMethods: List<String>,
    val verificationToken: String?,
    val state: HumanVerificationState,
    val humanHeaderTokenType: String?,
    val humanHeaderTokenCode: String?
)
