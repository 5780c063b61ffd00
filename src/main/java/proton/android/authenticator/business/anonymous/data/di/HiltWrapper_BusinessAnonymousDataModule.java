/*
 * Empty Dagger module that only pulls in the bindings of BusinessAnonymousDataModule.
 */
package proton.android.authenticator.business.anonymous.data.di;

import dagger.Module;

@Module(includes = {BusinessAnonymousDataModule.class})
public final class HiltWrapper_BusinessAnonymousDataModule {
}
