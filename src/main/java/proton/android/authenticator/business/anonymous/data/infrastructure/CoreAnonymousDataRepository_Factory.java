/*
 * Produces CoreAnonymousDataRepository objects backed by a UserSettingsRepository from an injected
 * provider. The provider is kept as a field and resolved inside get, so each get call builds a new
 * repository wrapper around the user settings repository the provider returns at that moment. The
 * static newInstance offers the same construction without a provider.
 */
package proton.android.authenticator.business.anonymous.data.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.proton.core.usersettings.domain.repository.UserSettingsRepository;

public final class CoreAnonymousDataRepository_Factory implements Factory<CoreAnonymousDataRepository> {
    private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

    public CoreAnonymousDataRepository_Factory(Provider<UserSettingsRepository> provider) {
        this.userSettingsRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public CoreAnonymousDataRepository get() {
        return newInstance(this.userSettingsRepositoryProvider.get());
    }

    public static CoreAnonymousDataRepository_Factory create(Provider<UserSettingsRepository> provider) {
        return new CoreAnonymousDataRepository_Factory(provider);
    }

    public static CoreAnonymousDataRepository newInstance(UserSettingsRepository userSettingsRepository) {
        return new CoreAnonymousDataRepository(userSettingsRepository);
    }
}
