/*
 * A Dagger module with no bindings of its own; it only includes SharedUiModule.
 */
package proton.android.authenticator.shared.ui.di;

@dagger.Module(
    includes = SharedUiModule.class
)
public final class HiltWrapper_SharedUiModule {
}
