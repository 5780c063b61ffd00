/*
 * Holds the fully qualified view model class name used as the lazy key for the key module entry.
 */
package proton.android.authenticator.features.home.delete.presentation;

public final class HomeDeleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "proton.android.authenticator.features.home.delete.presentation.HomeDeleteViewModel";

  /**
   * Its declared type ties this holder to the view model class.
   */
  static HomeDeleteViewModel keepFieldType;
}
