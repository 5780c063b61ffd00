// Stand-in for the account library's account domain enums, as the account and session tables store them.
package me.proton.core.account.domain.entity

enum class AccountType { Username, Internal, External }

enum class AccountState { NotReady, Ready, Disabled, Removed }

enum class SessionState { Authenticated, ForceLogout }
