/*
 * Builds SnackbarDispatcherImpl, which has no dependencies, through a single shared factory
 * object.
 */
package proton.android.authenticator.shared.common.dispatchers;

import dagger.internal.Factory;

public final class SnackbarDispatcherImpl_Factory implements Factory<SnackbarDispatcherImpl> {
  @Override
  public SnackbarDispatcherImpl get() {
    return newInstance();
  }

  public static SnackbarDispatcherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarDispatcherImpl newInstance() {
    return new SnackbarDispatcherImpl();
  }

  /**
   * The JVM initialises INSTANCE once, when create first touches it; each get still yields a
   * separate SnackbarDispatcherImpl.
   */
  private static final class InstanceHolder {
    private static final SnackbarDispatcherImpl_Factory INSTANCE = new SnackbarDispatcherImpl_Factory();
  }
}
