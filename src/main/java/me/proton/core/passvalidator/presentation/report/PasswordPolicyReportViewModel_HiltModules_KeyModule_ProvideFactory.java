/*
 * Supplies KeyModule's flag to Dagger; the instance method get and the static provide both end in
 * KeyModule.provide, so the answer is always true.
 */
package me.proton.core.passvalidator.presentation.report;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordPolicyReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the single instance held by InstanceHolder, which the JVM creates lazily and only
  // once, on first access.
  public static PasswordPolicyReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasswordPolicyReportViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PasswordPolicyReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordPolicyReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
