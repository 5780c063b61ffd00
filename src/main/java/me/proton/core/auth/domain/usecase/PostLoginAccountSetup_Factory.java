/*
 * Builds PostLoginAccountSetup objects for dependency injection from fifteen Provider fields, one
 * per constructor dependency. The constructor and create() only store the providers; nothing is
 * resolved until get() asks every provider for a value and passes the results to newInstance(),
 * which calls the PostLoginAccountSetup constructor. newInstance() also lets callers that already
 * hold the dependencies build the use case without providers. The argument order is the same in
 * all four places and must match the PostLoginAccountSetup constructor by position. Adding,
 * removing or reordering a dependency therefore means changing the fields, both parameter lists
 * and both calls together.
 */
package me.proton.core.auth.domain.usecase;

import dagger.internal.Factory;

import java.util.Optional;

import javax.inject.Provider;

import me.proton.core.accountmanager.domain.AccountWorkflowHandler;
import me.proton.core.accountmanager.domain.SessionManager;
import me.proton.core.payment.domain.features.IsOmnichannelEnabled;
import me.proton.core.payment.domain.repository.PurchaseRepository;
import me.proton.core.payment.domain.usecase.CreatePaymentTokenForGooglePurchase;
import me.proton.core.payment.domain.usecase.FindGooglePurchaseForPaymentOrderId;
import me.proton.core.payment.domain.usecase.PollPaymentTokenStatus;
import me.proton.core.plan.domain.usecase.PerformSubscribe;
import me.proton.core.user.domain.UserManager;

/**
 * Holds providers rather than values, so each get() call resolves every dependency again; whether
 * that yields shared or fresh objects depends on how each Provider is bound, not on this class.
 */
public final class PostLoginAccountSetup_Factory implements Factory<PostLoginAccountSetup> {
  private final Provider<AccountWorkflowHandler> accountWorkflowProvider;

  private final Provider<CreatePaymentTokenForGooglePurchase> createPaymentTokenProvider;

  private final Provider<IsOmnichannelEnabled> isOmnichannelEnabledProvider;

  /**
   * The provider yields the Optional itself, so an absent lookup use case reaches
   * PostLoginAccountSetup as an empty Optional rather than as null; this factory never unwraps it.
   */
  private final Provider<Optional<FindGooglePurchaseForPaymentOrderId>> optionalFindGooglePurchaseProvider;

  private final Provider<PerformSubscribe> performSubscribeProvider;

  private final Provider<PollPaymentTokenStatus> pollPaymentTokenStatusProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SetupAccountCheck> setupAccountCheckProvider;

  private final Provider<SetupExternalAddressKeys> setupExternalAddressKeysProvider;

  private final Provider<SetupInternalAddress> setupInternalAddressProvider;

  private final Provider<SetupPrimaryKeys> setupPrimaryKeysProvider;

  private final Provider<UnlockUserPrimaryKey> unlockUserPrimaryKeyProvider;

