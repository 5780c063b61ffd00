/*
 * Dagger factory for CanConfigureTelemetryFdroidImpl, which needs no dependencies: create returns
 * one shared factory, and get or newInstance build a new instance on each call.
 */
package proton.android.authenticator.di;

import dagger.internal.Factory;

public final class CanConfigureTelemetryFdroidImpl_Factory implements Factory<CanConfigureTelemetryFdroidImpl> {
  @Override
  public CanConfigureTelemetryFdroidImpl get() {
    return newInstance();
  }

  public static CanConfigureTelemetryFdroidImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CanConfigureTelemetryFdroidImpl newInstance() {
    return new CanConfigureTelemetryFdroidImpl();
  }

  /**
   * The holder defers creating the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final CanConfigureTelemetryFdroidImpl_Factory INSTANCE = new CanConfigureTelemetryFdroidImpl_Factory();
  }
}
