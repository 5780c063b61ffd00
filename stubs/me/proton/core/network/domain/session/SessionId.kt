// Stand-in for the account library's session id.
package me.proton.core.network.domain.session

data class SessionId(val id: String)
