/*
 * Holds the class-name string for KeyModule's lazy key. It matches the BindsModule key, so both
 * map entries share one name.
 */
package proton.android.authenticator.features.onboarding.biometrics.presentation;

public final class OnboardingBiometricsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingBiometricsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "proton.android.authenticator.features.onboarding.biometrics.presentation.OnboardingBiometricsViewModel";
}
