/*
 * Builds AnonymousDataFinder objects from a provider of AnonymousDataRepository. The provider is
 * stored unresolved and is asked for a repository only inside get, so each get call builds one new
 * finder around whatever repository the provider returns at that moment.
 */
package proton.android.authenticator.business.anonymous.data.application.find;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.business.anonymous.data.domain.AnonymousDataRepository;

public final class AnonymousDataFinder_Factory implements Factory<AnonymousDataFinder> {
    private final Provider<AnonymousDataRepository> repositoryProvider;

    public AnonymousDataFinder_Factory(Provider<AnonymousDataRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public AnonymousDataFinder get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static AnonymousDataFinder_Factory create(Provider<AnonymousDataRepository> provider) {
        return new AnonymousDataFinder_Factory(provider);
    }

    /**
     * Lets callers that already hold a repository skip the provider; the result is equivalent to
     * what get produces.
     */
    public static AnonymousDataFinder newInstance(AnonymousDataRepository anonymousDataRepository) {
        return new AnonymousDataFinder(anonymousDataRepository);
    }
}
