/*
 * Binds the shimmer_pick_or_ship layout, a ShimmerFrameLayout root holding a LinearLayout and two
 * TextViews, to typed fields. inflate produces the root and hands it to bind. bind finds the three
 * children by ID in order and builds the binding, or throws naming the first ID it could not find.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPickOrShipBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Unlike plain View fields, these are typed. The lookup result is assigned to a LinearLayout or
   * TextView variable, so a child of another class under that ID fails with a ClassCastException
   * at the assignment.
   */
  @NonNull
  public final LinearLayout llShimmerPickOrShipTabs;

  @NonNull
  public final TextView tvShimmerPickUpTitle;

  @NonNull
  public final TextView tvShimmerShipHomeTitle;

  private ShimmerPickOrShipBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout llShimmerPickOrShipTabs, @NonNull TextView tvShimmerPickUpTitle,
      @NonNull TextView tvShimmerShipHomeTitle) {
    this.rootView = rootView;
    this.llShimmerPickOrShipTabs = llShimmerPickOrShipTabs;
    this.tvShimmerPickUpTitle = tvShimmerPickUpTitle;
    this.tvShimmerShipHomeTitle = tvShimmerShipHomeTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPickOrShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching turned off and then, if attachToParent is true, adds the root to
   * parent with addView. parent must be non-null in that case.
   */
  @NonNull
  public static ShimmerPickOrShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_pick_or_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll_shimmer_pick_or_ship_tabs first, then the two title TextViews. If the tabs container
   * is absent, id still holds its ID and neither title is looked up.
   */
  @NonNull
  public static ShimmerPickOrShipBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_shimmer_pick_or_ship_tabs;
      LinearLayout llShimmerPickOrShipTabs = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerPickOrShipTabs == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_pick_up_title;
      TextView tvShimmerPickUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerPickUpTitle == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_ship_home_title;
      TextView tvShimmerShipHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerShipHomeTitle == null) {
        break missingId;
      }

      return new ShimmerPickOrShipBinding((ShimmerFrameLayout) rootView, llShimmerPickOrShipTabs,
          tvShimmerPickUpTitle, tvShimmerShipHomeTitle);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
