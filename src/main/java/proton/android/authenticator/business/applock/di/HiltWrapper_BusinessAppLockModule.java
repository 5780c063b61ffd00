/*
 * Empty Dagger module whose only job is to include BusinessAppLockModule and its bindings.
 */
package proton.android.authenticator.business.applock.di;

import dagger.Module;

@Module(includes = {BusinessAppLockModule.class})
public final class HiltWrapper_BusinessAppLockModule {
}
