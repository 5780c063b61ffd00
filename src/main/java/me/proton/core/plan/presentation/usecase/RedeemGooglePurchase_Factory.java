/*
 * Dagger factory that builds RedeemGooglePurchase from five dependency providers. create or the
 * constructor only store the providers; nothing is resolved until get runs. get pulls one value
 * from each provider and hands them to newInstance, which calls the RedeemGooglePurchase
 * constructor. The acknowledgement dependency arrives wrapped in Optional, so it can be empty, and
 * the factory forwards it unchanged.
 */
package me.proton.core.plan.presentation.usecase;

import dagger.internal.Factory;

import java.util.Optional;

import javax.inject.Provider;

import me.proton.core.payment.domain.features.IsOmnichannelEnabled;
import me.proton.core.payment.domain.usecase.AcknowledgeGooglePlayPurchase;
import me.proton.core.payment.domain.usecase.CreatePaymentTokenForGooglePurchase;
import me.proton.core.payment.domain.usecase.PollPaymentTokenStatus;
import me.proton.core.plan.domain.usecase.PerformSubscribe;

public final class RedeemGooglePurchase_Factory implements Factory<RedeemGooglePurchase> {
  /**
   * An empty Optional is a valid value here and is passed through as is; how RedeemGooglePurchase
   * handles the empty case is decided there.
   */
  private final Provider<Optional<AcknowledgeGooglePlayPurchase>> acknowledgeGooglePlayPurchaseOptionalProvider;

  private final Provider<CreatePaymentTokenForGooglePurchase> createPaymentTokenProvider;

  private final Provider<IsOmnichannelEnabled> isOmnichannelEnabledProvider;

  private final Provider<PerformSubscribe> performSubscribeProvider;

  private final Provider<PollPaymentTokenStatus> pollPaymentTokenStatusProvider;

  /**
   * Only stores the providers; no dependency is created at construction time.
   */
  public RedeemGooglePurchase_Factory(
      Provider<Optional<AcknowledgeGooglePlayPurchase>> acknowledgeGooglePlayPurchaseOptionalProvider,
      Provider<CreatePaymentTokenForGooglePurchase> createPaymentTokenProvider,
      Provider<IsOmnichannelEnabled> isOmnichannelEnabledProvider,
      Provider<PerformSubscribe> performSubscribeProvider,
      Provider<PollPaymentTokenStatus> pollPaymentTokenStatusProvider) {
    this.acknowledgeGooglePlayPurchaseOptionalProvider = acknowledgeGooglePlayPurchaseOptionalProvider;
    this.createPaymentTokenProvider = createPaymentTokenProvider;
    this.isOmnichannelEnabledProvider = isOmnichannelEnabledProvider;
    this.performSubscribeProvider = performSubscribeProvider;
    this.pollPaymentTokenStatusProvider = pollPaymentTokenStatusProvider;
  }

  @Override
  public RedeemGooglePurchase get() {
    // Calls each provider's get once per call, in constructor argument order; whether that gives a
    // new or a shared object depends on how each provider is scoped.
    return newInstance(acknowledgeGooglePlayPurchaseOptionalProvider.get(), createPaymentTokenProvider.get(), isOmnichannelEnabledProvider.get(), performSubscribeProvider.get(), pollPaymentTokenStatusProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, giving callers a single way to
   * build the factory.
   */
  public static RedeemGooglePurchase_Factory create(
      Provider<Optional<AcknowledgeGooglePlayPurchase>> acknowledgeGooglePlayPurchaseOptionalProvider,
      Provider<CreatePaymentTokenForGooglePurchase> createPaymentTokenProvider,
      Provider<IsOmnichannelEnabled> isOmnichannelEnabledProvider,
      Provider<PerformSubscribe> performSubscribeProvider,
      Provider<PollPaymentTokenStatus> pollPaymentTokenStatusProvider) {
    return new RedeemGooglePurchase_Factory(acknowledgeGooglePlayPurchaseOptionalProvider, createPaymentTokenProvider, isOmnichannelEnabledProvider, performSubscribeProvider, pollPaymentTokenStatusProvider);
  }

  /**
   * Builds the use case without any provider lookup, for callers that already hold the five
   * dependencies.
   */
  public static RedeemGooglePurchase newInstance(
      Optional<AcknowledgeGooglePlayPurchase> acknowledgeGooglePlayPurchase,
      CreatePaymentTokenForGooglePurchase createPaymentTokenForGooglePurchase,
      IsOmnichannelEnabled isOmnichannelEnabled, PerformSubscribe performSubscribe,
      PollPaymentTokenStatus pollPaymentTokenStatus) {
    return new RedeemGooglePurchase(acknowledgeGooglePlayPurchase, createPaymentTokenForGooglePurchase, isOmnichannelEnabled, performSubscribe, pollPaymentTokenStatus);
  }
}
