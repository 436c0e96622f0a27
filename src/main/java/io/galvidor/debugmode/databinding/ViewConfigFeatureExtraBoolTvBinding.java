/*
 * Binds the card for one boolean extra and gives typed access to its root card, a REDButton, a
 * name label and a Switch. inflate builds the view_config_feature_extra_bool_tv layout and passes
 * its root to bind. bind looks up delete, extra_name and extra_value in that order, and either
 * builds the binding or throws naming the first id it did not find.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.debugmode.R;
import io.galvidor.red.REDButton;

public final class ViewConfigFeatureExtraBoolTvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields. It
   * needs no id lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final CardView configCardViewNumberRvItem;

  @NonNull
  public final REDButton delete;

  @NonNull
  public final TextView extraName;

  @NonNull
  public final Switch extraValue;

  private ViewConfigFeatureExtraBoolTvBinding(@NonNull CardView rootView,
      @NonNull CardView configCardViewNumberRvItem, @NonNull REDButton delete,
      @NonNull TextView extraName, @NonNull Switch extraValue) {
    this.rootView = rootView;
    this.configCardViewNumberRvItem = configCardViewNumberRvItem;
    this.delete = delete;
    this.extraName = extraName;
    this.extraValue = extraValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfigFeatureExtraBoolTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigFeatureExtraBoolTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching is done by hand below. So
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_config_feature_extra_bool_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfigFeatureExtraBoolTvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any id is recorded, so a root that is not a CardView throws
      // ClassCastException here and never reaches the missing-view exception.
      CardView configCardViewNumberRvItem = (CardView) rootView;

      id = R.id.delete;
      REDButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.extra_name;
      TextView extraName = ViewBindings.findChildViewById(rootView, id);
      if (extraName == null) {
        break missingId;
      }

      id = R.id.extra_value;
      // The lookup does not check the type, so a view with this id that is not a Switch fails on
      // this assignment with ClassCastException.
      Switch extraValue = ViewBindings.findChildViewById(rootView, id);
      if (extraValue == null) {
        break missingId;
      }

      return new ViewConfigFeatureExtraBoolTvBinding((CardView) rootView,
          configCardViewNumberRvItem, delete, extraName, extraValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
