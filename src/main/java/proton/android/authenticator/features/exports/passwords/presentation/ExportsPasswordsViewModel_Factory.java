/*
 * Builds ExportsPasswordsViewModel instances for Dagger. The factory holds a provider for the
 * export use case, and each get() call takes a use case from that provider and hands it to
 * newInstance, which runs the view model constructor. create() wraps a given provider in a new
 * factory.
 */
package proton.android.authenticator.features.exports.passwords.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.exports.passwords.usecases.ExportEntriesUseCase;

public final class ExportsPasswordsViewModel_Factory implements Factory<ExportsPasswordsViewModel> {
  private final Provider<ExportEntriesUseCase> exportEntriesUseCaseProvider;

  public ExportsPasswordsViewModel_Factory(
      Provider<ExportEntriesUseCase> exportEntriesUseCaseProvider) {
    this.exportEntriesUseCaseProvider = exportEntriesUseCaseProvider;
  }

  @Override
  public ExportsPasswordsViewModel get() {
    // The provider is asked again on every call, so whether view models share one use case depends
    // on how that binding is scoped.
    return newInstance(exportEntriesUseCaseProvider.get());
  }

  public static ExportsPasswordsViewModel_Factory create(
      Provider<ExportEntriesUseCase> exportEntriesUseCaseProvider) {
    return new ExportsPasswordsViewModel_Factory(exportEntriesUseCaseProvider);
  }

  public static ExportsPasswordsViewModel newInstance(ExportEntriesUseCase exportEntriesUseCase) {
    return new ExportsPasswordsViewModel(exportEntriesUseCase);
  }
}
