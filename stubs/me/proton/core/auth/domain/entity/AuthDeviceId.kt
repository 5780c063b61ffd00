// Stand-in for the account library's trusted-device id.
package me.proton.core.auth.domain.entity

data class AuthDeviceId(val id: String)
