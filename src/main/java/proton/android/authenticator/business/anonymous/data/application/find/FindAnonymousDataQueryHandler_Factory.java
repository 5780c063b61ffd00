/*
 * Supplies FindAnonymousDataQueryHandler instances, each wrapping an AnonymousDataFinder taken
 * from the stored provider when get runs.
 */
package proton.android.authenticator.business.anonymous.data.application.find;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindAnonymousDataQueryHandler_Factory implements Factory<FindAnonymousDataQueryHandler> {
    private final Provider<AnonymousDataFinder> finderProvider;

    public FindAnonymousDataQueryHandler_Factory(Provider<AnonymousDataFinder> provider) {
        this.finderProvider = provider;
    }

    @Override // javax.inject.Provider
    public FindAnonymousDataQueryHandler get() {
        // Every call constructs a new handler; whether the finder inside it is shared depends only
        // on the provider passed to the constructor.
        return newInstance(this.finderProvider.get());
    }

    public static FindAnonymousDataQueryHandler_Factory create(Provider<AnonymousDataFinder> provider) {
        return new FindAnonymousDataQueryHandler_Factory(provider);
    }

    public static FindAnonymousDataQueryHandler newInstance(AnonymousDataFinder anonymousDataFinder) {
        return new FindAnonymousDataQueryHandler(anonymousDataFinder);
    }
}
