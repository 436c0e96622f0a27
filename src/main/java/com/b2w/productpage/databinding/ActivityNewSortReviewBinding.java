/*
 * Binds the activity_new_sort_review layout, whose root is a LinearLayout holding a back
 * ImageView, a RadioGroup and four MaterialRadioButtons. The inflate overloads build the view tree
 * and feed its root to bind. bind looks up each of the six children by id. It either returns a
 * binding with all of them set or throws a NullPointerException naming the first missing id. Each
 * field is final and non-null once construction succeeds.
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

public final class ActivityNewSortReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSortReviewBackButton;

  @NonNull
  public final MaterialRadioButton rbMostNegative;

  @NonNull
  public final MaterialRadioButton rbMostPositive;

  @NonNull
  public final MaterialRadioButton rbMostRecent;

  @NonNull
  public final MaterialRadioButton rbOlder;

  @NonNull
  public final RadioGroup rgReviewSort;

  private ActivityNewSortReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSortReviewBackButton, @NonNull MaterialRadioButton rbMostNegative,
      @NonNull MaterialRadioButton rbMostPositive, @NonNull MaterialRadioButton rbMostRecent,
      @NonNull MaterialRadioButton rbOlder, @NonNull RadioGroup rgReviewSort) {
    this.rootView = rootView;
    this.ivSortReviewBackButton = ivSortReviewBackButton;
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
  public static ActivityNewSortReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so no layout params come from a container and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSortReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; when attachToParent is
    // true the root is added to parent afterwards, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_new_sort_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSortReviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Every lookup assigns id first, so a null result breaks out of missingId with id still
      // naming the view that was not found.
      id = R.id.iv_sort_review_back_button;
      ImageView ivSortReviewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSortReviewBackButton == null) {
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

      // The radio buttons are looked up before their group, so a layout missing both a button and
      // the group reports the button.
      id = R.id.rg_review_sort;
      RadioGroup rgReviewSort = ViewBindings.findChildViewById(rootView, id);
      if (rgReviewSort == null) {
        break missingId;
      }

      return new ActivityNewSortReviewBinding((LinearLayout) rootView, ivSortReviewBackButton,
          rbMostNegative, rbMostPositive, rbMostRecent, rbOlder, rgReviewSort);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
