/*
 * Binds the v3_holder_selected_filters_review_bar layout: a ConstraintLayout root with two divider
 * views and a LinearLayout, all three required. Callers can use inflate, optionally attaching to a
 * parent, and get back the result of bind. They can also call bind on an existing root. bind
 * checks the bottom divider, then the top divider, then the list, and throws on the first one
 * absent.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class V3HolderSelectedFiltersReviewBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottomMask;

  @NonNull
  public final View dividerTopMask;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout; otherwise the
   * assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout selectedFiltersList;

  private V3HolderSelectedFiltersReviewBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottomMask, @NonNull View dividerTopMask,
      @NonNull LinearLayout selectedFiltersList) {
    this.rootView = rootView;
    this.dividerBottomMask = dividerBottomMask;
    this.dividerTopMask = dividerTopMask;
    this.selectedFiltersList = selectedFiltersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3HolderSelectedFiltersReviewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HolderSelectedFiltersReviewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflated root comes back and attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.v3_holder_selected_filters_review_bar, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3HolderSelectedFiltersReviewBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With both dividers absent, only divider_bottom_mask is reported, because its lookup comes
      // first and breaks before the top divider is checked.
      id = R.id.divider_bottom_mask;
      View dividerBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomMask == null) {
        break missingId;
      }

      id = R.id.divider_top_mask;
      View dividerTopMask = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopMask == null) {
        break missingId;
      }

      id = R.id.selected_filters_list;
      LinearLayout selectedFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersList == null) {
        break missingId;
      }

      // The cast of rootView comes after all three lookups, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new V3HolderSelectedFiltersReviewBarBinding((ConstraintLayout) rootView,
          dividerBottomMask, dividerTopMask, selectedFiltersList);
    }
    // getResourceName maps the int id in id back to a package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
