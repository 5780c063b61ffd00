package proton.android.authenticator.features.shared.usecases.biometrics

import android.content.Context
import androidx.annotation.StringRes
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import proton.android.authenticator.shared.ui.R

/**
 * Asks the user through the system biometric prompt; true when the user is recognised, false when the prompt
 * fails or is dismissed.
 */
class AuthenticateBiometricUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val biometricPrompter: BiometricPrompter
) {

    suspend operator fun invoke(@StringRes titleResId: Int, @StringRes subtitleResId: Int): Boolean =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(titleResId))
            .setSubtitle(context.getString(subtitleResId))
            .setNegativeButtonText(context.getString(R.string.action_cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()
            .let { promptInfo -> biometricPrompter.authenticate(promptInfo) }

}
