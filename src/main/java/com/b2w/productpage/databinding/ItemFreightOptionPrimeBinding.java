/*
 * Binds a freight option layout with a FrameLayout and two texts, under a ConstraintLayout root,
 * to typed fields. inflate builds the tree from item_freight_option_prime and passes its root to
 * bind, which checks the three children by id and returns the holder. If a child is absent, bind
 * throws with the first missing id instead of returning a partly filled holder.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ItemFreightOptionPrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout freightOptionText;

  @NonNull
  public final TextView freightTime;

  @NonNull
  public final TextView freightValue;

  private ItemFreightOptionPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout freightOptionText, @NonNull TextView freightTime,
      @NonNull TextView freightValue) {
    this.rootView = rootView;
    this.freightOptionText = freightOptionText;
    this.freightTime = freightTime;
    this.freightValue = freightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreightOptionPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreightOptionPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built; attaching is separate.
    View root = inflater.inflate(R.layout.item_freight_option_prime, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreightOptionPrimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so with several children absent only the first is reported.
    missingId: {
      id = R.id.freight_option_text;
      // A view with this id that is not a FrameLayout makes the assignment throw
      // ClassCastException instead of the missing-view error.
      FrameLayout freightOptionText = ViewBindings.findChildViewById(rootView, id);
      if (freightOptionText == null) {
        break missingId;
      }

      id = R.id.freight_time;
      TextView freightTime = ViewBindings.findChildViewById(rootView, id);
      if (freightTime == null) {
        break missingId;
      }

      id = R.id.freight_value;
      TextView freightValue = ViewBindings.findChildViewById(rootView, id);
      if (freightValue == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemFreightOptionPrimeBinding((ConstraintLayout) rootView, freightOptionText,
          freightTime, freightValue);
    }
    // Example: a missing value text gives "Missing required view with ID:
    // <package>:id/freight_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
