// Stand-in for the fingerprint sensor behind androidx.biometric's BiometricPrompt: holds the pending prompt until the start command or a test answers it.
package proton.android.authenticator.features.shared.usecases.biometrics

import androidx.biometric.BiometricPrompt
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred

@Singleton
class BiometricPrompter @Inject constructor() {

    private var pending: CompletableDeferred<Boolean>? = null

    /** Shows the prompt and suspends until it is answered: true when the user is recognised. */
    suspend fun authenticate(promptInfo: BiometricPrompt.PromptInfo): Boolean =
        CompletableDeferred<Boolean>().also { pending = it }.await()

    fun answer(succeeded: Boolean) {
        checkNotNull(pending) { "no pending biometric prompt" }.complete(succeeded)
        pending = null
    }

}
