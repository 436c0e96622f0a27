/*
 * Inflates the activity_debugmode_config_feature_editor layout and keeps typed references to its
 * root ConstraintLayout and four child views. Both inflate overloads end in bind, which finds each
 * child by resource id in a fixed order. bind creates the instance only when all four are found;
 * otherwise it throws a NullPointerException naming the first id it could not find. Fields are
 * final and set once in the private constructor, so an instance is tied to the one view tree it
 * was bound to.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.debugmode.R;
import io.galvidor.red.REDButton;
import io.galvidor.red.REDToolbar;

public final class ActivityDebugmodeConfigFeatureEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout complexExtrasContainer;

  @NonNull
  public final ScrollView complexExtrasSv;

  @NonNull
  public final REDButton save;

  @NonNull
  public final REDToolbar toolbar;

  private ActivityDebugmodeConfigFeatureEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout complexExtrasContainer, @NonNull ScrollView complexExtrasSv,
      @NonNull REDButton save, @NonNull REDToolbar toolbar) {
    this.rootView = rootView;
    this.complexExtrasContainer = complexExtrasContainer;
    this.complexExtrasSv = complexExtrasSv;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugmodeConfigFeatureEditorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root's XML
    // layout attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugmodeConfigFeatureEditorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. parent only supplies layout params here, and attaching
    // through the inflater would return parent instead of the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_debugmode_config_feature_editor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugmodeConfigFeatureEditorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks out to the error lines after it, with id still holding
    // that view's id; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.complex_extras_container;
      LinearLayout complexExtrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (complexExtrasContainer == null) {
        break missingId;
      }

      id = R.id.complex_extras_sv;
      ScrollView complexExtrasSv = ViewBindings.findChildViewById(rootView, id);
      if (complexExtrasSv == null) {
        break missingId;
      }

      id = R.id.save;
      REDButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      REDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDebugmodeConfigFeatureEditorBinding((ConstraintLayout) rootView,
          complexExtrasContainer, complexExtrasSv, save, toolbar);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing toolbar gives
    // a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
