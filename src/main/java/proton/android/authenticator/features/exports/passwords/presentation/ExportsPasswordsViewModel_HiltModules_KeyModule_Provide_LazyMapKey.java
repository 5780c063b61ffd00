/*
 * Holds the fully qualified view model class name used as the lazy map key for the key module
 * entry.
 */
package proton.android.authenticator.features.exports.passwords.presentation;

public final class ExportsPasswordsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "proton.android.authenticator.features.exports.passwords.presentation.ExportsPasswordsViewModel";

  /**
   * Its declared type ties this holder to the view model class.
   */
  static ExportsPasswordsViewModel keepFieldType;
}
