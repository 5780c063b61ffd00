package proton.android.authenticator.shared.common.domain.models

enum class MimeType(val value: String) {
    All("*/*"),
    Json("application/json")
}
