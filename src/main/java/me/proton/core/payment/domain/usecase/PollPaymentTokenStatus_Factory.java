/*
 * Builds PollPaymentTokenStatus for Dagger from a GetPaymentTokenStatus use case, keeping only its
 * provider and fetching from it each time get constructs a fresh PollPaymentTokenStatus.
 */
package me.proton.core.payment.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PollPaymentTokenStatus_Factory implements Factory<PollPaymentTokenStatus> {
  private final Provider<GetPaymentTokenStatus> getPaymentTokenStatusProvider;

  public PollPaymentTokenStatus_Factory(
      Provider<GetPaymentTokenStatus> getPaymentTokenStatusProvider) {
    this.getPaymentTokenStatusProvider = getPaymentTokenStatusProvider;
  }

  // Each call makes a new object; whether successive ones share a GetPaymentTokenStatus depends
  // entirely on the provider passed in.
  @Override
  public PollPaymentTokenStatus get() {
    return newInstance(getPaymentTokenStatusProvider.get());
  }

  public static PollPaymentTokenStatus_Factory create(
      Provider<GetPaymentTokenStatus> getPaymentTokenStatusProvider) {
    return new PollPaymentTokenStatus_Factory(getPaymentTokenStatusProvider);
  }

  public static PollPaymentTokenStatus newInstance(GetPaymentTokenStatus getPaymentTokenStatus) {
    return new PollPaymentTokenStatus(getPaymentTokenStatus);
  }
}
