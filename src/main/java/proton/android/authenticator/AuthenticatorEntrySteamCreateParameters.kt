/*
 * Input for creating a Steam entry: name, secret and optional note.
 */
package proton.android.authenticator

data class AuthenticatorEntrySteamCreateParameters(
    var name: String,
    var secret: String,
    var note: String?
) {
    companion object
}
