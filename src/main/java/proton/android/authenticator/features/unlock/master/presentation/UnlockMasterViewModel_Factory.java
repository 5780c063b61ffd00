/*
 * Builds UnlockMasterViewModel instances for Dagger from a biometric authentication use case and
 * an app lock state update use case. create wraps the two providers in a factory. get resolves
 * both providers on every call and passes the results to newInstance. Both get and direct callers
 * build the view model through that one constructor path.
 */
package proton.android.authenticator.features.unlock.master.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.shared.usecases.applock.UpdateAppLockStateUseCase;
import proton.android.authenticator.features.shared.usecases.biometrics.AuthenticateBiometricUseCase;

public final class UnlockMasterViewModel_Factory implements Factory<UnlockMasterViewModel> {
  /**
   * Providers are stored instead of resolved use cases, so each get call asks them again. Their
   * own scope decides whether the use case is fresh or shared.
   */
  private final Provider<AuthenticateBiometricUseCase> authenticateBiometricUseCaseProvider;

  private final Provider<UpdateAppLockStateUseCase> updateAppLockStateUseCaseProvider;

  public UnlockMasterViewModel_Factory(
      Provider<AuthenticateBiometricUseCase> authenticateBiometricUseCaseProvider,
      Provider<UpdateAppLockStateUseCase> updateAppLockStateUseCaseProvider) {
    this.authenticateBiometricUseCaseProvider = authenticateBiometricUseCaseProvider;
    this.updateAppLockStateUseCaseProvider = updateAppLockStateUseCaseProvider;
  }

  @Override
  public UnlockMasterViewModel get() {
    // Biometric use case comes first and the app lock updater second, matching the constructor.
    return newInstance(authenticateBiometricUseCaseProvider.get(), updateAppLockStateUseCaseProvider.get());
  }

  public static UnlockMasterViewModel_Factory create(
      Provider<AuthenticateBiometricUseCase> authenticateBiometricUseCaseProvider,
      Provider<UpdateAppLockStateUseCase> updateAppLockStateUseCaseProvider) {
    return new UnlockMasterViewModel_Factory(authenticateBiometricUseCaseProvider, updateAppLockStateUseCaseProvider);
  }

  public static UnlockMasterViewModel newInstance(
      AuthenticateBiometricUseCase authenticateBiometricUseCase,
      UpdateAppLockStateUseCase updateAppLockStateUseCase) {
    return new UnlockMasterViewModel(authenticateBiometricUseCase, updateAppLockStateUseCase);
  }
}
