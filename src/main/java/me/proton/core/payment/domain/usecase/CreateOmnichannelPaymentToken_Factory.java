/*
 * Builds CreateOmnichannelPaymentToken for Dagger from a PaymentsRepository and a
 * GooglePurchaseRepository. The factory stores providers rather than repositories, so nothing is
 * fetched until get runs; get then fetches both and hands them to newInstance, which calls the
 * constructor.
 */
package me.proton.core.payment.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.proton.core.payment.domain.repository.GooglePurchaseRepository;
import me.proton.core.payment.domain.repository.PaymentsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateOmnichannelPaymentToken_Factory implements Factory<CreateOmnichannelPaymentToken> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<GooglePurchaseRepository> googlePurchaseRepositoryProvider;

  public CreateOmnichannelPaymentToken_Factory(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<GooglePurchaseRepository> googlePurchaseRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.googlePurchaseRepositoryProvider = googlePurchaseRepositoryProvider;
  }

  // Java evaluates the arguments left to right, so the payments repository is fetched before the
  // Google purchase one; if the first provider throws, the second is never asked.
  @Override
  public CreateOmnichannelPaymentToken get() {
    return newInstance(paymentsRepositoryProvider.get(), googlePurchaseRepositoryProvider.get());
  }

  // Static entry point equal to the constructor; it adds no caching, so each call makes a new
  // factory.
  public static CreateOmnichannelPaymentToken_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<GooglePurchaseRepository> googlePurchaseRepositoryProvider) {
    return new CreateOmnichannelPaymentToken_Factory(paymentsRepositoryProvider, googlePurchaseRepositoryProvider);
  }

  public static CreateOmnichannelPaymentToken newInstance(
      PaymentsRepository paymentsRepository, GooglePurchaseRepository googlePurchaseRepository) {
    return new CreateOmnichannelPaymentToken(paymentsRepository, googlePurchaseRepository);
  }
}
