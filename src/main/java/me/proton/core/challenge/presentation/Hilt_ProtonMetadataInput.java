/*
 * Gives a ProtonInput subclass Hilt field injection. Each constructor calls inject() unless the
 * view is in edit mode. inject() gets the component from a ViewComponentManager built on first use
 * and passes this view to the component's injector. The injected flag keeps this implementation
 * from injecting twice.
 */
package me.proton.core.challenge.presentation;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.proton.core.presentation.ui.view.ProtonInput;

public abstract class Hilt_ProtonMetadataInput extends ProtonInput implements
    GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager() first runs, then is reused by every later call.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_ProtonMetadataInput(Context context) {
    super(context);
    // Skipped when isInEditMode() is true, as in layout editor previews, so no component lookup
    // happens there.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ProtonMetadataInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ProtonMetadataInput(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ProtonMetadataInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Subclasses may override this to supply a different manager; componentManager() calls it once.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injector call, so if that call throws, later calls do not retry
    // it.
    if (!injected) {
      injected = true;
      ((ProtonMetadataInput_GeneratedInjector) generatedComponent()).injectProtonMetadataInput(UnsafeCasts.<ProtonMetadataInput>unsafeCast(this));
    }
  }
}
