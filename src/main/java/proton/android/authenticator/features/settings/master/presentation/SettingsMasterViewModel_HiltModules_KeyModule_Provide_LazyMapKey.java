/*
 * Holds the key name for KeyModule's provide entry, along with an unassigned static field of the
 * view model's type. The string must equal SettingsMasterViewModel's full class name.
 */
package proton.android.authenticator.features.settings.master.presentation;

public final class SettingsMasterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "proton.android.authenticator.features.settings.master.presentation.SettingsMasterViewModel";

  static SettingsMasterViewModel keepFieldType;
}
