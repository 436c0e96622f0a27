/*
 * Binds a payment-options loading placeholder whose root is a ShimmerFrameLayout wrapping a
 * CardView and six placeholder views. inflate creates R.layout.loading_payment_options and calls
 * bind. bind looks up the seven children by id in order: two ame shimmer texts, then four custom
 * tab shimmers, then the card. It throws a NullPointerException naming the first missing id. The
 * shimmerFrameLayout field is the root itself, not a lookup result.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingPaymentOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores the same object in shimmerFrameLayout.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View ameShimmerBottomText;

  @NonNull
  public final View ameShimmerTopText;

  /**
   * The four custom tab placeholders are separate fields with ids custom_tabs_shimmer1 to
   * custom_tabs_shimmer4, each checked on its own in bind.
   */
  @NonNull
  public final View customTabsShimmer1;

  @NonNull
  public final View customTabsShimmer2;

  @NonNull
  public final View customTabsShimmer3;

  @NonNull
  public final View customTabsShimmer4;

  /**
   * The only child typed as something more specific than View; a view with its id but another
   * class fails with ClassCastException in bind.
   */
  @NonNull
  public final CardView paymentOptionsShimmer;

  /**
   * This is the root cast, not a child found by id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  private LoadingPaymentOptionsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ameShimmerBottomText, @NonNull View ameShimmerTopText,
      @NonNull View customTabsShimmer1, @NonNull View customTabsShimmer2,
      @NonNull View customTabsShimmer3, @NonNull View customTabsShimmer4,
      @NonNull CardView paymentOptionsShimmer, @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.ameShimmerBottomText = ameShimmerBottomText;
    this.ameShimmerTopText = ameShimmerTopText;
    this.customTabsShimmer1 = customTabsShimmer1;
    this.customTabsShimmer2 = customTabsShimmer2;
    this.customTabsShimmer3 = customTabsShimmer3;
    this.customTabsShimmer4 = customTabsShimmer4;
    this.paymentOptionsShimmer = paymentOptionsShimmer;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false.
    View root = inflater.inflate(R.layout.loading_payment_options, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bottom text is checked before top text; with custom_tabs_shimmer2 and custom_tabs_shimmer4
   * both absent, the message names custom_tabs_shimmer2.
   */
  @NonNull
  public static LoadingPaymentOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ame_shimmer_bottom_text;
      View ameShimmerBottomText = ViewBindings.findChildViewById(rootView, id);
      if (ameShimmerBottomText == null) {
        break missingId;
      }

      id = R.id.ame_shimmer_top_text;
      View ameShimmerTopText = ViewBindings.findChildViewById(rootView, id);
      if (ameShimmerTopText == null) {
        break missingId;
      }

      id = R.id.custom_tabs_shimmer1;
      View customTabsShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (customTabsShimmer1 == null) {
        break missingId;
      }

      id = R.id.custom_tabs_shimmer2;
      View customTabsShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (customTabsShimmer2 == null) {
        break missingId;
      }

      id = R.id.custom_tabs_shimmer3;
      View customTabsShimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (customTabsShimmer3 == null) {
        break missingId;
      }

      id = R.id.custom_tabs_shimmer4;
      View customTabsShimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (customTabsShimmer4 == null) {
        break missingId;
      }

      id = R.id.payment_options_shimmer;
      CardView paymentOptionsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsShimmer == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a missing child is reported
      // ahead of a root of the wrong class.
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

      return new LoadingPaymentOptionsBinding((ShimmerFrameLayout) rootView, ameShimmerBottomText,
          ameShimmerTopText, customTabsShimmer1, customTabsShimmer2, customTabsShimmer3,
          customTabsShimmer4, paymentOptionsShimmer, shimmerFrameLayout);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
