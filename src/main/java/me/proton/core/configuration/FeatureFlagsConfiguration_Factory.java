/*
 * Dagger factory that builds a FeatureFlagsConfiguration from an EnvironmentConfigFieldProvider.
 * create() only stores the Provider, so nothing is resolved until get() runs. get() then takes a
 * value from the Provider and passes it to newInstance, which calls the constructor.
 */
package me.proton.core.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.proton.core.configuration.entity.EnvironmentConfigFieldProvider;

public final class FeatureFlagsConfiguration_Factory implements Factory<FeatureFlagsConfiguration> {
  private final Provider<EnvironmentConfigFieldProvider> configFieldProvider;

  public FeatureFlagsConfiguration_Factory(
      Provider<EnvironmentConfigFieldProvider> configFieldProvider) {
    this.configFieldProvider = configFieldProvider;
  }

  @Override
  public FeatureFlagsConfiguration get() {
    // Each call builds a new configuration object; this factory does no caching.
    return newInstance(configFieldProvider.get());
  }

  public static FeatureFlagsConfiguration_Factory create(
      Provider<EnvironmentConfigFieldProvider> configFieldProvider) {
    return new FeatureFlagsConfiguration_Factory(configFieldProvider);
  }

  public static FeatureFlagsConfiguration newInstance(
      EnvironmentConfigFieldProvider configFieldProvider) {
    return new FeatureFlagsConfiguration(configFieldProvider);
  }
}
