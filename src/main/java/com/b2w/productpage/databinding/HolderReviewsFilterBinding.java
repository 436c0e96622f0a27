/*
 * Binds the holder_reviews_filter layout to typed references for its ConstraintLayout root, a
 * nested ConstraintLayout, an icon and two texts. Both inflate methods end in bind, which looks up
 * the four children in a fixed order and either returns a binding with every field set or throws
 * naming the first id not found.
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

public final class HolderReviewsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout below the root, distinct from rootView; being a descendant, it is found by
   * id rather than by casting the root.
   */
  @NonNull
  public final ConstraintLayout btnFilter;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView filterTitleOrRatingCount;

  private HolderReviewsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnFilter, @NonNull ImageView filterIcon,
      @NonNull TextView filterText, @NonNull TextView filterTitleOrRatingCount) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.filterTitleOrRatingCount = filterTitleOrRatingCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderReviewsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderReviewsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater returns the layout's own root, which
    // bind requires.
    View root = inflater.inflate(R.layout.holder_reviews_filter, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the constructor call throws ClassCastException after
   * all lookups have passed.
   */
  @NonNull
  public static HolderReviewsFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_filter;
      // findChildViewById returns null when no descendant has the id, and its result is cast to
      // ConstraintLayout, so a view of another class with this id throws ClassCastException.
      ConstraintLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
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

      id = R.id.filter_title_or_rating_count;
      TextView filterTitleOrRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleOrRatingCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the two TextView arguments must keep this
      // order, since swapping them would still compile.
      return new HolderReviewsFilterBinding((ConstraintLayout) rootView, btnFilter, filterIcon,
          filterText, filterTitleOrRatingCount);
    }
    // Reached only by a break; for example, if btn_filter and filter_icon are found but
    // filter_text is not, id is R.id.filter_text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
