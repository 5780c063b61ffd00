/*
 * Gives ImportsMenuViewModel's fully qualified name as the string form of the flag map's lazy key.
 */
package proton.android.authenticator.features.imports.menus.presentation;

public final class ImportsMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "proton.android.authenticator.features.imports.menus.presentation.ImportsMenuViewModel";

  static ImportsMenuViewModel keepFieldType;
}
