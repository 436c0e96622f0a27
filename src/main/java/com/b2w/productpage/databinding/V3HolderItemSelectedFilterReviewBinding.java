/*
 * Binds the v3_holder_item_selected_filter_review layout. Its ConstraintLayout root is exposed
 * both through getRoot and through itemSelectedFilter, alongside five child views. bind looks up
 * each child in field order, takes itemSelectedFilter from the root itself, and either returns a
 * complete binding or throws naming the first child it could not find.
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

public final class V3HolderItemSelectedFilterReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearAllFilters;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout containerBadges;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout itemSelectedFilter;

  @NonNull
  public final View ripple;

  @NonNull
  public final TextView textItem;

  private V3HolderItemSelectedFilterReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearAllFilters, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout containerBadges, @NonNull ConstraintLayout itemSelectedFilter,
      @NonNull View ripple, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.clearAllFilters = clearAllFilters;
    this.closeButton = closeButton;
    this.containerBadges = containerBadges;
    this.itemSelectedFilter = itemSelectedFilter;
    this.ripple = ripple;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3HolderItemSelectedFilterReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HolderItemSelectedFilterReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.v3_holder_item_selected_filter_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3HolderItemSelectedFilterReviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The first null lookup ends this block early with id left on that view; every field must
    // resolve before the return inside can run.
    missingId: {
      id = R.id.clear_all_filters;
      TextView clearAllFilters = ViewBindings.findChildViewById(rootView, id);
      if (clearAllFilters == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container_badges;
      ConstraintLayout containerBadges = ViewBindings.findChildViewById(rootView, id);
      if (containerBadges == null) {
        break missingId;
      }

      // This field is the root itself, so it takes no lookup and can never trigger the missing-id
      // error; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout itemSelectedFilter = (ConstraintLayout) rootView;

      id = R.id.ripple;
      View ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new V3HolderItemSelectedFilterReviewBinding((ConstraintLayout) rootView,
          clearAllFilters, closeButton, containerBadges, itemSelectedFilter, ripple, textItem);
    }
    // Lookups run in the order clear_all_filters, close_button, container_badges, ripple,
    // text_item, so if several are absent only the earliest of them is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
