/*
 * Builds PerformSubscribeImpl objects from four injected collaborators, each held as a Provider.
 * The constructor, or the static create method, stores the providers. Each get call then asks
 * every provider for a value in field order and hands the four results to newInstance, which calls
 * the PerformSubscribeImpl constructor. A caller that already holds the four values can call
 * newInstance directly and skip the providers.
 */
package me.proton.core.plan.data.usecase;

import dagger.internal.Factory;

import java.util.Optional;

import javax.inject.Provider;

import me.proton.core.humanverification.domain.HumanVerificationManager;
import me.proton.core.network.domain.client.ClientIdProvider;
import me.proton.core.payment.domain.usecase.AcknowledgeGooglePlayPurchase;
import me.proton.core.plan.domain.repository.PlansRepository;

public final class PerformSubscribeImpl_Factory implements Factory<PerformSubscribeImpl> {
  /**
   * The acknowledge use case arrives wrapped in Optional, and get passes that Optional through
   * without unwrapping it, so an empty one reaches PerformSubscribeImpl as an empty Optional.
   */
  private final Provider<Optional<AcknowledgeGooglePlayPurchase>> acknowledgeGooglePlayPurchaseProvider;

  private final Provider<PlansRepository> plansRepositoryProvider;

  private final Provider<HumanVerificationManager> humanVerificationManagerProvider;

  private final Provider<ClientIdProvider> clientIdProvider;

  public PerformSubscribeImpl_Factory(
      Provider<Optional<AcknowledgeGooglePlayPurchase>> acknowledgeGooglePlayPurchaseProvider,
      Provider<PlansRepository> plansRepositoryProvider,
      Provider<HumanVerificationManager> humanVerificationManagerProvider,
      Provider<ClientIdProvider> clientIdProvider) {
    this.acknowledgeGooglePlayPurchaseProvider = acknowledgeGooglePlayPurchaseProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.humanVerificationManagerProvider = humanVerificationManagerProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public PerformSubscribeImpl get() {
    // All four providers are read again on every call and nothing is cached here, so whether two
    // results share a repository or manager depends only on how each provider behaves.
    return newInstance(acknowledgeGooglePlayPurchaseProvider.get(), plansRepositoryProvider.get(), humanVerificationManagerProvider.get(), clientIdProvider.get());
  }

  public static PerformSubscribeImpl_Factory create(
      Provider<Optional<AcknowledgeGooglePlayPurchase>> acknowledgeGooglePlayPurchaseProvider,
      Provider<PlansRepository> plansRepositoryProvider,
      Provider<HumanVerificationManager> humanVerificationManagerProvider,
      Provider<ClientIdProvider> clientIdProvider) {
    return new PerformSubscribeImpl_Factory(acknowledgeGooglePlayPurchaseProvider, plansRepositoryProvider, humanVerificationManagerProvider, clientIdProvider);
  }

  /**
   * The argument order matches the PerformSubscribeImpl constructor, and get relies on it, so both
   * must change together.
   */
  public static PerformSubscribeImpl newInstance(
      Optional<AcknowledgeGooglePlayPurchase> acknowledgeGooglePlayPurchase,
      PlansRepository plansRepository, HumanVerificationManager humanVerificationManager,
      ClientIdProvider clientIdProvider) {
    return new PerformSubscribeImpl(acknowledgeGooglePlayPurchase, plansRepository, humanVerificationManager, clientIdProvider);
  }
}
