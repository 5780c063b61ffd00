/*
 * Holds the view model's fully qualified class name as a string map key. It also holds a static
 * field of the view model's type that nothing here assigns.
 */
package proton.android.authenticator.features.settings.master.presentation;

public final class SettingsMasterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "proton.android.authenticator.features.settings.master.presentation.SettingsMasterViewModel";

  static SettingsMasterViewModel keepFieldType;
}
