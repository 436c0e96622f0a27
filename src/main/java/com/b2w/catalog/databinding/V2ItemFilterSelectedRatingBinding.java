/*
 * Binds the views of the selected-rating filter layout, either by inflating
 * R.layout.v2_item_filter_selected_rating or by wrapping an already inflated root. Both inflate
 * overloads end in bind, which looks up the rating bar and then the text view under the root. If
 * either is not found, bind throws a NullPointerException that names the first one missing. The
 * root is cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemFilterSelectedRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView text;

  private V2ItemFilterSelectedRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterContainer, @NonNull RatingBar rating,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.rating = rating;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemFilterSelectedRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build layout params and attaches nothing; the root is
   * attached later through addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static V2ItemFilterSelectedRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_item_filter_selected_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemFilterSelectedRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    ConstraintLayout filterContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // Reached only when the rating bar was found. If only the text view is missing, id holds
      // R.id.text at the break and the message names that entry.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new V2ItemFilterSelectedRatingBinding((ConstraintLayout) rootView, filterContainer,
          rating, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
