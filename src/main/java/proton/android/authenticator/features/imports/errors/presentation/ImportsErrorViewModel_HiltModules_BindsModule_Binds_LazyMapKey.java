/*
 * Stores ImportsErrorViewModel's fully qualified name, the string form of the binds map's lazy
 * key.
 */
package proton.android.authenticator.features.imports.errors.presentation;

public final class ImportsErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "proton.android.authenticator.features.imports.errors.presentation.ImportsErrorViewModel";

  static ImportsErrorViewModel keepFieldType;
}
