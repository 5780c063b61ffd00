/*
 * Shows the import onboarding step: Import opens the import options, and Skip jumps ahead to the
 * biometrics step. No settings are read or written here; both buttons only navigate.
 */
package proton.android.authenticator.features.onboarding.imports.ui

import androidx.compose.runtime.Composable
import proton.android.authenticator.features.onboarding.imports.R
import proton.android.authenticator.features.onboarding.shared.ui.OnboardingContent
import proton.android.authenticator.shared.ui.R as SharedR

@Composable
fun OnboardingImportScreen(onNavigateToOnboardingImportOptions: () -> Unit, onNavigateToOnboardingBiometrics: () -> Unit) {
    OnboardingContent(
        title = R.string.onboarding_import_title,
        subtitle = R.string.onboarding_import_subtitle,
        primaryAction = SharedR.string.action_import,
        onPrimaryActionClick = onNavigateToOnboardingImportOptions,
        secondaryAction = SharedR.string.action_skip,
        onSecondaryActionClick = onNavigateToOnboardingBiometrics
    )
}
