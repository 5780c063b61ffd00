/*
 * Holds a name and a number, encodable and decodable with kotlinx.serialization.
 */
package me.proton.core.util.android.workmanager

import kotlinx.serialization.Serializable

@Serializable
data class TestWorkInput(val name: String, val number: Int)
