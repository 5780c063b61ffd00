/*
 * Supplies the class-name key for BindsModule's entry, and keepFieldType refers to the view model
 * by type.
 */
package proton.android.authenticator.features.imports.scan.presentation;

public final class ImportsScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "proton.android.authenticator.features.imports.scan.presentation.ImportsScanViewModel";
    static ImportsScanViewModel keepFieldType;
}
