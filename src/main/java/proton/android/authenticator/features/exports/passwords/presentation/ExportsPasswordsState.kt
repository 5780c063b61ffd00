/*
 * Holds the export password dialog's input and its pending event, together with values derived
 * from them.
 */
package proton.android.authenticator.features.exports.passwords.presentation

import proton.android.authenticator.shared.common.domain.models.MimeType

internal data class ExportsPasswordsState(
    val password: String = "",
    val isPasswordVisible: Boolean = false,
    val event: ExportsPasswordsEvent = ExportsPasswordsEvent.Idle
) {

    val exportFileMimeType: String = MimeType.Json.value

    /**
     * This is computed in the constructor, and copy rebuilds it, so it always matches the
     * password; a password of only spaces counts as none.
     */
    val canExportWithPassword: Boolean = password.isNotBlank()

}
