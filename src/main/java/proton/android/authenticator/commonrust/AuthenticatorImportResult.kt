package proton.android.authenticator.commonrust

import proton.android.authenticator.AuthenticatorEntryModel

/**
 * The entries read from an import file.
 */
data class AuthenticatorImportResult(
    var entries: List<AuthenticatorEntryModel>
) {
    companion object
}
