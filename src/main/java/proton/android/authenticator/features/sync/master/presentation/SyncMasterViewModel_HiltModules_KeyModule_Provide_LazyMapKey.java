/*
 * Names the key-module map key as a string, which must equal SyncMasterViewModel's fully qualified
 * class name.
 */
package proton.android.authenticator.features.sync.master.presentation;

public final class SyncMasterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "proton.android.authenticator.features.sync.master.presentation.SyncMasterViewModel";

  static SyncMasterViewModel keepFieldType;
}
