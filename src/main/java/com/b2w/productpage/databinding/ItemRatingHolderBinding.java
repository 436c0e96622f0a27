/*
 * Wraps one inflated item_rating_holder view tree and exposes its radio button, rating bar and
 * subtitle text as typed fields. Both inflate overloads end in bind, and callers that already hold
 * a root can call bind directly. bind looks up each child by id, and the private constructor runs
 * only after every lookup has succeeded. An instance is therefore never partly filled: each public
 * field refers to a view inside the root that getRoot returns.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemRatingHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton checkboxItemRatingFilter;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout itemRatingSearchFilterContainer;

  @NonNull
  public final RatingBar ratingBarItemRatingFilter;

  @NonNull
  public final AppCompatTextView tvSubtitleOptionsFilter;

  private ItemRatingHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton checkboxItemRatingFilter,
      @NonNull ConstraintLayout itemRatingSearchFilterContainer,
      @NonNull RatingBar ratingBarItemRatingFilter,
      @NonNull AppCompatTextView tvSubtitleOptionsFilter) {
    this.rootView = rootView;
    this.checkboxItemRatingFilter = checkboxItemRatingFilter;
    this.itemRatingSearchFilterContainer = itemRatingSearchFilterContainer;
    this.ratingBarItemRatingFilter = ratingBarItemRatingFilter;
    this.tvSubtitleOptionsFilter = tvSubtitleOptionsFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root gets layout params from
   * parent but is not yet added. When attachToParent is true, parent must be non-null, because
   * addView is then called on it.
   */
  @NonNull
  public static ItemRatingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rating_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the first view that was not found. For example, if the checkbox is found but the rating bar
    // is absent, the block exits at the second check with id equal to
    // R.id.rating_bar_item_rating_filter.
    missingId: {
      id = R.id.checkbox_item_rating_filter;
      MaterialRadioButton checkboxItemRatingFilter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemRatingFilter == null) {
        break missingId;
      }

      ConstraintLayout itemRatingSearchFilterContainer = (ConstraintLayout) rootView;

      id = R.id.rating_bar_item_rating_filter;
      RatingBar ratingBarItemRatingFilter = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarItemRatingFilter == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_options_filter;
      AppCompatTextView tvSubtitleOptionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleOptionsFilter == null) {
        break missingId;
      }

      return new ItemRatingHolderBinding((ConstraintLayout) rootView, checkboxItemRatingFilter,
          itemRatingSearchFilterContainer, ratingBarItemRatingFilter, tvSubtitleOptionsFilter);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
