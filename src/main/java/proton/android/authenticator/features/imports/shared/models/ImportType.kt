package proton.android.authenticator.features.imports.shared.models

import proton.android.authenticator.features.imports.onboarding.R as OnboardingR
import proton.android.authenticator.shared.ui.R as UiR

/**
 * The apps entries can be imported from, in the order the options list shows them. A route carries one as its
 * ordinal (importType). Apps that export a QR code go through the menu; the importer has no function for Authy and
 * Microsoft, so those show the unsupported steps.
 */
enum class ImportType(
    val nameResId: Int,
    val stepsResId: Int,
    val isSupported: Boolean = true,
    val isQrCode: Boolean = false
) {
    TwoFas(UiR.string.authenticator_2fas, OnboardingR.array.imports_onboarding_2fas_steps_v2),
    Aegis(UiR.string.authenticator_aegis, OnboardingR.array.imports_onboarding_aegis_steps_v2),
    Authy(UiR.string.authenticator_authy, OnboardingR.array.imports_onboarding_unsupported_steps, isSupported = false),
    Bitwarden(UiR.string.authenticator_bitwarden, OnboardingR.array.imports_onboarding_bitwarden_steps_v2),
    Ente(UiR.string.authenticator_ente, OnboardingR.array.imports_onboarding_ente_steps_v2),
    Google(UiR.string.authenticator_google, OnboardingR.array.imports_onboarding_google_steps_v2, isQrCode = true),
    LastPass(UiR.string.authenticator_last_pass, OnboardingR.array.imports_onboarding_lastpass_steps_v2),
    Microsoft(
        UiR.string.authenticator_microsoft,
        OnboardingR.array.imports_onboarding_unsupported_steps,
        isSupported = false
    ),
    Authenticator(
        UiR.string.authenticator_proton_authenticator,
        OnboardingR.array.imports_onboarding_proton_authenticator_steps_v2
    ),
    Pass(UiR.string.authenticator_proton_pass, OnboardingR.array.imports_onboarding_proton_pass_steps);

    companion object {

        fun from(importType: Int): ImportType = entries[importType]

    }

}
