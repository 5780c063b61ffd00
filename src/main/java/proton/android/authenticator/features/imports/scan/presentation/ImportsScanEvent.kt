package proton.android.authenticator.features.imports.scan.presentation

import proton.android.authenticator.features.imports.shared.models.ImportError
import proton.android.authenticator.shared.common.domain.answers.Answer

/**
 * What an import came to, as every import screen hears it; back to Idle once the screen has acted on it.
 */
sealed interface ImportsScanEvent {

    data object Idle : ImportsScanEvent

    data class OnImportFailed(val reason: Int) : ImportsScanEvent

    data class OnImportPasswordRequired(val uri: String, val importType: Int) : ImportsScanEvent

    data class OnImportSucceeded(val importedEntriesCount: Int) : ImportsScanEvent

    companion object {

        // A missing password asks for one when a file is known; else it is an error like the others.
        fun from(answer: Answer<Int, ImportError>, importType: Int, uri: String? = null): ImportsScanEvent = answer.fold(
            onSuccess = ::OnImportSucceeded,
            onFailure = { reason ->
                if (reason == ImportError.MissingPassword && uri != null) {
                    OnImportPasswordRequired(uri, importType)
                } else {
                    OnImportFailed(reason.ordinal)
                }
            }
        )

    }

}
