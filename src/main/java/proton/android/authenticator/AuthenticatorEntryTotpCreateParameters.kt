package proton.android.authenticator

import proton.android.pass.totp.Algorithm

/**
 * Period, digits and algorithm left null take the defaults 30 seconds, 6 digits and SHA1.
 */
data class AuthenticatorEntryTotpCreateParameters(
    var name: String,
    var secret: String,
    var issuer: String,
    var period: UShort?,
    var digits: UByte?,
    var algorithm: Algorithm?,
    var note: String?
) {
    companion object
}
