/*
 * Creates UpdateAnonymousDataUseCase around a CommandBus supplied through a provider. The bus is
 * resolved only when get runs, not when the factory is built.
 */
package proton.android.authenticator.features.settings.master.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus;

public final class UpdateAnonymousDataUseCase_Factory implements Factory<UpdateAnonymousDataUseCase> {
  private final Provider<CommandBus> commandBusProvider;

  public UpdateAnonymousDataUseCase_Factory(Provider<CommandBus> commandBusProvider) {
    this.commandBusProvider = commandBusProvider;
  }

  @Override
  public UpdateAnonymousDataUseCase get() {
    // Each call fetches the bus from the provider and returns a new use case. Whether the bus
    // object is shared between calls depends on how the provider is bound.
    return newInstance(commandBusProvider.get());
  }

  public static UpdateAnonymousDataUseCase_Factory create(
      Provider<CommandBus> commandBusProvider) {
    return new UpdateAnonymousDataUseCase_Factory(commandBusProvider);
  }

  /**
   * The bus goes straight to the constructor with no null check.
   */
  public static UpdateAnonymousDataUseCase newInstance(CommandBus commandBus) {
    return new UpdateAnonymousDataUseCase(commandBus);
  }
}
