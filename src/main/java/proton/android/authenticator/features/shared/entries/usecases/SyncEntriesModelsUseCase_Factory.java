/*
 * Supplies SyncEntriesModelsUseCase objects to Dagger by gathering six dependencies, each from its
 * own provider. The constructor or create() stores the providers, and get() resolves all six and
 * hands them to newInstance, the one place that calls the use case constructor. newInstance can
 * also be called directly with ready-made dependencies, which skips the providers entirely.
 */
package proton.android.authenticator.features.shared.entries.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.shared.keys.usecases.GetAllKeysUseCase;
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase;
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase;
import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase;
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus;

public final class SyncEntriesModelsUseCase_Factory implements Factory<SyncEntriesModelsUseCase> {
    /**
     * The provider fields are final and set once, so one factory keeps resolving from the same six
     * sources for its whole life.
     */
    private final Provider<CommandBus> commandBusProvider;

    private final Provider<GetAllKeysUseCase> getAllKeysUseCaseProvider;

    private final Provider<ObserveUserUseCase> observeUserUseCaseProvider;

    private final Provider<ObserveEntryModelsUseCase> observeEntryModelsUseCaseProvider;

    private final Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider;

    private final Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider;

    /**
     * Takes providers rather than instances, so nothing is resolved until get() runs. A null
     * provider is stored as given and only fails with a NullPointerException when get() calls it.
     */
    public SyncEntriesModelsUseCase_Factory(Provider<CommandBus> commandBusProvider,
                                            Provider<GetAllKeysUseCase> getAllKeysUseCaseProvider,
                                            Provider<ObserveUserUseCase> observeUserUseCaseProvider,
                                            Provider<ObserveEntryModelsUseCase> observeEntryModelsUseCaseProvider,
                                            Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider,
                                            Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider) {
        this.commandBusProvider = commandBusProvider;
        this.getAllKeysUseCaseProvider = getAllKeysUseCaseProvider;
        this.observeUserUseCaseProvider = observeUserUseCaseProvider;
        this.observeEntryModelsUseCaseProvider = observeEntryModelsUseCaseProvider;
        this.observeSettingsUseCaseProvider = observeSettingsUseCaseProvider;
        this.updateSettingsUseCaseProvider = updateSettingsUseCaseProvider;
    }

    /**
     * Each call resolves the six providers from left to right, in constructor order, and then
     * builds a new use case. If any provider throws, no use case is built and the exception
     * reaches the caller.
     */
    @Override
    public SyncEntriesModelsUseCase get() {
        return newInstance(commandBusProvider.get(), getAllKeysUseCaseProvider.get(), observeUserUseCaseProvider.get(), observeEntryModelsUseCaseProvider.get(), observeSettingsUseCaseProvider.get(), updateSettingsUseCaseProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor. It adds no caching, so two calls
     * give two separate factories.
     */
    public static SyncEntriesModelsUseCase_Factory create(Provider<CommandBus> commandBusProvider,
                                                          Provider<GetAllKeysUseCase> getAllKeysUseCaseProvider,
                                                          Provider<ObserveUserUseCase> observeUserUseCaseProvider,
                                                          Provider<ObserveEntryModelsUseCase> observeEntryModelsUseCaseProvider,
                                                          Provider<ObserveSettingsUseCase> observeSettingsUseCaseProvider,
                                                          Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider) {
        return new SyncEntriesModelsUseCase_Factory(commandBusProvider, getAllKeysUseCaseProvider, observeUserUseCaseProvider, observeEntryModelsUseCaseProvider, observeSettingsUseCaseProvider, updateSettingsUseCaseProvider);
    }

    /**
     * The argument order must match the SyncEntriesModelsUseCase constructor. All six parameter
     * types differ, so a reordering shows up as a compile error rather than as silently swapped
     * values.
     */
    public static SyncEntriesModelsUseCase newInstance(CommandBus commandBus,
                                                       GetAllKeysUseCase getAllKeysUseCase,
                                                       ObserveUserUseCase observeUserUseCase,
                                                       ObserveEntryModelsUseCase observeEntryModelsUseCase,
                                                       ObserveSettingsUseCase observeSettingsUseCase,
                                                       UpdateSettingsUseCase updateSettingsUseCase) {
        return new SyncEntriesModelsUseCase(commandBus, getAllKeysUseCase, observeUserUseCase, observeEntryModelsUseCase, observeSettingsUseCase, updateSettingsUseCase);
    }
}
