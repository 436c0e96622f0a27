/*
 * Binds the row for one feature and gives typed access to the root ConstraintLayout and a feature
 * name label. inflate builds view_config_feature_rv_item and hands its root to bind. bind requires
 * only feature_name and otherwise throws naming it.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.debugmode.R;

public final class ViewConfigFeatureRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featureName;

  /**
   * This is the same object as rootView, not a separate child, and bind fills it from a cast of
   * the root.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private ViewConfigFeatureRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featureName, @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.featureName = featureName;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfigFeatureRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigFeatureRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_config_feature_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfigFeatureRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // feature_name is the only id lookup, so it is the only id the exception can name.
      id = R.id.feature_name;
      TextView featureName = ViewBindings.findChildViewById(rootView, id);
      if (featureName == null) {
        break missingId;
      }

      // Here the cast comes after the lookup. A root that lacks feature_name therefore reports the
      // missing view, even if the root is also not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new ViewConfigFeatureRvItemBinding((ConstraintLayout) rootView, featureName,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
