/*
 * Creates AllKeysFinder objects from three providers: a KeysApi, a KeyCreator and a
 * KeysRepository. The providers are stored unresolved. Each get call asks all three for a value,
 * in api, creator, repository order, and then constructs a new finder with them.
 */
package proton.android.authenticator.business.keys.application.findall;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.business.keys.application.create.KeyCreator;
import proton.android.authenticator.business.keys.domain.KeysApi;
import proton.android.authenticator.business.keys.domain.KeysRepository;

public final class AllKeysFinder_Factory implements Factory<AllKeysFinder> {
    private final Provider<KeysApi> apiProvider;
    private final Provider<KeyCreator> keyCreatorProvider;
    private final Provider<KeysRepository> repositoryProvider;

    public AllKeysFinder_Factory(Provider<KeysApi> apiProvider, Provider<KeyCreator> keyCreatorProvider, Provider<KeysRepository> repositoryProvider) {
        this.apiProvider = apiProvider;
        this.keyCreatorProvider = keyCreatorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public AllKeysFinder get() {
        return newInstance(this.apiProvider.get(), this.keyCreatorProvider.get(), this.repositoryProvider.get());
    }

    public static AllKeysFinder_Factory create(Provider<KeysApi> apiProvider, Provider<KeyCreator> keyCreatorProvider, Provider<KeysRepository> repositoryProvider) {
        return new AllKeysFinder_Factory(apiProvider, keyCreatorProvider, repositoryProvider);
    }

    /**
     * Direct construction path that forwards its arguments unchanged, in api, creator, repository
     * order, to the AllKeysFinder constructor without any null checks.
     */
    public static AllKeysFinder newInstance(KeysApi keysApi, KeyCreator keyCreator, KeysRepository keysRepository) {
        return new AllKeysFinder(keysApi, keyCreator, keysRepository);
    }
}
