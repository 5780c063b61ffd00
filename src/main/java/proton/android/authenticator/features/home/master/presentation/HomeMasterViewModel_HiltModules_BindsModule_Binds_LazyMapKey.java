/*
 * Holds the fully qualified name of HomeMasterViewModel, matching the @LazyClassKey on the
 * BindsModule binding.
 */
package proton.android.authenticator.features.home.master.presentation;

public final class HomeMasterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static HomeMasterViewModel keepFieldType;

  public static String lazyClassKeyName = "proton.android.authenticator.features.home.master.presentation.HomeMasterViewModel";
}
