/*
 * Binds the card for one extra edited as text and gives typed access to the root card, a
 * REDButton, a name label and an EditText. inflate builds view_config_feature_extra_rv_item and
 * passes its root to bind. bind finds delete, extra_name and extra_value in that order, then
 * either builds the binding or throws naming the first id it did not find.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.debugmode.R;
import io.galvidor.red.REDButton;

public final class ViewConfigFeatureExtraRvItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same CardView as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final CardView configCardViewRvItem;

  @NonNull
  public final REDButton delete;

  @NonNull
  public final TextView extraName;

  @NonNull
  public final EditText extraValue;

  private ViewConfigFeatureExtraRvItemBinding(@NonNull CardView rootView,
      @NonNull CardView configCardViewRvItem, @NonNull REDButton delete,
      @NonNull TextView extraName, @NonNull EditText extraValue) {
    this.rootView = rootView;
    this.configCardViewRvItem = configCardViewRvItem;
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
  public static ViewConfigFeatureExtraRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigFeatureExtraRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_config_feature_extra_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfigFeatureExtraRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any id is recorded.
      CardView configCardViewRvItem = (CardView) rootView;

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
      // The lookup does not check the type, so a view with this id that is not an EditText fails
      // on this assignment with ClassCastException.
      EditText extraValue = ViewBindings.findChildViewById(rootView, id);
      if (extraValue == null) {
        break missingId;
      }

      return new ViewConfigFeatureExtraRvItemBinding((CardView) rootView, configCardViewRvItem,
          delete, extraName, extraValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
