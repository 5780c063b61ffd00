package proton.android.authenticator

/**
 * TOTP entries follow RFC 6238; Steam entries give five-character Steam Guard codes.
 */
enum class AuthenticatorEntryType {
    TOTP,
    STEAM;

    companion object
}
