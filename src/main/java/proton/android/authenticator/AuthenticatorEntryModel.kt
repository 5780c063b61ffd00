package proton.android.authenticator

import proton.android.pass.totp.Algorithm

/**
 * One entry. The secret is base32; period is in seconds.
 */
data class AuthenticatorEntryModel(
    var id: String,
    var name: String,
    var issuer: String,
    var secret: String,
    var period: UShort,
    var digits: UByte,
    var algorithm: Algorithm,
    var note: String?,
    var entryType: AuthenticatorEntryType
) {
    companion object
}
