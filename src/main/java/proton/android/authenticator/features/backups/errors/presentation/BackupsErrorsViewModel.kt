/*
 * Picks the message resource for the backup error dialog from the reason stored in the navigation
 * arguments.
 */
package proton.android.authenticator.features.backups.errors.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import proton.android.authenticator.business.backups.application.generate.GenerateBackupReason
import proton.android.authenticator.features.backups.errors.R

@HiltViewModel
class BackupsErrorsViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * The argument holds a GenerateBackupReason ordinal. FolderError's ordinal selects the folder
     * message, and any other value, or a missing argument, falls back to the unknown-error
     * message.
     */
    internal val messageResId: Int = when (savedStateHandle.get<Int>("errorReason")) {
        GenerateBackupReason.FolderError.ordinal -> R.string.backup_error_dialog_message_error_folder
        else -> R.string.backup_error_dialog_message_error_unknown
    }

}
