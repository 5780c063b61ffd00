package proton.android.pass.totp

/**
 * The HMAC hash of a TOTP entry (RFC 6238).
 */
enum class Algorithm {
    SHA1,
    SHA256,
    SHA512;

    companion object
}
