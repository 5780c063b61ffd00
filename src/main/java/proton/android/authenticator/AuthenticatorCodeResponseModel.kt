package proton.android.authenticator

/**
 * The code of an entry for the asked time, and the one for the next period.
 */
data class AuthenticatorCodeResponseModel(
    var currentCode: String,
    var nextCode: String,
    var entry: AuthenticatorEntryModel
) {
    companion object
}
