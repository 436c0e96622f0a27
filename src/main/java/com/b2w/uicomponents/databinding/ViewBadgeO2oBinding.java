/*
 * Wraps the view_badge_o2o layout, a FrameLayout root holding one item_npl_search ImageView. Both
 * inflate overloads hand the tree to bind. bind checks that the image child exists before it
 * builds the object, so a returned binding always has a non-null itemNplSearch.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class ViewBadgeO2oBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemNplSearch;

  /**
   * Private, so instances are made only by bind after its lookup succeeds.
   */
  private ViewBadgeO2oBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemNplSearch) {
    this.rootView = rootView;
    this.itemNplSearch = itemNplSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeO2oBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgeO2oBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. attachToParent true requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_badge_o2o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeO2oBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.item_npl_search;
      // The child is an ImageView, unlike most badge layouts here, which hold a TextView.
      ImageView itemNplSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemNplSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new ViewBadgeO2oBinding((FrameLayout) rootView, itemNplSearch);
    }
    // Always names item_npl_search, the only child looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
