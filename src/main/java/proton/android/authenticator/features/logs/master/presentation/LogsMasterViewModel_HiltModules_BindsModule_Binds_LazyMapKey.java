/*
 * Supplies the class-name key for BindsModule's entry, and keepFieldType refers to the view model
 * by type.
 */
package proton.android.authenticator.features.logs.master.presentation;

public final class LogsMasterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "proton.android.authenticator.features.logs.master.presentation.LogsMasterViewModel";
    static LogsMasterViewModel keepFieldType;
}
