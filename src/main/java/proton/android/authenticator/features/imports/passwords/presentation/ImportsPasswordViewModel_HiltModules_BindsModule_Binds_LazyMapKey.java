/*
 * Holds the view model's fully qualified class name, matching the LazyClassKey used on
 * BindsModule.binds.
 */
package proton.android.authenticator.features.imports.passwords.presentation;

public final class ImportsPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "proton.android.authenticator.features.imports.passwords.presentation.ImportsPasswordViewModel";

  static ImportsPasswordViewModel keepFieldType;
}
