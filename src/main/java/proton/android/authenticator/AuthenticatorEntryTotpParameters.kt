/*
 * A TOTP secret with its period, digit count and algorithm; the issuer may be null.
 */
package proton.android.authenticator

import proton.android.pass.totp.Algorithm

data class AuthenticatorEntryTotpParameters(
    var secret: String,
    var issuer: String?,
    var period: UShort,
    var digits: UByte,
    var algorithm: Algorithm
) {
    companion object
}
