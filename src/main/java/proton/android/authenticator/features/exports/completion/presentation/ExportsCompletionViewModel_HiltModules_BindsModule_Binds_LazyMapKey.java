/*
 * Keeps the fully qualified class name that serves as the lazy map key for the BindsModule binding
 * of ExportsCompletionViewModel.
 */
package proton.android.authenticator.features.exports.completion.presentation;

public final class ExportsCompletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ExportsCompletionViewModel keepFieldType;

  public static String lazyClassKeyName = "proton.android.authenticator.features.exports.completion.presentation.ExportsCompletionViewModel";
}
