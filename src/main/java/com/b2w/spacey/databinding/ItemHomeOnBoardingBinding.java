/*
 * Holds typed references to the views of the item_home_on_boarding layout, so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree and passes it to
 * bind; a caller that already has an inflated tree can call bind directly. bind finds three child
 * views by id, casts the root to ConstraintLayout and wraps them all. If any required child is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;

public final class ItemHomeOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onBoardingDescription;

  @NonNull
  public final ImageView onBoardingImage;

  @NonNull
  public final TextView onBoardingMainText;

  /**
   * This is not a separate child: bind casts the root view and stores it here, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  private ItemHomeOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onBoardingDescription, @NonNull ImageView onBoardingImage,
      @NonNull TextView onBoardingMainText, @NonNull ConstraintLayout relativeLayout2) {
    this.rootView = rootView;
    this.onBoardingDescription = onBoardingDescription;
    this.onBoardingImage = onBoardingImage;
    this.onBoardingMainText = onBoardingMainText;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attachment
    // stays false so the returned view is the inflated root and not the parent, and the addView
    // below does the attaching. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id at the first missing
    // view and the message below names that view. Lookups run in this order: description, image,
    // main text.
    missingId: {
      id = R.id.on_boarding_description;
      TextView onBoardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDescription == null) {
        break missingId;
      }

      id = R.id.on_boarding_image;
      ImageView onBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImage == null) {
        break missingId;
      }

      id = R.id.on_boarding_main_text;
      TextView onBoardingMainText = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingMainText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; the same cast is
      // repeated for rootView below.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      return new ItemHomeOnBoardingBinding((ConstraintLayout) rootView, onBoardingDescription,
          onBoardingImage, onBoardingMainText, relativeLayout2);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
