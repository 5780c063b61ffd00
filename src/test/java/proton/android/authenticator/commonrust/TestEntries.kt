/*
 * Builds the shared RFC 6238 test entry for a given algorithm through the client's TOTP creation
 * call, naming each entry after its algorithm.
 */
package proton.android.authenticator.commonrust

import proton.android.authenticator.AuthenticatorEntryModel
import proton.android.authenticator.AuthenticatorEntryTotpCreateParameters
import proton.android.pass.totp.Algorithm

// The RFC 6238 test secrets ("1234567890..." as ASCII) in base32, 8 digits, 30 seconds.
internal fun rfcEntry(client: AuthenticatorMobileClient, algorithm: Algorithm): AuthenticatorEntryModel {
    // The when has no else, so it must cover every Algorithm value, and a new value must be given
    // a secret here before this compiles.
    val secret = when (algorithm) {
        Algorithm.SHA1 -> "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
        Algorithm.SHA256 -> "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZA"
        Algorithm.SHA512 -> "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNA"
    }
    return client.newTotpEntryFromParams(
        AuthenticatorEntryTotpCreateParameters("rfc-$algorithm", secret, "RFC 6238", 30u, 8u, algorithm, null)
    )
}
