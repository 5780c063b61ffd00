/*
 * Lazy-key name for BindsModule, equal to QaMenuViewModel's fully qualified class name.
 */
package proton.android.authenticator.features.qa.presentation;

public final class QaMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static QaMenuViewModel keepFieldType;

  public static String lazyClassKeyName =
      "proton.android.authenticator.features.qa.presentation.QaMenuViewModel";
}
