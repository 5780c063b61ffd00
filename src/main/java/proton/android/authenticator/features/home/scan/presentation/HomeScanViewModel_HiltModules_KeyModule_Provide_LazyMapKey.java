/*
 * Holds the fully qualified class name that stands for HomeScanViewModel's lazy key in the flag
 * map.
 */
package proton.android.authenticator.features.home.scan.presentation;

public final class HomeScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "proton.android.authenticator.features.home.scan.presentation.HomeScanViewModel";

  static HomeScanViewModel keepFieldType;
}
