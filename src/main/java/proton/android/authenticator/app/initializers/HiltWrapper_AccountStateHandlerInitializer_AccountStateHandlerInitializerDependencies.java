/*
 * Exposes AccountStateHandlerInitializer's dependency interface under a wrapper type that declares
 * no members of its own.
 */
package proton.android.authenticator.app.initializers;

public interface HiltWrapper_AccountStateHandlerInitializer_AccountStateHandlerInitializerDependencies extends AccountStateHandlerInitializer.AccountStateHandlerInitializerDependencies {
}
