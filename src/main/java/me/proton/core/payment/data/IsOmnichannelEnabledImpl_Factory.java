/*
 * Builds IsOmnichannelEnabledImpl for Dagger from a Context and a FeatureFlagManager. Only the two
 * providers are stored; get draws one value from each, in that order, and passes them to
 * newInstance, which calls the constructor.
 */
package me.proton.core.payment.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.proton.core.featureflag.domain.FeatureFlagManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsOmnichannelEnabledImpl_Factory implements Factory<IsOmnichannelEnabledImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public IsOmnichannelEnabledImpl_Factory(Provider<Context> contextProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  // Constructs a new object on every call; whether the Context and FeatureFlagManager are shared
  // between calls depends on the providers given to the constructor.
  @Override
  public IsOmnichannelEnabledImpl get() {
    return newInstance(contextProvider.get(), featureFlagManagerProvider.get());
  }

  public static IsOmnichannelEnabledImpl_Factory create(Provider<Context> contextProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new IsOmnichannelEnabledImpl_Factory(contextProvider, featureFlagManagerProvider);
  }

  // Builds the object from values already in hand, without touching any provider.
  public static IsOmnichannelEnabledImpl newInstance(Context context,
      FeatureFlagManager featureFlagManager) {
    return new IsOmnichannelEnabledImpl(context, featureFlagManager);
  }
}
