/*
 * Supplies UpdateAnonymousDataCommandHandler instances, wiring each one to an AnonymousDataUpdater
 * drawn from the provider given at construction.
 */
package proton.android.authenticator.business.anonymous.data.application.update;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAnonymousDataCommandHandler_Factory implements Factory<UpdateAnonymousDataCommandHandler> {
    private final Provider<AnonymousDataUpdater> updaterProvider;

    public UpdateAnonymousDataCommandHandler_Factory(Provider<AnonymousDataUpdater> provider) {
        this.updaterProvider = provider;
    }

    @Override // javax.inject.Provider
    public UpdateAnonymousDataCommandHandler get() {
        return newInstance(this.updaterProvider.get());
    }

    /**
     * Only stores the provider; no updater is requested until get runs, so a null provider is not
     * caught here and fails later with a NullPointerException inside get.
     */
    public static UpdateAnonymousDataCommandHandler_Factory create(Provider<AnonymousDataUpdater> provider) {
        return new UpdateAnonymousDataCommandHandler_Factory(provider);
    }

    public static UpdateAnonymousDataCommandHandler newInstance(AnonymousDataUpdater anonymousDataUpdater) {
        return new UpdateAnonymousDataCommandHandler(anonymousDataUpdater);
    }
}
