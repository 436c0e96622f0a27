/*
 * Binds the holder_selected_filters_review_bar layout, a ConstraintLayout root containing one
 * LinearLayout, to typed final fields. inflate creates the view and passes it to bind, which finds
 * the LinearLayout by id and either returns the binding or throws naming that id.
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

public final class HolderSelectedFiltersReviewBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the descendants of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout selectedFiltersList;

  private HolderSelectedFiltersReviewBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout selectedFiltersList) {
    this.rootView = rootView;
    this.selectedFiltersList = selectedFiltersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSelectedFiltersReviewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSelectedFiltersReviewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.holder_selected_filters_review_bar, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with a descendant whose id is selected_filters_list;
   * otherwise bind throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static HolderSelectedFiltersReviewBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.selected_filters_list;
      LinearLayout selectedFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersList == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded, so the LinearLayout passed in is non-null.
      return new HolderSelectedFiltersReviewBarBinding((ConstraintLayout) rootView,
          selectedFiltersList);
    }
    // With one lookup, id can only be R.id.selected_filters_list here; getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
