package proton.android.authenticator.commonrust

import proton.android.authenticator.AuthenticatorEntryModel

/**
 * An entry with its place in the list and the time that place was last changed.
 */
data class AuthenticatorEntryWithOrder(
    var entry: AuthenticatorEntryModel,
    var modifyTime: Long,
    var order: Int
) {
    companion object
}
