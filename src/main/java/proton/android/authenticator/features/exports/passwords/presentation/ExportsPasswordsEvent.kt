/*
 * These are the one-shot outcomes of the export flow, which the screen handles once and then
 * clears; Idle means none is pending.
 */
package proton.android.authenticator.features.exports.passwords.presentation

internal sealed interface ExportsPasswordsEvent {

    data object Idle : ExportsPasswordsEvent

    data class OnEntriesExportError(val errorReason: Int) : ExportsPasswordsEvent

    data class OnEntriesExportStarted(val fileName: String) : ExportsPasswordsEvent

    data class OnEntriesExportSuccess(val exportedEntriesCount: Int) : ExportsPasswordsEvent

}
