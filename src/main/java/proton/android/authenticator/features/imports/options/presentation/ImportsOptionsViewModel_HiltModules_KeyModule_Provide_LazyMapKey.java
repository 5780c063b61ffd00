/*
 * Holds the view model's fully qualified class name, matching the LazyClassKey used on
 * KeyModule.provide.
 */
package proton.android.authenticator.features.imports.options.presentation;

public final class ImportsOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "proton.android.authenticator.features.imports.options.presentation.ImportsOptionsViewModel";

  static ImportsOptionsViewModel keepFieldType;
}
