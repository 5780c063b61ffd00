package proton.android.authenticator.features.backups.errors.presentation;

/**
 * Exposes the name of the key to be used with `LazyClassKeyMap`.
 */
public final class BackupsErrorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the BackupsErrorsViewModel type referenced from this class.
   */
  static BackupsErrorsViewModel keepFieldType;

  /**
   * Must match the class's fully qualified name, so change it whenever the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "proton.android.authenticator.features.backups.errors.presentation.BackupsErrorsViewModel";
}
