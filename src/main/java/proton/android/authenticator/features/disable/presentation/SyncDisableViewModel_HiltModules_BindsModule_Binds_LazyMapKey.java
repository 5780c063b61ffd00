/*
 * Keeps the fully qualified class name that serves as the lazy map key for the BindsModule binding
 * of SyncDisableViewModel.
 */
package proton.android.authenticator.features.disable.presentation;

public final class SyncDisableViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SyncDisableViewModel keepFieldType;

  public static String lazyClassKeyName = "proton.android.authenticator.features.disable.presentation.SyncDisableViewModel";
}
