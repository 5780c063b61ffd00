package proton.android.authenticator.business.users.domain

/**
 * The signed-in account's user.
 */
data class User(val id: String, val name: String)
