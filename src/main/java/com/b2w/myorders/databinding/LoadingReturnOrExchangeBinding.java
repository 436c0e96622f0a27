/*
 * Binds the loading_return_or_exchange layout, a ShimmerFrameLayout holding an included product
 * card placeholder, two select placeholders and a title. bind finds each child by id and wraps the
 * included card in its own LoadingBasicProductCardBinding. The binding is constructed only once
 * all four are present.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingReturnOrExchangeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * A nested binding rather than a View; its own fields reach the views inside the included card.
   */
  @NonNull
  public final LoadingBasicProductCardBinding productCardShimmer;

  @NonNull
  public final View select1;

  @NonNull
  public final View select2;

  @NonNull
  public final View title;

  private LoadingReturnOrExchangeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LoadingBasicProductCardBinding productCardShimmer, @NonNull View select1,
      @NonNull View select2, @NonNull View title) {
    this.rootView = rootView;
    this.productCardShimmer = productCardShimmer;
    this.select1 = select1;
    this.select2 = select2;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingReturnOrExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingReturnOrExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off during inflation so bind receives the ShimmerFrameLayout. The manual
    // addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_return_or_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingReturnOrExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup exits this block with id naming the absent view. product_card_shimmer is
    // checked first, then select_1, select_2 and title.
    missingId: {
      id = R.id.product_card_shimmer;
      View productCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (productCardShimmer == null) {
        break missingId;
      }
      // The found card view is bound straight away. Anything thrown by
      // LoadingBasicProductCardBinding.bind propagates out of this method rather than reaching the
      // error path below, and the later lookups are then skipped.
      LoadingBasicProductCardBinding binding_productCardShimmer = LoadingBasicProductCardBinding.bind(productCardShimmer);

      id = R.id.select_1;
      View select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      View select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LoadingReturnOrExchangeBinding((ShimmerFrameLayout) rootView,
          binding_productCardShimmer, select1, select2, title);
    }
    // Names the failed id for the message, for example ending in id/select_2 when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
