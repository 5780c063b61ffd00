/*
 * Keeps the fully qualified name of ImportsCompletionViewModel as a string, which stands for the
 * class in the binds map's lazy key.
 */
package proton.android.authenticator.features.imports.completion.presentation;

public final class ImportsCompletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "proton.android.authenticator.features.imports.completion.presentation.ImportsCompletionViewModel";

  static ImportsCompletionViewModel keepFieldType;
}
