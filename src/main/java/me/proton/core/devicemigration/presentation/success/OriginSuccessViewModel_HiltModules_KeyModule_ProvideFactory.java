/*
 * Dagger factory that supplies the key module's constant true through one shared factory instance.
 */
package me.proton.core.devicemigration.presentation.success;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OriginSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Routes through the static provide so the instance and static paths return the same value.
    return provide();
  }

  public static OriginSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initialises InstanceHolder on first access, so the singleton is created lazily and
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OriginSuccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OriginSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OriginSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
