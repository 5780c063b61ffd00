package proton.android.authenticator.features.imports.passwords.presentation

import proton.android.authenticator.features.imports.scan.presentation.ImportsScanEvent

data class ImportsPasswordState(
    val password: String = "",
    val isPasswordWrong: Boolean = false,
    val event: ImportsScanEvent = ImportsScanEvent.Idle
)
