/*
 * Builds CreatePaymentTokenForGooglePurchaseImpl for Dagger from three dependencies: an
 * IsOmnichannelEnabled check and two token-creating use cases, omnichannel and standard. The
 * factory keeps one provider for each; get pulls all three and forwards them to newInstance, which
 * calls the constructor.
 */
package me.proton.core.payment.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.proton.core.payment.domain.features.IsOmnichannelEnabled;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePaymentTokenForGooglePurchaseImpl_Factory implements Factory<CreatePaymentTokenForGooglePurchaseImpl> {
  private final Provider<IsOmnichannelEnabled> isOmnichannelEnabledProvider;

  private final Provider<CreateOmnichannelPaymentToken> createOmnichannelPaymentTokenProvider;

  private final Provider<CreatePaymentToken> createPaymentTokenProvider;

  public CreatePaymentTokenForGooglePurchaseImpl_Factory(
      Provider<IsOmnichannelEnabled> isOmnichannelEnabledProvider,
      Provider<CreateOmnichannelPaymentToken> createOmnichannelPaymentTokenProvider,
      Provider<CreatePaymentToken> createPaymentTokenProvider) {
    this.isOmnichannelEnabledProvider = isOmnichannelEnabledProvider;
    this.createOmnichannelPaymentTokenProvider = createOmnichannelPaymentTokenProvider;
    this.createPaymentTokenProvider = createPaymentTokenProvider;
  }

  // Fetches all three dependencies on every call, left to right as Java evaluates arguments, so if
  // isOmnichannelEnabledProvider throws, neither token use case is requested and no object is
  // built.
  @Override
  public CreatePaymentTokenForGooglePurchaseImpl get() {
    return newInstance(isOmnichannelEnabledProvider.get(), createOmnichannelPaymentTokenProvider.get(), createPaymentTokenProvider.get());
  }

  // Static entry point that only calls the constructor; it caches nothing, so each call yields a
  // fresh factory.
  public static CreatePaymentTokenForGooglePurchaseImpl_Factory create(
      Provider<IsOmnichannelEnabled> isOmnichannelEnabledProvider,
      Provider<CreateOmnichannelPaymentToken> createOmnichannelPaymentTokenProvider,
      Provider<CreatePaymentToken> createPaymentTokenProvider) {
    return new CreatePaymentTokenForGooglePurchaseImpl_Factory(isOmnichannelEnabledProvider, createOmnichannelPaymentTokenProvider, createPaymentTokenProvider);
  }

  // Argument order mirrors the constructor: check, omnichannel use case, then CreatePaymentToken.
  public static CreatePaymentTokenForGooglePurchaseImpl newInstance(
      IsOmnichannelEnabled isOmnichannelEnabled,
      CreateOmnichannelPaymentToken createOmnichannelPaymentToken,
      CreatePaymentToken createPaymentToken) {
    return new CreatePaymentTokenForGooglePurchaseImpl(isOmnichannelEnabled, createOmnichannelPaymentToken, createPaymentToken);
  }
}
