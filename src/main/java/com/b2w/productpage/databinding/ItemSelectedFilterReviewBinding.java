/*
 * Binds the item_selected_filter_review layout to typed fields: a close ImageView, a plain View
 * under R.id.ripple, a stars TextView, and the root ConstraintLayout exposed twice. inflate
 * creates the view tree and delegates to bind. bind checks each child id in turn and throws if any
 * is absent, so a constructed instance always holds all four references.
 */
package com.b2w.productpage.databinding;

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

import com.b2w.productpage.R;

public final class ItemSelectedFilterReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Filled in bind with the root itself rather than by an id lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemSelectedFilter;

  /**
   * Declared as plain View, so any view type placed under R.id.ripple satisfies the lookup; only
   * absence makes bind fail.
   */
  @NonNull
  public final View ripple;

  @NonNull
  public final TextView starsText;

  private ItemSelectedFilterReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout itemSelectedFilter,
      @NonNull View ripple, @NonNull TextView starsText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.itemSelectedFilter = itemSelectedFilter;
    this.ripple = ripple;
    this.starsText = starsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedFilterReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView after inflating unattached.
   */
  @NonNull
  public static ItemSelectedFilterReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_filter_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedFilterReviewBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run here, close button, ripple, then stars text. id always holds the last one
    // attempted, so a break reports exactly the view that was missing.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      ConstraintLayout itemSelectedFilter = (ConstraintLayout) rootView;

      id = R.id.ripple;
      View ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.stars_text;
      TextView starsText = ViewBindings.findChildViewById(rootView, id);
      if (starsText == null) {
        break missingId;
      }

      return new ItemSelectedFilterReviewBinding((ConstraintLayout) rootView, closeButton,
          itemSelectedFilter, ripple, starsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
