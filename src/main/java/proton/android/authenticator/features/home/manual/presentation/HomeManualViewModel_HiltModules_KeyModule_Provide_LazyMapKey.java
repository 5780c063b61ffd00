/*
 * Holds the fully qualified name of HomeManualViewModel, matching the @LazyClassKey on
 * KeyModule.provide().
 */
package proton.android.authenticator.features.home.manual.presentation;

public final class HomeManualViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static HomeManualViewModel keepFieldType;

  public static String lazyClassKeyName = "proton.android.authenticator.features.home.manual.presentation.HomeManualViewModel";
}
