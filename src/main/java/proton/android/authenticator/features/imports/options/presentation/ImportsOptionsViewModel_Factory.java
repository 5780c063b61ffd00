/*
 * Creates ImportsOptionsViewModel, which needs no dependencies, through one shared factory held in
 * InstanceHolder. get and newInstance each return a new view model from its no-argument
 * constructor.
 */
package proton.android.authenticator.features.imports.options.presentation;

import dagger.internal.Factory;

public final class ImportsOptionsViewModel_Factory implements Factory<ImportsOptionsViewModel> {
  @Override
  public ImportsOptionsViewModel get() {
    return newInstance();
  }

  public static ImportsOptionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportsOptionsViewModel newInstance() {
    return new ImportsOptionsViewModel();
  }

  private static final class InstanceHolder {
    private static final ImportsOptionsViewModel_Factory INSTANCE = new ImportsOptionsViewModel_Factory();
  }
}
