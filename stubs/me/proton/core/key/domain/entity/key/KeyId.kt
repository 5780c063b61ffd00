// Stand-in for the account library's key id.
package me.proton.core.key.domain.entity.key

data class KeyId(val id: String)
