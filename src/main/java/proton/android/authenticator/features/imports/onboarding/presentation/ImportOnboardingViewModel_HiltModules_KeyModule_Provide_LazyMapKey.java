/*
 * Holds the view model's fully qualified class name, matching the LazyClassKey used on
 * KeyModule.provide.
 */
package proton.android.authenticator.features.imports.onboarding.presentation;

public final class ImportOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "proton.android.authenticator.features.imports.onboarding.presentation.ImportOnboardingViewModel";

  static ImportOnboardingViewModel keepFieldType;
}
