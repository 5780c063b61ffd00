/*
 * Wires the two buttons of the biometric onboarding step to its ViewModel. The navigation
 * callbacks are passed along, so they run only after the ViewModel has saved the settings.
 */
package proton.android.authenticator.features.onboarding.biometrics.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import proton.android.authenticator.features.onboarding.biometrics.R
import proton.android.authenticator.features.onboarding.biometrics.presentation.OnboardingBiometricsViewModel
import proton.android.authenticator.features.onboarding.shared.ui.OnboardingContent
import proton.android.authenticator.shared.ui.R as SharedR

/**
 * Skipping leaves the lock off; enabling leaves only after a successful prompt. Both end the first run.
 */
@Composable
fun OnboardingBiometricsScreen(
    onCloseButtonClick: () -> Unit,
    onEnableBiometricsButtonClick: () -> Unit
) = with(hiltViewModel<OnboardingBiometricsViewModel>()) {
    // The biometric prompt shows the same title and subtitle as this screen, because the ViewModel
    // passes the same resources.
    OnboardingContent(
        title = R.string.onboarding_biometrics_title,
        subtitle = R.string.onboarding_biometrics_subtitle,
        primaryAction = R.string.onboarding_biometrics_action_enable_biometrics,
        onPrimaryActionClick = { onEnableBiometrics(onEnabled = onEnableBiometricsButtonClick) },
        secondaryAction = SharedR.string.action_skip,
        onSecondaryActionClick = { onSkip(onSkipped = onCloseButtonClick) }
    )
}
