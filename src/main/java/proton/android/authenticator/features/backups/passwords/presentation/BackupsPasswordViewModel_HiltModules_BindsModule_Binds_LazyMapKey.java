/*
 * Keeps the fully qualified class name that serves as the lazy map key for the BindsModule binding
 * of BackupsPasswordViewModel.
 */
package proton.android.authenticator.features.backups.passwords.presentation;

public final class BackupsPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BackupsPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "proton.android.authenticator.features.backups.passwords.presentation.BackupsPasswordViewModel";
}
