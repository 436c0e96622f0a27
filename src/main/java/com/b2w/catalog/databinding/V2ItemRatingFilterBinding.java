/*
 * Wraps the rating filter item layout: a checkbox, a rating bar and a subtitle text view inside a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the children by id and
 * throws, naming the first one missing. The root is exposed twice, through getRoot and as
 * itemRatingSearchFilter, and both are the same object.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemRatingFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxItemRatingFilter;

  /**
   * Same object as rootView; bind assigns it from the root itself.
   */
  @NonNull
  public final ConstraintLayout itemRatingSearchFilter;

  @NonNull
  public final RatingBar ratingBarItemRatingFilter;

  @NonNull
  public final AppCompatTextView tvSubtitleOptionsFilter;

  private V2ItemRatingFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxItemRatingFilter,
      @NonNull ConstraintLayout itemRatingSearchFilter,
      @NonNull RatingBar ratingBarItemRatingFilter,
      @NonNull AppCompatTextView tvSubtitleOptionsFilter) {
    this.rootView = rootView;
    this.checkboxItemRatingFilter = checkboxItemRatingFilter;
    this.itemRatingSearchFilter = itemRatingSearchFilter;
    this.ratingBarItemRatingFilter = ratingBarItemRatingFilter;
    this.tvSubtitleOptionsFilter = tvSubtitleOptionsFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemRatingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemRatingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than the parent; when
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.v2_item_rating_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemRatingFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox_item_rating_filter;
      CheckBox checkboxItemRatingFilter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemRatingFilter == null) {
        break missingId;
      }

      // Taken by casting the root instead of by a lookup, because findChildViewById searches only
      // below the root; the cast needs no null check but throws ClassCastException if the root is
      // another type.
      ConstraintLayout itemRatingSearchFilter = (ConstraintLayout) rootView;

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

      return new V2ItemRatingFilterBinding((ConstraintLayout) rootView, checkboxItemRatingFilter,
          itemRatingSearchFilter, ratingBarItemRatingFilter, tvSubtitleOptionsFilter);
    }
    // id holds whichever lookup broke out of the block, e.g. R.id.rating_bar_item_rating_filter
    // when the checkbox exists but the rating bar does not, so the subtitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
