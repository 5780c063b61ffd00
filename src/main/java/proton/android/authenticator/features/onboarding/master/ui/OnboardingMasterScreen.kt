/*
 * Shows the first onboarding step, whose single action moves on to the authenticator step. With no
 * secondary action given, OnboardingContent draws no second button.
 */
package proton.android.authenticator.features.onboarding.master.ui

import androidx.compose.runtime.Composable
import proton.android.authenticator.features.onboarding.master.R
import proton.android.authenticator.features.onboarding.shared.ui.OnboardingContent

@Composable
fun OnboardingMasterScreen(onNavigateToOnboardingAuthenticator: () -> Unit) {
    OnboardingContent(
        title = R.string.onboarding_master_title,
        subtitle = R.string.onboarding_master_subtitle,
        primaryAction = R.string.onboarding_master_action,
        onPrimaryActionClick = onNavigateToOnboardingAuthenticator
    )
}
