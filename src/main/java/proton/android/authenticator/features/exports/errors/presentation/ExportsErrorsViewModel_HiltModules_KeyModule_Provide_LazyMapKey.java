/*
 * Keeps the fully qualified class name that serves as the lazy map key for the KeyModule entry of
 * ExportsErrorsViewModel.
 */
package proton.android.authenticator.features.exports.errors.presentation;

public final class ExportsErrorsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ExportsErrorsViewModel keepFieldType;

  public static String lazyClassKeyName = "proton.android.authenticator.features.exports.errors.presentation.ExportsErrorsViewModel";
}
