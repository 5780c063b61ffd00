/*
 * Lazy-key name for KeyModule, identical to the BindsModule key for QaMenuViewModel.
 */
package proton.android.authenticator.features.qa.presentation;

public final class QaMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static QaMenuViewModel keepFieldType;

  public static String lazyClassKeyName =
      "proton.android.authenticator.features.qa.presentation.QaMenuViewModel";
}
