/*
 * Supplies AppTheme to Dagger by calling SharedUiModule's single INSTANCE, and hands out one
 * shared factory object that is kept in a nested holder.
 */
package proton.android.authenticator.shared.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.proton.core.compose.theme.AppTheme;

public final class SharedUiModule_ProvideAppTheme$ui_releaseFactory implements Factory<AppTheme> {
  @Override
  public AppTheme get() {
    return provideAppTheme$ui_release();
  }

  public static SharedUiModule_ProvideAppTheme$ui_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppTheme provideAppTheme$ui_release() {
    // Throws if the module method returns null, so a null AppTheme never enters the graph.
    return Preconditions.checkNotNullFromProvides(SharedUiModule.INSTANCE.provideAppTheme$ui_release());
  }

  /**
   * The JVM initializes INSTANCE once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final SharedUiModule_ProvideAppTheme$ui_releaseFactory INSTANCE = new SharedUiModule_ProvideAppTheme$ui_releaseFactory();
  }
}
