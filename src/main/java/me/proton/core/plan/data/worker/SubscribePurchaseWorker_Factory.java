/*
 * Builds SubscribePurchaseWorker instances by joining the runtime Context and WorkerParameters
 * with five collaborators held as providers: session access, the purchase repository, the
 * subscribe and current-subscription use cases, and observability. The assisted factory
 * implementation calls get with the runtime values. Get reads each provider in field order and
 * passes the seven arguments to newInstance, which calls the worker constructor. Providers are
 * stored unread at construction, so nothing is resolved until a worker is requested.
 */
package me.proton.core.plan.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import me.proton.core.network.domain.session.SessionProvider;
import me.proton.core.observability.domain.ObservabilityManager;
import me.proton.core.payment.domain.repository.PurchaseRepository;
import me.proton.core.plan.domain.usecase.GetCurrentSubscription;
import me.proton.core.plan.domain.usecase.PerformSubscribe;

public final class SubscribePurchaseWorker_Factory {
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<PerformSubscribe> performSubscribeProvider;

  private final Provider<GetCurrentSubscription> getCurrentSubscriptionProvider;

  private final Provider<ObservabilityManager> observabilityManagerProvider;

  public SubscribePurchaseWorker_Factory(Provider<SessionProvider> sessionProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PerformSubscribe> performSubscribeProvider,
      Provider<GetCurrentSubscription> getCurrentSubscriptionProvider,
      Provider<ObservabilityManager> observabilityManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.performSubscribeProvider = performSubscribeProvider;
    this.getCurrentSubscriptionProvider = getCurrentSubscriptionProvider;
    this.observabilityManagerProvider = observabilityManagerProvider;
  }

  /**
   * Each call reads all five providers again, so a worker sees whatever they return at that
   * moment, and the context and parameters are passed through as given.
   */
  public SubscribePurchaseWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, sessionProvider.get(), purchaseRepositoryProvider.get(), performSubscribeProvider.get(), getCurrentSubscriptionProvider.get(), observabilityManagerProvider.get());
  }

  public static SubscribePurchaseWorker_Factory create(
      Provider<SessionProvider> sessionProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PerformSubscribe> performSubscribeProvider,
      Provider<GetCurrentSubscription> getCurrentSubscriptionProvider,
      Provider<ObservabilityManager> observabilityManagerProvider) {
    return new SubscribePurchaseWorker_Factory(sessionProvider, purchaseRepositoryProvider, performSubscribeProvider, getCurrentSubscriptionProvider, observabilityManagerProvider);
  }

  /**
   * The parameter order must match the SubscribePurchaseWorker constructor, with context and
   * parameters first and then the injected values, because get calls this method positionally.
   */
  public static SubscribePurchaseWorker newInstance(Context appContext, WorkerParameters params,
      SessionProvider sessionProvider, PurchaseRepository purchaseRepository,
      PerformSubscribe performSubscribe, GetCurrentSubscription getCurrentSubscription,
      ObservabilityManager observabilityManager) {
    return new SubscribePurchaseWorker(appContext, params, sessionProvider, purchaseRepository, performSubscribe, getCurrentSubscription, observabilityManager);
  }
}
