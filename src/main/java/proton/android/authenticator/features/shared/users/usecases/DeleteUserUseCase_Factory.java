/*
 * Supplies DeleteUserUseCase objects built from a CommandBus and an ObserveUserUseCase. get()
 * resolves both providers and passes them to newInstance, which calls the use case constructor.
 * create() is a static alias for the constructor.
 */
package proton.android.authenticator.features.shared.users.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus;

public final class DeleteUserUseCase_Factory implements Factory<DeleteUserUseCase> {
    private final Provider<CommandBus> commandBusProvider;

    private final Provider<ObserveUserUseCase> observeUserUseCaseProvider;

    public DeleteUserUseCase_Factory(Provider<CommandBus> commandBusProvider,
                                     Provider<ObserveUserUseCase> observeUserUseCaseProvider) {
        this.commandBusProvider = commandBusProvider;
        this.observeUserUseCaseProvider = observeUserUseCaseProvider;
    }

    /**
     * Resolves the command bus first and then the user observer, and a new use case is built on
     * every call.
     */
    @Override
    public DeleteUserUseCase get() {
        return newInstance(commandBusProvider.get(), observeUserUseCaseProvider.get());
    }

    public static DeleteUserUseCase_Factory create(Provider<CommandBus> commandBusProvider,
                                                   Provider<ObserveUserUseCase> observeUserUseCaseProvider) {
        return new DeleteUserUseCase_Factory(commandBusProvider, observeUserUseCaseProvider);
    }

    /**
     * Direct construction path that needs no providers. The command bus comes first and the user
     * observer second, as in the use case constructor.
     */
    public static DeleteUserUseCase newInstance(CommandBus commandBus,
                                                ObserveUserUseCase observeUserUseCase) {
        return new DeleteUserUseCase(commandBus, observeUserUseCase);
    }
}
