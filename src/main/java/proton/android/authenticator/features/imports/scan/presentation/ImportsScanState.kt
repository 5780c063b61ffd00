package proton.android.authenticator.features.imports.scan.presentation

import proton.android.authenticator.shared.common.domain.models.MimeType

data class ImportsScanState(
    val importType: Int,
    val event: ImportsScanEvent = ImportsScanEvent.Idle,
    val isCameraPermissionRequested: Boolean = false
) {

    // Besides the camera, QR code images can be picked, several at once.
    val showBottomBar: Boolean = true

    val isMultiSelectionAllowed: Boolean = true

    val mimeTypes: Collection<String> = listOf(MimeType.Image.value)

}
