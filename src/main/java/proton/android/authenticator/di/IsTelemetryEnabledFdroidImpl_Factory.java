/*
 * Dagger factory for IsTelemetryEnabledFdroidImpl, a type built without dependencies: get and
 * newInstance construct a new instance each time, while create reuses a single factory.
 */
package proton.android.authenticator.di;

import dagger.internal.Factory;

public final class IsTelemetryEnabledFdroidImpl_Factory implements Factory<IsTelemetryEnabledFdroidImpl> {
  @Override
  public IsTelemetryEnabledFdroidImpl get() {
    return newInstance();
  }

  public static IsTelemetryEnabledFdroidImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsTelemetryEnabledFdroidImpl newInstance() {
    return new IsTelemetryEnabledFdroidImpl();
  }

  /**
   * The factory is built lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final IsTelemetryEnabledFdroidImpl_Factory INSTANCE = new IsTelemetryEnabledFdroidImpl_Factory();
  }
}
