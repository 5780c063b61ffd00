/*
 * Names the key-module map key as a string, which must equal UnlockMasterViewModel's fully
 * qualified class name.
 */
package proton.android.authenticator.features.unlock.master.presentation;

public final class UnlockMasterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "proton.android.authenticator.features.unlock.master.presentation.UnlockMasterViewModel";

  static UnlockMasterViewModel keepFieldType;
}
