/*
 * Supplies AnonymousDataUpdater instances built around an AnonymousDataRepository from a provider
 * that is kept and queried only when get is called.
 */
package proton.android.authenticator.business.anonymous.data.application.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.business.anonymous.data.domain.AnonymousDataRepository;

public final class AnonymousDataUpdater_Factory implements Factory<AnonymousDataUpdater> {
    private final Provider<AnonymousDataRepository> repositoryProvider;

    public AnonymousDataUpdater_Factory(Provider<AnonymousDataRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public AnonymousDataUpdater get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static AnonymousDataUpdater_Factory create(Provider<AnonymousDataRepository> provider) {
        return new AnonymousDataUpdater_Factory(provider);
    }

    /**
     * Static path for callers that already hold a repository; it skips the provider and constructs
     * the updater directly, so get and this method yield equivalent objects.
     */
    public static AnonymousDataUpdater newInstance(AnonymousDataRepository anonymousDataRepository) {
        return new AnonymousDataUpdater(anonymousDataRepository);
    }
}
