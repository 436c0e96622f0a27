/*
 * Binds completed_order_footer_holder, whose root ConstraintLayout is exposed twice: as the
 * private root and as completedOrderFooterHolder. It also binds two AppCompatTextViews and an
 * ImageView. Inflation goes through bind, which requires the three children to exist before the
 * instance is built.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class CompletedOrderFooterHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout completedOrderFooterHolder;

  @NonNull
  public final AppCompatTextView completedOrderInfoDescription;

  @NonNull
  public final ImageView completedOrderInfoImage;

  @NonNull
  public final AppCompatTextView completedOrderInfoTitle;

  private CompletedOrderFooterHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completedOrderFooterHolder,
      @NonNull AppCompatTextView completedOrderInfoDescription,
      @NonNull ImageView completedOrderInfoImage,
      @NonNull AppCompatTextView completedOrderInfoTitle) {
    this.rootView = rootView;
    this.completedOrderFooterHolder = completedOrderFooterHolder;
    this.completedOrderInfoDescription = completedOrderInfoDescription;
    this.completedOrderInfoImage = completedOrderInfoImage;
    this.completedOrderInfoTitle = completedOrderInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderFooterHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderFooterHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching happens only in the branch below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.completed_order_footer_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderFooterHolderBinding bind(@NonNull View rootView) {
    int id;
    // The root needs no lookup and cannot be missing, so only the three child IDs can send control
    // to the error path. The first absent one ends the block, and id keeps its value.
    missingId: {
      // This is the same object that becomes rootView, so completedOrderFooterHolder and getRoot()
      // return one view, and changes made through either field show in both.
      ConstraintLayout completedOrderFooterHolder = (ConstraintLayout) rootView;

      id = R.id.completed_order_info_description;
      AppCompatTextView completedOrderInfoDescription = rootView.findViewById(id);
      if (completedOrderInfoDescription == null) {
        break missingId;
      }

      id = R.id.completed_order_info_image;
      ImageView completedOrderInfoImage = rootView.findViewById(id);
      if (completedOrderInfoImage == null) {
        break missingId;
      }

      id = R.id.completed_order_info_title;
      AppCompatTextView completedOrderInfoTitle = rootView.findViewById(id);
      if (completedOrderInfoTitle == null) {
        break missingId;
      }

      return new CompletedOrderFooterHolderBinding((ConstraintLayout) rootView,
          completedOrderFooterHolder, completedOrderInfoDescription, completedOrderInfoImage,
          completedOrderInfoTitle);
    }
    // id here is the child whose findViewById returned null; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
