/*
 * Serves the KeyModule flag to Dagger: get boxes what the static provide forwards from
 * KeyModule.provide, so every call yields true.
 */
package me.proton.core.notification.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // One shared, stateless factory; the holder class builds it on first use, once, by JVM
  // class-initialization rules.
  public static NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationPermissionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
