/*
 * Builds ExportEntriesUseCase instances for Dagger. get() takes a CommandBus from the stored
 * provider and passes it to newInstance, which runs the use case constructor. create() wraps a
 * provider in a new factory.
 */
package proton.android.authenticator.features.exports.passwords.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus;

public final class ExportEntriesUseCase_Factory implements Factory<ExportEntriesUseCase> {
  private final Provider<CommandBus> commandBusProvider;

  public ExportEntriesUseCase_Factory(Provider<CommandBus> commandBusProvider) {
    this.commandBusProvider = commandBusProvider;
  }

  @Override
  public ExportEntriesUseCase get() {
    // The bus provider is queried on each call, so sharing a bus depends on that binding's scope.
    return newInstance(commandBusProvider.get());
  }

  public static ExportEntriesUseCase_Factory create(Provider<CommandBus> commandBusProvider) {
    return new ExportEntriesUseCase_Factory(commandBusProvider);
  }

  public static ExportEntriesUseCase newInstance(CommandBus commandBus) {
    return new ExportEntriesUseCase(commandBus);
  }
}
