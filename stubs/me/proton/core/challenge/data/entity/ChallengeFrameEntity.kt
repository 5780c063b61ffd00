// Stand-in for the account library's challenge frame table.
package me.proton.core.challenge.data.entity

import androidx.room.Entity

@Entity(primaryKeys = ["challengeFrame"])
data class ChallengeFrameEntity(
    val challengeFrame: String,
    val flow: String,
    val focusTime: List<Int>,
    val clicks: Int,
    val copy: List<String>,
    val paste: List<String>,
    val keys: List<String>
)
