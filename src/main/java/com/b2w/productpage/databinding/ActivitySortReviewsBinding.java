/*
 * Gives typed access to the views of the sort-reviews screen layout: a back-button image, a radio
 * group and five radio buttons. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each child by resource ID in a fixed order and stops at the first one that is absent, so a
 * binding it returns holds non-null references to all seven views. The root is kept private and
 * reached only through getRoot, typed as a LinearLayout.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ActivitySortReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSortReviewBackButton;

  @NonNull
  public final MaterialRadioButton rbHelpfulness;

  @NonNull
  public final MaterialRadioButton rbMostNegative;

  @NonNull
  public final MaterialRadioButton rbMostPositive;

  @NonNull
  public final MaterialRadioButton rbMostRecent;

  @NonNull
  public final MaterialRadioButton rbOlder;

  /**
   * Resolved last, after the five buttons; each button is found by its own ID searched below the
   * root, so its nesting under this group does not affect the lookup.
   */
  @NonNull
  public final RadioGroup rgReviewSort;

  private ActivitySortReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSortReviewBackButton, @NonNull MaterialRadioButton rbHelpfulness,
      @NonNull MaterialRadioButton rbMostNegative, @NonNull MaterialRadioButton rbMostPositive,
      @NonNull MaterialRadioButton rbMostRecent, @NonNull MaterialRadioButton rbOlder,
      @NonNull RadioGroup rgReviewSort) {
    this.rootView = rootView;
    this.ivSortReviewBackButton = ivSortReviewBackButton;
    this.rbHelpfulness = rbHelpfulness;
    this.rbMostNegative = rbMostNegative;
    this.rbMostPositive = rbMostPositive;
    this.rbMostRecent = rbMostRecent;
    this.rbOlder = rbOlder;
    this.rgReviewSort = rgReviewSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching, so the returned root has no parent and any
    // layout params written on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root rather than
    // parent; passing parent still lets the inflater build layout params for it, and the attach,
    // when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_sort_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortReviewsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the resource that was not found; the return inside the block is the only way out on
    // success.
    missingId: {
      id = R.id.iv_sort_review_back_button;
      ImageView ivSortReviewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSortReviewBackButton == null) {
        break missingId;
      }

      id = R.id.rb_helpfulness;
      MaterialRadioButton rbHelpfulness = ViewBindings.findChildViewById(rootView, id);
      if (rbHelpfulness == null) {
        break missingId;
      }

      id = R.id.rb_most_negative;
      MaterialRadioButton rbMostNegative = ViewBindings.findChildViewById(rootView, id);
      if (rbMostNegative == null) {
        break missingId;
      }

      id = R.id.rb_most_positive;
      MaterialRadioButton rbMostPositive = ViewBindings.findChildViewById(rootView, id);
      if (rbMostPositive == null) {
        break missingId;
      }

      id = R.id.rb_most_recent;
      MaterialRadioButton rbMostRecent = ViewBindings.findChildViewById(rootView, id);
      if (rbMostRecent == null) {
        break missingId;
      }

      id = R.id.rb_older;
      MaterialRadioButton rbOlder = ViewBindings.findChildViewById(rootView, id);
      if (rbOlder == null) {
        break missingId;
      }

      id = R.id.rg_review_sort;
      RadioGroup rgReviewSort = ViewBindings.findChildViewById(rootView, id);
      if (rgReviewSort == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a LinearLayout; any other root type
      // raises ClassCastException here, after all seven lookups have passed.
      return new ActivitySortReviewsBinding((LinearLayout) rootView, ivSortReviewBackButton,
          rbHelpfulness, rbMostNegative, rbMostPositive, rbMostRecent, rbOlder, rgReviewSort);
    }
    // Turns the numeric ID into its resource name so the message names the missing view, e.g. a
    // layout lacking rb_older passes the first five lookups and fails with a name ending in
    // id/rb_older.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
