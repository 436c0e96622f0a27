/*
 * Binds the v3_holder_top_title_with_filter layout, exposing a nested ConstraintLayout, a divider,
 * an icon and two text views, plus the root again as scoreContainer. inflate inflates detached,
 * optionally attaches to the parent, and passes the root to bind. bind checks btn_filter,
 * divider_bottom_mask, filter_icon and filter_text. It then takes the root as scoreContainer and
 * checks title_rating. It builds the instance only if all five lookups succeed.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class V3HolderTopTitleWithFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, unlike scoreContainer, which is the root itself.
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
   * Same object as rootView; assigned from the cast root in bind, so it is never looked up.
   */
  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final AppCompatTextView titleRating;

  private V3HolderTopTitleWithFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnFilter, @NonNull View dividerBottomMask,
      @NonNull ImageView filterIcon, @NonNull TextView filterText,
      @NonNull ConstraintLayout scoreContainer, @NonNull AppCompatTextView titleRating) {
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
  public static V3HolderTopTitleWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HolderTopTitleWithFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v3_holder_top_title_with_filter, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3HolderTopTitleWithFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If btn_filter is absent, bind stops here and the message names it, even when the other
      // four looked-up children are absent as well.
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

      // This cast sits between lookups. A root of another type throws ClassCastException here,
      // after the first four children were found, and title_rating is never checked.
      ConstraintLayout scoreContainer = (ConstraintLayout) rootView;

      id = R.id.title_rating;
      AppCompatTextView titleRating = ViewBindings.findChildViewById(rootView, id);
      if (titleRating == null) {
        break missingId;
      }

      return new V3HolderTopTitleWithFilterBinding((ConstraintLayout) rootView, btnFilter,
          dividerBottomMask, filterIcon, filterText, scoreContainer, titleRating);
    }
    // id holds whichever of the five looked-up ids failed. scoreContainer can never be named
    // because it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
