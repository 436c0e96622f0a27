/*
 * Binds a ConstraintLayout row holding a description text, a tab strip and a title text to typed,
 * final fields. Both inflate overloads build the tree from holder_traffic_paid_recommendations and
 * hand its root to bind. bind looks up each child by id and returns the holder, or throws naming
 * the first child it could not find. A view tree built elsewhere can be wrapped by calling bind
 * directly, as long as it has the same ids and root type.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.google.android.material.tabs.TabLayout;

public final class HolderTrafficPaidRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recsDescription;

  @NonNull
  public final TabLayout recsTabLayout;

  @NonNull
  public final TextView recsTittle;

  private HolderTrafficPaidRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recsDescription, @NonNull TabLayout recsTabLayout,
      @NonNull TextView recsTittle) {
    this.rootView = rootView;
    this.recsDescription = recsDescription;
    this.recsTabLayout = recsTabLayout;
    this.recsTittle = recsTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTrafficPaidRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTrafficPaidRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.holder_traffic_paid_recommendations, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTrafficPaidRecommendationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order, so when several children are absent only the first one's id
    // ends up in the error.
    missingId: {
      id = R.id.recs_description;
      TextView recsDescription = ViewBindings.findChildViewById(rootView, id);
      if (recsDescription == null) {
        break missingId;
      }

      id = R.id.recs_tab_layout;
      TabLayout recsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (recsTabLayout == null) {
        break missingId;
      }

      id = R.id.recs_tittle;
      TextView recsTittle = ViewBindings.findChildViewById(rootView, id);
      if (recsTittle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new HolderTrafficPaidRecommendationsBinding((ConstraintLayout) rootView,
          recsDescription, recsTabLayout, recsTittle);
    }
    // getResourceName returns the full "package:type/name" form, e.g. a layout lacking the tab
    // strip gives "Missing required view with ID: <package>:id/recs_tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
