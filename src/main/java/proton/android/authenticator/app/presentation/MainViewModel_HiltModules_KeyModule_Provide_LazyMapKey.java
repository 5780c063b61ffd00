package proton.android.authenticator.app.presentation;

/**
 * A utility class to help refer to MultiBindings map keys without initializing them.
 */
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to MainViewModel's fully qualified name, or the key no longer matches.
   */
  public static String lazyClassKeyName = "proton.android.authenticator.app.presentation.MainViewModel";

  static MainViewModel keepFieldType;
}
