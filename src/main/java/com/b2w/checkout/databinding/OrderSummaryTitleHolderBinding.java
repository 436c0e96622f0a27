/*
 * Binds a single title text view inside a root ConstraintLayout. The inflate overloads create the
 * view tree and call bind, which fetches the title by ID and throws with its resource name if the
 * tree lacks it.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class OrderSummaryTitleHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderSummaryTitle;

  private OrderSummaryTitleHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderSummaryTitle) {
    this.rootView = rootView;
    this.orderSummaryTitle = orderSummaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryTitleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater hands back the layout's root, which bind
    // needs. Attaching, when asked, happens through addView afterwards.
    View root = inflater.inflate(R.layout.order_summary_title_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryTitleHolderBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID in "id".
    int id;
    missingId: {
      id = R.id.order_summary_title;
      AppCompatTextView orderSummaryTitle = rootView.findViewById(id);
      if (orderSummaryTitle == null) {
        break missingId;
      }

      // Reached only when the title was found; the root itself is not looked up, just cast.
      return new OrderSummaryTitleHolderBinding((ConstraintLayout) rootView, orderSummaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
