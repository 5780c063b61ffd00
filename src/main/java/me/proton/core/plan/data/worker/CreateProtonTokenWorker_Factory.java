/*
 * Builds CreateProtonTokenWorker instances from the runtime Context and WorkerParameters plus four
 * collaborators held as providers. The assisted factory implementation calls get with the runtime
 * values. Get reads each provider in field order and passes the six arguments to newInstance,
 * which calls the worker constructor. The lookup of the purchase for a payment order id is held as
 * an Optional, so the worker receives it whether or not a value is present.
 */
package me.proton.core.plan.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Optional;

import javax.inject.Provider;

import me.proton.core.network.domain.session.SessionProvider;
import me.proton.core.payment.domain.repository.PurchaseRepository;
import me.proton.core.payment.domain.usecase.CreatePaymentTokenForGooglePurchase;
import me.proton.core.payment.domain.usecase.FindGooglePurchaseForPaymentOrderId;

public final class CreateProtonTokenWorker_Factory {
  private final Provider<CreatePaymentTokenForGooglePurchase> createPaymentTokenProvider;

  /**
   * The provider yields the Optional itself, and get passes it on unopened, so an empty Optional
   * reaches the worker as an empty Optional and is never turned into a missing argument here.
   */
  private final Provider<Optional<FindGooglePurchaseForPaymentOrderId>> optionalFindGooglePurchaseProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<SessionProvider> sessionProvider;

  public CreateProtonTokenWorker_Factory(
      Provider<CreatePaymentTokenForGooglePurchase> createPaymentTokenProvider,
      Provider<Optional<FindGooglePurchaseForPaymentOrderId>> optionalFindGooglePurchaseProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SessionProvider> sessionProvider) {
    this.createPaymentTokenProvider = createPaymentTokenProvider;
    this.optionalFindGooglePurchaseProvider = optionalFindGooglePurchaseProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public CreateProtonTokenWorker get(Context appContext, WorkerParameters params) {
    // The providers are read on every call with no caching, so any sharing of collaborators
    // between workers comes from the providers themselves.
    return newInstance(appContext, params, createPaymentTokenProvider.get(), optionalFindGooglePurchaseProvider.get(), purchaseRepositoryProvider.get(), sessionProvider.get());
  }

  public static CreateProtonTokenWorker_Factory create(
      Provider<CreatePaymentTokenForGooglePurchase> createPaymentTokenProvider,
      Provider<Optional<FindGooglePurchaseForPaymentOrderId>> optionalFindGooglePurchaseProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SessionProvider> sessionProvider) {
    return new CreateProtonTokenWorker_Factory(createPaymentTokenProvider, optionalFindGooglePurchaseProvider, purchaseRepositoryProvider, sessionProvider);
  }

  /**
   * The argument order mirrors the worker constructor, with context and parameters first, and get
   * depends on that order.
   */
  public static CreateProtonTokenWorker newInstance(Context appContext, WorkerParameters params,
      CreatePaymentTokenForGooglePurchase createPaymentToken,
      Optional<FindGooglePurchaseForPaymentOrderId> optionalFindGooglePurchase,
      PurchaseRepository purchaseRepository, SessionProvider sessionProvider) {
    return new CreateProtonTokenWorker(appContext, params, createPaymentToken, optionalFindGooglePurchase, purchaseRepository, sessionProvider);
  }
}
