/*
 * Holds typed references to the five child views of the dynamic entitlement storage layout.
 * inflate adds the layout to the given parent and then binds against that parent, so the parent
 * becomes the binding's root. bind looks up each required child by ID in a fixed order and throws
 * on the first one it cannot find.
 */
package me.proton.core.plan.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import me.proton.core.plan.presentation.R;

public final class DynamicEntitlementStorageViewBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the parent group itself, not a newly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView text;

  private DynamicEntitlementStorageViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView icon, @NonNull LinearProgressIndicator progress,
      @NonNull Space spacer, @NonNull TextView tagText, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.progress = progress;
    this.spacer = spacer;
    this.tagText = tagText;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicEntitlementStorageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to parent and then searched inside it, so a null parent cannot work;
    // this fails early with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the next line
    // searches parent rather than a return value.
    inflater.inflate(R.layout.dynamic_entitlement_storage_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DynamicEntitlementStorageViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Each lookup breaks out on null, so the constructor runs only when all five views exist; with
    // icon and text both absent, the error names icon because it is checked first.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DynamicEntitlementStorageViewBinding(rootView, icon, progress, spacer, tagText,
          text);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
