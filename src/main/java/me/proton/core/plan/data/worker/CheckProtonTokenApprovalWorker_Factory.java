/*
 * Builds CheckProtonTokenApprovalWorker instances by combining two values known only when work
 * runs, the application Context and WorkerParameters, with four collaborators held as providers.
 * The assisted factory implementation calls get with the runtime values. Get reads every provider
 * and passes all six arguments to newInstance, which calls the worker constructor. This class does
 * not implement Provider, because a worker cannot be built without those two runtime arguments.
 */
package me.proton.core.plan.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import me.proton.core.network.domain.session.SessionProvider;
import me.proton.core.payment.domain.features.IsOmnichannelEnabled;
import me.proton.core.payment.domain.repository.PurchaseRepository;
import me.proton.core.payment.domain.usecase.PollPaymentTokenStatus;

public final class CheckProtonTokenApprovalWorker_Factory {
  private final Provider<IsOmnichannelEnabled> isOmnichannelEnabledProvider;

  private final Provider<PollPaymentTokenStatus> pollPaymentTokenStatusProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<SessionProvider> sessionProvider;

  public CheckProtonTokenApprovalWorker_Factory(
      Provider<IsOmnichannelEnabled> isOmnichannelEnabledProvider,
      Provider<PollPaymentTokenStatus> pollPaymentTokenStatusProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SessionProvider> sessionProvider) {
    this.isOmnichannelEnabledProvider = isOmnichannelEnabledProvider;
    this.pollPaymentTokenStatusProvider = pollPaymentTokenStatusProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call reads the four providers again, so every worker receives whatever they return at
   * that moment, and the context and parameters are passed through untouched.
   */
  public CheckProtonTokenApprovalWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, isOmnichannelEnabledProvider.get(), pollPaymentTokenStatusProvider.get(), purchaseRepositoryProvider.get(), sessionProvider.get());
  }

  public static CheckProtonTokenApprovalWorker_Factory create(
      Provider<IsOmnichannelEnabled> isOmnichannelEnabledProvider,
      Provider<PollPaymentTokenStatus> pollPaymentTokenStatusProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SessionProvider> sessionProvider) {
    return new CheckProtonTokenApprovalWorker_Factory(isOmnichannelEnabledProvider, pollPaymentTokenStatusProvider, purchaseRepositoryProvider, sessionProvider);
  }

  /**
   * Keeps the constructor's argument order: context and parameters first, then the injected values
   * in field order. Get depends on this order.
   */
  public static CheckProtonTokenApprovalWorker newInstance(Context appContext,
      WorkerParameters params, IsOmnichannelEnabled isOmnichannelEnabled,
      PollPaymentTokenStatus pollPaymentTokenStatus, PurchaseRepository purchaseRepository,
      SessionProvider sessionProvider) {
    return new CheckProtonTokenApprovalWorker(appContext, params, isOmnichannelEnabled, pollPaymentTokenStatus, purchaseRepository, sessionProvider);
  }
}