  /**
   * UserCheck is nested in PostLoginAccountSetup, so its provider type names the outer class.
   */
  private final Provider<PostLoginAccountSetup.UserCheck> userCheckProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory builds no dependency; this
   * parameter order is the one create() forwards.
   */
  public PostLoginAccountSetup_Factory(Provider<AccountWorkflowHandler> accountWorkflowProvider,
      Provider<CreatePaymentTokenForGooglePurchase> createPaymentTokenProvider,
      Provider<IsOmnichannelEnabled> isOmnichannelEnabledProvider,
      Provider<Optional<FindGooglePurchaseForPaymentOrderId>> optionalFindGooglePurchaseProvider,
      Provider<PerformSubscribe> performSubscribeProvider,
      Provider<PollPaymentTokenStatus> pollPaymentTokenStatusProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SetupAccountCheck> setupAccountCheckProvider,
      Provider<SetupExternalAddressKeys> setupExternalAddressKeysProvider,
      Provider<SetupInternalAddress> setupInternalAddressProvider,
      Provider<SetupPrimaryKeys> setupPrimaryKeysProvider,
      Provider<UnlockUserPrimaryKey> unlockUserPrimaryKeyProvider,
      Provider<PostLoginAccountSetup.UserCheck> userCheckProvider,
      Provider<UserManager> userManagerProvider) {
    this.accountWorkflowProvider = accountWorkflowProvider;
    this.createPaymentTokenProvider = createPaymentTokenProvider;
    this.isOmnichannelEnabledProvider = isOmnichannelEnabledProvider;
    this.optionalFindGooglePurchaseProvider = optionalFindGooglePurchaseProvider;
    this.performSubscribeProvider = performSubscribeProvider;
    this.pollPaymentTokenStatusProvider = pollPaymentTokenStatusProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.setupAccountCheckProvider = setupAccountCheckProvider;
    this.setupExternalAddressKeysProvider = setupExternalAddressKeysProvider;
    this.setupInternalAddressProvider = setupInternalAddressProvider;
    this.setupPrimaryKeysProvider = setupPrimaryKeysProvider;
    this.unlockUserPrimaryKeyProvider = unlockUserPrimaryKeyProvider;
    this.userCheckProvider = userCheckProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Required by the Factory interface, which is how the injector asks for a PostLoginAccountSetup.
   */
  @Override
  public PostLoginAccountSetup get() {
    // Calls the fifteen get() methods left to right in argument order, so a provider that throws
    // stops construction before newInstance() runs; each successful call returns a new
    // PostLoginAccountSetup.
    return newInstance(accountWorkflowProvider.get(), createPaymentTokenProvider.get(), isOmnichannelEnabledProvider.get(), optionalFindGooglePurchaseProvider.get(), performSubscribeProvider.get(), pollPaymentTokenStatusProvider.get(), purchaseRepositoryProvider.get(), sessionManagerProvider.get(), setupAccountCheckProvider.get(), setupExternalAddressKeysProvider.get(), setupInternalAddressProvider.get(), setupPrimaryKeysProvider.get(), unlockUserPrimaryKeyProvider.get(), userCheckProvider.get(), userManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers in a new factory; it resolves nothing, and
   * each call creates a distinct factory object.
   */
  public static PostLoginAccountSetup_Factory create(
      Provider<AccountWorkflowHandler> accountWorkflowProvider,
      Provider<CreatePaymentTokenForGooglePurchase> createPaymentTokenProvider,
      Provider<IsOmnichannelEnabled> isOmnichannelEnabledProvider,
      Provider<Optional<FindGooglePurchaseForPaymentOrderId>> optionalFindGooglePurchaseProvider,
      Provider<PerformSubscribe> performSubscribeProvider,
      Provider<PollPaymentTokenStatus> pollPaymentTokenStatusProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SetupAccountCheck> setupAccountCheckProvider,
      Provider<SetupExternalAddressKeys> setupExternalAddressKeysProvider,
      Provider<SetupInternalAddress> setupInternalAddressProvider,
      Provider<SetupPrimaryKeys> setupPrimaryKeysProvider,
      Provider<UnlockUserPrimaryKey> unlockUserPrimaryKeyProvider,
      Provider<PostLoginAccountSetup.UserCheck> userCheckProvider,
      Provider<UserManager> userManagerProvider) {
    return new PostLoginAccountSetup_Factory(accountWorkflowProvider, createPaymentTokenProvider, isOmnichannelEnabledProvider, optionalFindGooglePurchaseProvider, performSubscribeProvider, pollPaymentTokenStatusProvider, purchaseRepositoryProvider, sessionManagerProvider, setupAccountCheckProvider, setupExternalAddressKeysProvider, setupInternalAddressProvider, setupPrimaryKeysProvider, unlockUserPrimaryKeyProvider, userCheckProvider, userManagerProvider);
  }

  /**
   * Passes its arguments straight to the PostLoginAccountSetup constructor in the same order and
   * does no null checks of its own, so any checking of the dependencies is left to that
   * constructor.
   */
  public static PostLoginAccountSetup newInstance(AccountWorkflowHandler accountWorkflow,
      CreatePaymentTokenForGooglePurchase createPaymentToken,
      IsOmnichannelEnabled isOmnichannelEnabled,
      Optional<FindGooglePurchaseForPaymentOrderId> optionalFindGooglePurchase,
      PerformSubscribe performSubscribe, PollPaymentTokenStatus pollPaymentTokenStatus,
      PurchaseRepository purchaseRepository, SessionManager sessionManager,
      SetupAccountCheck setupAccountCheck, SetupExternalAddressKeys setupExternalAddressKeys,
      SetupInternalAddress setupInternalAddress, SetupPrimaryKeys setupPrimaryKeys,
      UnlockUserPrimaryKey unlockUserPrimaryKey, PostLoginAccountSetup.UserCheck userCheck,
      UserManager userManager) {
    return new PostLoginAccountSetup(accountWorkflow, createPaymentToken, isOmnichannelEnabled, optionalFindGooglePurchase, performSubscribe, pollPaymentTokenStatus, purchaseRepository, sessionManager, setupAccountCheck, setupExternalAddressKeys, setupInternalAddress, setupPrimaryKeys, unlockUserPrimaryKey, userCheck, userManager);
  }
}
