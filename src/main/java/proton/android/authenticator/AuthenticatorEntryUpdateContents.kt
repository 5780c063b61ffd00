/*
 * New contents for an entry, with every field required except the note; entryType selects TOTP or
 * Steam.
 */
package proton.android.authenticator

import proton.android.pass.totp.Algorithm

data class AuthenticatorEntryUpdateContents(
    var name: String,
    var secret: String,
    var issuer: String,
    var period: UShort,
    var digits: UByte,
    var algorithm: Algorithm,
    var note: String?,
    var entryType: AuthenticatorEntryType
) {
    companion object
}
