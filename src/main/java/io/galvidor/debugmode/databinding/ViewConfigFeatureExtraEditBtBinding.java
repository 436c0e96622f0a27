/*
 * Binds the card for one editable extra and exposes the root card, a REDButton and a name label.
 * inflate builds the view_config_feature_extra_edit_bt layout and hands its root to bind. bind
 * checks extra_menu_button and then extra_name, and throws naming the first one that is absent.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.debugmode.R;
import io.galvidor.red.REDButton;

public final class ViewConfigFeatureExtraEditBtBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This refers to the same CardView as rootView, taken from the root by a cast rather than found
   * by id.
   */
  @NonNull
  public final CardView configCardView;

  @NonNull
  public final REDButton extraMenuButton;

  @NonNull
  public final TextView extraName;

  private ViewConfigFeatureExtraEditBtBinding(@NonNull CardView rootView,
      @NonNull CardView configCardView, @NonNull REDButton extraMenuButton,
      @NonNull TextView extraName) {
    this.rootView = rootView;
    this.configCardView = configCardView;
    this.extraMenuButton = extraMenuButton;
    this.extraName = extraName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfigFeatureExtraEditBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigFeatureExtraEditBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params, and attachToParent is handled by hand
    // below. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_config_feature_extra_edit_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfigFeatureExtraEditBtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // When the root is not a CardView, this fails with ClassCastException before any lookup
      // runs.
      CardView configCardView = (CardView) rootView;

      id = R.id.extra_menu_button;
      REDButton extraMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (extraMenuButton == null) {
        break missingId;
      }

      id = R.id.extra_name;
      TextView extraName = ViewBindings.findChildViewById(rootView, id);
      if (extraName == null) {
        break missingId;
      }

      return new ViewConfigFeatureExtraEditBtBinding((CardView) rootView, configCardView,
          extraMenuButton, extraName);
    }
    // If both children are missing, id still holds extra_menu_button, because the block exits at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
