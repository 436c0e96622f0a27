/*
 * Binds the cardview_cart_native_group layout, whose root is a B2WCardView holding a
 * ConstraintLayout, a LinearLayout container and a title text. inflate builds the view tree and
 * hands its root to bind, which finds the three children by id and wraps them with the root in one
 * holder. The root is exposed twice, through getRoot and through cardViewCartNativeGroup. A
 * missing child stops bind with an exception that names it.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.B2WCardView;

import io.galvidor.checkout.R;

public final class CardviewCartNativeGroupBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  /**
   * Same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final B2WCardView cardViewCartNativeGroup;

  @NonNull
  public final ConstraintLayout cartNativeGroupLayout;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final AppCompatTextView progressiveDiscountTitle;

  private CardviewCartNativeGroupBinding(@NonNull B2WCardView rootView,
      @NonNull B2WCardView cardViewCartNativeGroup,
      @NonNull ConstraintLayout cartNativeGroupLayout,
      @NonNull LinearLayout epoxyModelGroupChildContainer,
      @NonNull AppCompatTextView progressiveDiscountTitle) {
    this.rootView = rootView;
    this.cardViewCartNativeGroup = cardViewCartNativeGroup;
    this.cartNativeGroupLayout = cartNativeGroupLayout;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.progressiveDiscountTitle = progressiveDiscountTitle;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCartNativeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCartNativeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so the inflater returns the layout's
    // own root; attaching is done by hand below so that bind is still given that root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_cart_native_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCartNativeGroupBinding bind(@NonNull View rootView) {
    // Casting first means a wrong root type fails with ClassCastException before any child lookup
    // runs.
    B2WCardView cardViewCartNativeGroup = (B2WCardView) rootView;

    int id;
    // The lookups run in the listed order and the first null leaves the block, so a layout missing
    // both cart_native_group_layout and progressive_discount_title reports only
    // cart_native_group_layout.
    missingId: {
      id = R.id.cart_native_group_layout;
      ConstraintLayout cartNativeGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartNativeGroupLayout == null) {
        break missingId;
      }

      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      id = R.id.progressive_discount_title;
      AppCompatTextView progressiveDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressiveDiscountTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already stored in
      // cardViewCartNativeGroup.
      return new CardviewCartNativeGroupBinding((B2WCardView) rootView, cardViewCartNativeGroup,
          cartNativeGroupLayout, epoxyModelGroupChildContainer, progressiveDiscountTitle);
    }
    // id still holds the id whose lookup returned null, which is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
