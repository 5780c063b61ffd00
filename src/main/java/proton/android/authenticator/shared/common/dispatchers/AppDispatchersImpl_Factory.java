/*
 * Builds AppDispatchersImpl, which takes no dependencies, through one shared factory object.
 */
package proton.android.authenticator.shared.common.dispatchers;

import dagger.internal.Factory;

public final class AppDispatchersImpl_Factory implements Factory<AppDispatchersImpl> {
  @Override
  public AppDispatchersImpl get() {
    return newInstance();
  }

  public static AppDispatchersImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDispatchersImpl newInstance() {
    return new AppDispatchersImpl();
  }

  /**
   * The JVM creates INSTANCE once, thread-safely, on the first call to create; get still builds a
   * new object each time.
   */
  private static final class InstanceHolder {
    private static final AppDispatchersImpl_Factory INSTANCE = new AppDispatchersImpl_Factory();
  }
}
