/*
 * Dagger factory that exposes the FeatureFlagOverrider supplied by StaticEnvironmentConfigModule.
 * The module instance is fixed at construction and shared by every get() call. get() delegates to
 * the static provideFeatureFlagOverrider, which calls the module method and rejects a null result.
 */
package me.proton.core.configuration.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.proton.core.featureflag.domain.FeatureFlagOverrider;

public final class StaticEnvironmentConfigModule_ProvideFeatureFlagOverriderFactory implements Factory<FeatureFlagOverrider> {
  private final StaticEnvironmentConfigModule module;

  public StaticEnvironmentConfigModule_ProvideFeatureFlagOverriderFactory(
      StaticEnvironmentConfigModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlagOverrider get() {
    return provideFeatureFlagOverrider(module);
  }

  public static StaticEnvironmentConfigModule_ProvideFeatureFlagOverriderFactory create(
      StaticEnvironmentConfigModule module) {
    return new StaticEnvironmentConfigModule_ProvideFeatureFlagOverriderFactory(module);
  }

  public static FeatureFlagOverrider provideFeatureFlagOverrider(
      StaticEnvironmentConfigModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagOverrider());
  }
}
