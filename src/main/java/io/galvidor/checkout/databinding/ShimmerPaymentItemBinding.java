package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

/** The type Shimmer payment item binding.*/
public final class ShimmerPaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, unlike the plain View fields, so callers can set an image on the arrow
   * directly.
   */
  public final ImageView iconArrow;

  public final View vPaymentIcon;

  public final View vPaymentItem;

  public final View vPaymentType;

  private ShimmerPaymentItemBinding(ConstraintLayout view, ImageView iconArrow, View vPaymentIcon,
      View vPaymentItem, View vPaymentType) {
    this.rootView = view;
    this.iconArrow = iconArrow;
    this.vPaymentIcon = vPaymentIcon;
    this.vPaymentItem = vPaymentItem;
    this.vPaymentType = vPaymentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate shimmer payment item binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the shimmer payment item binding
   */
  @NonNull
  public static ShimmerPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the inflated root itself. Root, if given, only supplies layout parameters unless
    // attachToRoot adds the view.
    View view = inflater.inflate(R.layout.shimmer_payment_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflate shimmer payment item binding.
   *
   * @param inflater the inflater
   * @return the shimmer payment item binding
   */
  @NonNull
  public static ShimmerPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ShimmerPaymentItemBinding.inflate(inflater, null, false);
  }

  /**
   * Bind shimmer payment item binding.
   *
   * @param rootView the root view
   * @return the shimmer payment item binding
   */
  @NonNull
  public static ShimmerPaymentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconArrow;
      // The view found under this id must be an ImageView, or the cast throws ClassCastException.
      ImageView iconArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.vPaymentIcon;
      View vPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentIcon == null) {
        break missingId;
      }

      id = R.id.vPaymentItem;
      View vPaymentItem = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentItem == null) {
        break missingId;
      }

      id = R.id.vPaymentType;
      View vPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentType == null) {
        break missingId;
      }

      // This is also the entry point for each row of ShimmerPaymentListBinding. The row's root
      // arrives under the list's id and must be a ConstraintLayout.
      return new ShimmerPaymentItemBinding((ConstraintLayout) rootView, iconArrow, vPaymentIcon,
          vPaymentItem, vPaymentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
