/*
 * Binds the holder_top_title_with_filter_v4 layout: a filter button with icon and text, a divider,
 * and a rating title under a ConstraintLayout root. Both inflate overloads pass the new root to
 * bind, which resolves the children or throws on the first one missing. The private constructor
 * stores what bind found, so every field is filled.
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

public final class HolderTopTitleWithFilterV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by ID, distinct from the root, so click handling can be set on
   * the filter area alone.
   */
  @NonNull
  public final ConstraintLayout btnFilter;

  @NonNull
  public final View dividerBottomMask;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  /**
   * Points to the root itself, so it is the same object getRoot returns and cannot be missing.
   */
  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final TextView titleRating;

  private HolderTopTitleWithFilterV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnFilter, @NonNull View dividerBottomMask,
      @NonNull ImageView filterIcon, @NonNull TextView filterText,
      @NonNull ConstraintLayout scoreContainer, @NonNull TextView titleRating) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.dividerBottomMask = dividerBottomMask;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.scoreContainer = scoreContainer;
    this.titleRating = titleRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTopTitleWithFilterV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTopTitleWithFilterV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; attaching happens below when
    // asked for, with a non-null parent.
    View root = inflater.inflate(R.layout.holder_top_title_with_filter_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the filter button, divider, icon and text, then the title; only the first absent one
   * in that order is named.
   */
  @NonNull
  public static HolderTopTitleWithFilterV4Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_filter;
      ConstraintLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.divider_bottom_mask;
      View dividerBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomMask == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // The root doubles as the score container; the cast happens before the title lookup, so a
      // wrong root type throws ClassCastException even when the title is also missing.
      ConstraintLayout scoreContainer = (ConstraintLayout) rootView;

      id = R.id.title_rating;
      TextView titleRating = ViewBindings.findChildViewById(rootView, id);
      if (titleRating == null) {
        break missingId;
      }

      return new HolderTopTitleWithFilterV4Binding((ConstraintLayout) rootView, btnFilter,
          dividerBottomMask, filterIcon, filterText, scoreContainer, titleRating);
    }
    // getResourceName gives a readable name such as package:id/title_rating for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
