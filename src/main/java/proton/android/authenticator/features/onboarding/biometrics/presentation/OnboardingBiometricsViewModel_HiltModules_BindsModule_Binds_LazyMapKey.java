/*
 * Holds the class-name string that BindsModule's lazy class key stands for. It equals the view
 * model's fully qualified name.
 */
package proton.android.authenticator.features.onboarding.biometrics.presentation;

public final class OnboardingBiometricsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingBiometricsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "proton.android.authenticator.features.onboarding.biometrics.presentation.OnboardingBiometricsViewModel";
}
