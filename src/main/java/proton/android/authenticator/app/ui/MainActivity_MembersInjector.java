/*
 * Fills four injectable fields of MainActivity from providers held since construction.
 * injectMembers resolves each provider once per call and assigns the result through a static
 * helper, in the order navigator, app lock use case, review handler, navigation command handler.
 * Each static helper can also be called on its own to set a single field without building the
 * injector.
 */
package proton.android.authenticator.app.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import proton.android.authenticator.app.handler.RequestReviewHandler;
import proton.android.authenticator.features.shared.usecases.applock.UpdateAppLockStateUseCase;
import proton.android.authenticator.navigation.domain.commands.NavigationCommandHandler;
import proton.android.authenticator.navigation.domain.navigators.NavigationNavigator;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NavigationNavigator> navigationNavigatorProvider;

  private final Provider<UpdateAppLockStateUseCase> updateAppLockStateUseCaseProvider;

  private final Provider<RequestReviewHandler> requestReviewHandlerProvider;

  private final Provider<NavigationCommandHandler> navigationCommandHandlerProvider;

  public MainActivity_MembersInjector(Provider<NavigationNavigator> navigationNavigatorProvider,
      Provider<UpdateAppLockStateUseCase> updateAppLockStateUseCaseProvider,
      Provider<RequestReviewHandler> requestReviewHandlerProvider,
      Provider<NavigationCommandHandler> navigationCommandHandlerProvider) {
    this.navigationNavigatorProvider = navigationNavigatorProvider;
    this.updateAppLockStateUseCaseProvider = updateAppLockStateUseCaseProvider;
    this.requestReviewHandlerProvider = requestReviewHandlerProvider;
    this.navigationCommandHandlerProvider = navigationCommandHandlerProvider;
  }

  /**
   * Static counterpart of the constructor; the result is typed as MembersInjector so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<NavigationNavigator> navigationNavigatorProvider,
      Provider<UpdateAppLockStateUseCase> updateAppLockStateUseCaseProvider,
      Provider<RequestReviewHandler> requestReviewHandlerProvider,
      Provider<NavigationCommandHandler> navigationCommandHandlerProvider) {
    return new MainActivity_MembersInjector(navigationNavigatorProvider, updateAppLockStateUseCaseProvider, requestReviewHandlerProvider, navigationCommandHandlerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is asked anew on every injectMembers call, so injecting a second MainActivity
    // gets whatever each binding returns at that time; a provider that throws leaves earlier
    // fields already set and later ones untouched.
    injectNavigationNavigator(instance, navigationNavigatorProvider.get());
    injectUpdateAppLockStateUseCase(instance, updateAppLockStateUseCaseProvider.get());
    injectRequestReviewHandler(instance, requestReviewHandlerProvider.get());
    injectNavigationCommandHandler(instance, navigationCommandHandlerProvider.get());
  }

  public static void injectNavigationNavigator(MainActivity instance,
      NavigationNavigator navigationNavigator) {
    // Assigns the field directly, so MainActivity's navigationNavigator must stay visible within
    // this package; the same holds for the fields set by the other three helpers.
    instance.navigationNavigator = navigationNavigator;
  }

  public static void injectUpdateAppLockStateUseCase(MainActivity instance,
      UpdateAppLockStateUseCase updateAppLockStateUseCase) {
    instance.updateAppLockStateUseCase = updateAppLockStateUseCase;
  }

  public static void injectRequestReviewHandler(MainActivity instance,
      RequestReviewHandler requestReviewHandler) {
    instance.requestReviewHandler = requestReviewHandler;
  }

  public static void injectNavigationCommandHandler(MainActivity instance,
      NavigationCommandHandler navigationCommandHandler) {
    // Last of the four assignments; a new injected field on MainActivity needs its own provider,
    // helper and call in injectMembers.
    instance.navigationCommandHandler = navigationCommandHandler;
  }
}
