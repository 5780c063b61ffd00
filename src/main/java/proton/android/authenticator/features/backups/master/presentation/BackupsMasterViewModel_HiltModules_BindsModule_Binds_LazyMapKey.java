package proton.android.authenticator.features.backups.master.presentation;

/**
 * Exposes the name of the key to be used with `LazyClassKeyMap`.
 */
public final class BackupsMasterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the BackupsMasterViewModel type referenced from this class.
   */
  static BackupsMasterViewModel keepFieldType;

  /**
   * Must match the class's fully qualified name, so change it whenever the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "proton.android.authenticator.features.backups.master.presentation.BackupsMasterViewModel";
}
