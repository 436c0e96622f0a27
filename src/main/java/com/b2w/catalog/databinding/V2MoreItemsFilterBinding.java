/*
 * Binds the v2_more_items_filter layout, a ConstraintLayout root holding two image views and a
 * title text. inflate builds the tree and hands its root to bind. bind finds bt_action_checked,
 * bt_action_more_items_filter and tv_title_more_items_filter in that order, reuses the root as
 * moreItemsFilter, and passes everything to the private constructor. A missing id stops bind with
 * a NullPointerException carrying that id's resource name.
 */
package com.b2w.catalog.databinding;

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

import com.b2w.catalog.R;

public final class V2MoreItemsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btActionChecked;

  @NonNull
  public final ImageView btActionMoreItemsFilter;

  /**
   * Not a child view: it is the root itself, so it and getRoot refer to the same object.
   */
  @NonNull
  public final ConstraintLayout moreItemsFilter;

  @NonNull
  public final TextView tvTitleMoreItemsFilter;

  private V2MoreItemsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btActionChecked, @NonNull ImageView btActionMoreItemsFilter,
      @NonNull ConstraintLayout moreItemsFilter, @NonNull TextView tvTitleMoreItemsFilter) {
    this.rootView = rootView;
    this.btActionChecked = btActionChecked;
    this.btActionMoreItemsFilter = btActionMoreItemsFilter;
    this.moreItemsFilter = moreItemsFilter;
    this.tvTitleMoreItemsFilter = tvTitleMoreItemsFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2MoreItemsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2MoreItemsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_more_items_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2MoreItemsFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides which id the error reports when several are missing;
      // bt_action_checked comes first.
      id = R.id.bt_action_checked;
      ImageView btActionChecked = ViewBindings.findChildViewById(rootView, id);
      if (btActionChecked == null) {
        break missingId;
      }

      id = R.id.bt_action_more_items_filter;
      ImageView btActionMoreItemsFilter = ViewBindings.findChildViewById(rootView, id);
      if (btActionMoreItemsFilter == null) {
        break missingId;
      }

      // This step sits between lookups but sets no id, so id keeps the previous value; that does
      // not matter, because only a failed lookup breaks out of the block.
      ConstraintLayout moreItemsFilter = (ConstraintLayout) rootView;

      id = R.id.tv_title_more_items_filter;
      TextView tvTitleMoreItemsFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoreItemsFilter == null) {
        break missingId;
      }

      return new V2MoreItemsFilterBinding((ConstraintLayout) rootView, btActionChecked,
          btActionMoreItemsFilter, moreItemsFilter, tvTitleMoreItemsFilter);
    }
    // Converts the id of the failed lookup into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
