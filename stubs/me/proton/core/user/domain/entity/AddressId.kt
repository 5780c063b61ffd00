// Stand-in for the account library's address id.
package me.proton.core.user.domain.entity

data class AddressId(val id: String)
