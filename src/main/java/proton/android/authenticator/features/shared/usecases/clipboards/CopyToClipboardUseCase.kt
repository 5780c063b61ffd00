package proton.android.authenticator.features.shared.usecases.clipboards

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.PersistableBundle
import javax.inject.Inject

class CopyToClipboardUseCase @Inject constructor(private val clipboardManager: ClipboardManager) {

    /** A sensitive text (a code) is marked so the system keeps it out of its clipboard preview. */
    operator fun invoke(text: String, isSensitive: Boolean) {
        ClipData.newPlainText(null, text)
            .apply {
                description.extras = PersistableBundle().apply {
                    putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, isSensitive)
                }
            }
            .also(clipboardManager::setPrimaryClip)
    }

}
