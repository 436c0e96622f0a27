/*
 * Binds the cart_address_holder layout: an expand button, an address icon, an address text and a
 * plain view, all under a ConstraintLayout root. Callers get an instance from inflate, which
 * inflates the layout and then binds it, or from bind on a view inflated elsewhere. bind checks
 * the four children one after another and either returns a complete holder or throws a
 * NullPointerException naming the first child it could not find.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class CartAddressHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonExpandAddress;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View viewExpandAddressBottomsheet;

  private CartAddressHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonExpandAddress, @NonNull ImageView ivAddress,
      @NonNull AppCompatTextView tvAddress, @NonNull View viewExpandAddressBottomsheet) {
    this.rootView = rootView;
    this.buttonExpandAddress = buttonExpandAddress;
    this.ivAddress = ivAddress;
    this.tvAddress = tvAddress;
    this.viewExpandAddressBottomsheet = viewExpandAddressBottomsheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartAddressHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartAddressHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cart_address_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartAddressHolderBinding bind(@NonNull View rootView) {
    // Unlike some holders, this root is not cast until the constructor call, so a root that is not
    // a ConstraintLayout fails with ClassCastException only after all four lookups succeed.
    int id;
    // Each failed lookup breaks out of this block with id left at the id just searched. For
    // example, if iv_address is absent, buttonExpandAddress has been found, tv_address is never
    // searched and the message names iv_address.
    missingId: {
      id = R.id.button_expand_address;
      AppCompatImageView buttonExpandAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpandAddress == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.view_expand_address_bottomsheet;
      // Because the target type is View, this lookup can fail only when the id is absent, never on
      // type.
      View viewExpandAddressBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandAddressBottomsheet == null) {
        break missingId;
      }

      return new CartAddressHolderBinding((ConstraintLayout) rootView, buttonExpandAddress, ivAddress,
          tvAddress, viewExpandAddressBottomsheet);
    }
    // Reached only through a break; the resource name of id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
