// Stand-in for the account library's account: who is signed in on this device.
package me.proton.core.account.domain.entity

import me.proton.core.domain.entity.UserId

data class Account(val userId: UserId, val username: String?, val email: String?, val state: AccountState)
