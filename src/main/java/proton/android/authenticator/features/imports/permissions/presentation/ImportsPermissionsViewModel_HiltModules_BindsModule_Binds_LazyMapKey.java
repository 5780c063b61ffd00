/*
 * Supplies the class-name key for BindsModule's map entry, and keepFieldType refers to the view
 * model by type.
 */
package proton.android.authenticator.features.imports.permissions.presentation;

public final class ImportsPermissionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "proton.android.authenticator.features.imports.permissions.presentation.ImportsPermissionsViewModel";
    static ImportsPermissionsViewModel keepFieldType;
}
