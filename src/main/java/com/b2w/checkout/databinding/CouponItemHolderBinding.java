/*
 * Binds the coupon_item_holder layout, a CardView root holding an included layout and four other
 * children. bind resolves the included view by id and hands it to ApplyCouponViewBinding.bind
 * before it checks the remaining ids. Any absent id ends the labeled block and is reported by name
 * in a NullPointerException. The result keeps the nested binding rather than the raw included
 * view.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class CouponItemHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding over the included layout, so that layout's children are reached through this
   * field, not through lookups on this root.
   */
  @NonNull
  public final ApplyCouponViewBinding applyCouponView;

  @NonNull
  public final ConstraintLayout constraintCouponHolder;

  @NonNull
  public final ImageView imageCouponIcon;

  @NonNull
  public final ImageView imageCouponNext;

  @NonNull
  public final TextView textCouponItemHolder;

  private CouponItemHolderBinding(@NonNull CardView rootView,
      @NonNull ApplyCouponViewBinding applyCouponView,
      @NonNull ConstraintLayout constraintCouponHolder, @NonNull ImageView imageCouponIcon,
      @NonNull ImageView imageCouponNext, @NonNull TextView textCouponItemHolder) {
    this.rootView = rootView;
    this.applyCouponView = applyCouponView;
    this.constraintCouponHolder = constraintCouponHolder;
    this.imageCouponIcon = imageCouponIcon;
    this.imageCouponNext = imageCouponNext;
    this.textCouponItemHolder = textCouponItemHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies LayoutParams; the root is added to parent
    // by hand when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.coupon_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apply_coupon_view;
      View applyCouponView = rootView.findViewById(id);
      if (applyCouponView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever this nested bind throws surfaces before
      // constraint_coupon_holder and the later ids are searched.
      ApplyCouponViewBinding binding_applyCouponView = ApplyCouponViewBinding.bind(applyCouponView);

      // Resetting id here keeps the error message on the view being checked rather than on
      // apply_coupon_view.
      id = R.id.constraint_coupon_holder;
      ConstraintLayout constraintCouponHolder = rootView.findViewById(id);
      if (constraintCouponHolder == null) {
        break missingId;
      }

      id = R.id.image_coupon_icon;
      ImageView imageCouponIcon = rootView.findViewById(id);
      if (imageCouponIcon == null) {
        break missingId;
      }

      id = R.id.image_coupon_next;
      ImageView imageCouponNext = rootView.findViewById(id);
      if (imageCouponNext == null) {
        break missingId;
      }

      id = R.id.text_coupon_item_holder;
      TextView textCouponItemHolder = rootView.findViewById(id);
      if (textCouponItemHolder == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout root is of another class,
      // after every child lookup has succeeded.
      return new CouponItemHolderBinding((CardView) rootView, binding_applyCouponView,
          constraintCouponHolder, imageCouponIcon, imageCouponNext, textCouponItemHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
