/*
 * Builds DeleteEntryUseCase instances for Dagger. get() takes a CommandBus from the stored
 * provider and passes it to newInstance, which runs the use case constructor. create() wraps a
 * provider in a new factory.
 */
package proton.android.authenticator.features.home.delete.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus;

public final class DeleteEntryUseCase_Factory implements Factory<DeleteEntryUseCase> {
  private final Provider<CommandBus> commandBusProvider;

  public DeleteEntryUseCase_Factory(Provider<CommandBus> commandBusProvider) {
    this.commandBusProvider = commandBusProvider;
  }

  @Override
  public DeleteEntryUseCase get() {
    // The bus provider is queried on each call, so whether instances share a bus depends on that
    // binding's scope.
    return newInstance(commandBusProvider.get());
  }

  public static DeleteEntryUseCase_Factory create(Provider<CommandBus> commandBusProvider) {
    return new DeleteEntryUseCase_Factory(commandBusProvider);
  }

  public static DeleteEntryUseCase newInstance(CommandBus commandBus) {
    return new DeleteEntryUseCase(commandBus);
  }
}
