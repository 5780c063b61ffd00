/*
 * Adapts the KeyModule flag to Dagger's Factory<Boolean>. get boxes the static provide result, and
 * provide forwards to KeyModule.provide without adding logic.
 */
package proton.android.authenticator.features.imports.completion.presentation;

import dagger.internal.Factory;

public final class ImportsCompletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out a single stateless instance instead of allocating a new one on each call.
   */
  public static ImportsCompletionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImportsCompletionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when this holder is first touched, and the JVM runs that initialization
   * once.
   */
  private static final class InstanceHolder {
    private static final ImportsCompletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportsCompletionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
