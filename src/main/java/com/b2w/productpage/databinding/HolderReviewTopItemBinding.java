/*
 * Binds the holder_review_top_item layout, a ConstraintLayout root holding one TextView, to typed
 * final fields. inflate creates the view and passes it to bind, which finds the single child by id
 * and either returns the binding or throws naming that id.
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

public final class HolderReviewTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btProductReportAd;

  private HolderReviewTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btProductReportAd) {
    this.rootView = rootView;
    this.btProductReportAd = btProductReportAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderReviewTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderReviewTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout params but not attached by the
    // inflater, so root is the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.holder_review_top_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with a descendant whose id is bt_product_report_ad; the
   * search does not consider rootView itself.
   */
  @NonNull
  public static HolderReviewTopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bt_product_report_ad;
      TextView btProductReportAd = ViewBindings.findChildViewById(rootView, id);
      if (btProductReportAd == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded, so btProductReportAd is non-null.
      return new HolderReviewTopItemBinding((ConstraintLayout) rootView, btProductReportAd);
    }
    // With a single lookup, id can only be R.id.bt_product_report_ad here, and the exception
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
