/*
 * A Dagger module with no bindings of its own; it only includes SharedCryptoModule.
 */
package proton.android.authenticator.shared.crypto.di;

@dagger.Module(
    includes = SharedCryptoModule.class
)
public final class HiltWrapper_SharedCryptoModule {
}
