/*
 * Binds the shimmer_pick_up_list_item layout, whose root is a ConstraintLayout rather than a
 * shimmer container, to three placeholder view fields. inflate creates the tree and passes the
 * root to bind. bind locates each child by ID and constructs the binding only if all three exist;
 * otherwise it throws naming the missing ID.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ShimmerPickUpListItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and bind casts the root to that type, so the layout must have a
   * ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vShimmerPickUpItemDescription;

  @NonNull
  public final View vShimmerPickUpItemDescription2;

  @NonNull
  public final View vShimmerPickUpItemTitle;

  private ShimmerPickUpListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vShimmerPickUpItemDescription, @NonNull View vShimmerPickUpItemDescription2,
      @NonNull View vShimmerPickUpItemTitle) {
    this.rootView = rootView;
    this.vShimmerPickUpItemDescription = vShimmerPickUpItemDescription;
    this.vShimmerPickUpItemDescription2 = vShimmerPickUpItemDescription2;
    this.vShimmerPickUpItemTitle = vShimmerPickUpItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPickUpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. The root is attached with addView only
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ShimmerPickUpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_pick_up_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two description views are checked before the title. If v_shimmer_pick_up_item_description2
   * is missing, id holds that ID, the title lookup never runs, and that ID is reported.
   */
  @NonNull
  public static ShimmerPickUpListItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.v_shimmer_pick_up_item_description;
      View vShimmerPickUpItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerPickUpItemDescription == null) {
        break missingId;
      }

      id = R.id.v_shimmer_pick_up_item_description2;
      View vShimmerPickUpItemDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerPickUpItemDescription2 == null) {
        break missingId;
      }

      id = R.id.v_shimmer_pick_up_item_title;
      View vShimmerPickUpItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerPickUpItemTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast fails here if the root is not a
      // ConstraintLayout.
      return new ShimmerPickUpListItemBinding((ConstraintLayout) rootView,
          vShimmerPickUpItemDescription, vShimmerPickUpItemDescription2, vShimmerPickUpItemTitle);
    }
    // Builds the error text from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
