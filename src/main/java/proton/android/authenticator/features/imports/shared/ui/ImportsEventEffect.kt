/*
 * Runs inside a LaunchedEffect keyed on the event. A new event value restarts the block, while
 * recomposing with an equal value does not. Each import outcome is mapped to the one matching
 * callback, and onConsumeEvent is called at the end.
 */
package proton.android.authenticator.features.imports.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import proton.android.authenticator.features.imports.scan.presentation.ImportsScanEvent

/**
 * Hands each import event once to its callback, then reports it consumed (as the scan screen does).
 */
@Composable
internal fun ImportsEventEffect(
    event: ImportsScanEvent,
    onConsumeEvent: (ImportsScanEvent) -> Unit,
    onCompleted: (Int) -> Unit,
    onFailed: (Int) -> Unit,
    onPasswordRequired: (String, Int) -> Unit = { _, _ -> }
) {
    // Keying on the event means two equal data-class events in a row fire only once.
    LaunchedEffect(event) {
        when (event) {
            ImportsScanEvent.Idle -> Unit
            is ImportsScanEvent.OnImportFailed -> onFailed(event.reason)
            is ImportsScanEvent.OnImportPasswordRequired -> onPasswordRequired(event.uri, event.importType)
            is ImportsScanEvent.OnImportSucceeded -> onCompleted(event.importedEntriesCount)
        }
        // This runs after the callback and also for Idle, so the caller can reset the event once
        // it has been handled.
        onConsumeEvent(event)
    }
}
