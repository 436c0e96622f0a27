/*
 * Binds the cancel screen layout, whose root is a FrameLayout, to its Epoxy list, its shimmer
 * container, several plain views and three included layouts, each wrapped in its own binding
 * class. bind resolves thirteen children in a fixed order and wraps each included root as soon as
 * it is found. It builds the holder only when every lookup succeeds; the first absent id ends the
 * sequence and is reported by its resource name.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.myorders.R;
import com.b2w.uicomponents.databinding.GenericErrorViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView cancelRv;

  @NonNull
  public final ShimmerFrameLayout container;

  /**
   * An included layout, held as its binding so that callers reach its children through it rather
   * than through a raw View.
   */
  @NonNull
  public final GenericErrorViewBinding error;

  @NonNull
  public final LayoutExchangeReturnOrCancelDeadlineReachedBinding instructions;

  @NonNull
  public final LoadingBasicProductCardBinding productCardShimmer;

  /**
   * Exposed as a plain View. Using type-specific methods on it, or on the other View-typed fields
   * below, requires a cast by the caller.
   */
  @NonNull
  public final View quantity;

  @NonNull
  public final View reason;

  @NonNull
  public final View select1;

  @NonNull
  public final View select2;

  @NonNull
  public final View title;

  @NonNull
  public final View titleComment;

  @NonNull
  public final View titleQuantity;

  @NonNull
  public final View titleReason;

  private FragmentCancelBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView cancelRv, @NonNull ShimmerFrameLayout container,
      @NonNull GenericErrorViewBinding error,
      @NonNull LayoutExchangeReturnOrCancelDeadlineReachedBinding instructions,
      @NonNull LoadingBasicProductCardBinding productCardShimmer, @NonNull View quantity,
      @NonNull View reason, @NonNull View select1, @NonNull View select2, @NonNull View title,
      @NonNull View titleComment, @NonNull View titleQuantity, @NonNull View titleReason) {
    this.rootView = rootView;
    this.cancelRv = cancelRv;
    this.container = container;
    this.error = error;
    this.instructions = instructions;
    this.productCardShimmer = productCardShimmer;
    this.quantity = quantity;
    this.reason = reason;
    this.select1 = select1;
    this.select2 = select2;
    this.title = title;
    this.titleComment = titleComment;
    this.titleQuantity = titleQuantity;
    this.titleReason = titleReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the layout's root are not applied, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order: cancel_rv, container, error, instructions, product_card_shimmer, quantity,
      // reason, select_1, select_2, title, title_comment, title_quantity, title_reason. When
      // several ids are missing, only the first one in this order is reported.
      id = R.id.cancel_rv;
      EpoxyRecyclerView cancelRv = ViewBindings.findChildViewById(rootView, id);
      if (cancelRv == null) {
        break missingId;
      }

      id = R.id.container;
      ShimmerFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The included root is wrapped right after it is found, before any later lookup. Only the
      // wrapper, not the raw view, goes into the holder.
      GenericErrorViewBinding errorBinding = GenericErrorViewBinding.bind(error);

      id = R.id.instructions;
      View instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }
      // Same pattern for the instructions include. If error is present but instructions is not,
      // the throw names instructions and errorBinding is discarded.
      LayoutExchangeReturnOrCancelDeadlineReachedBinding instructionsBinding = LayoutExchangeReturnOrCancelDeadlineReachedBinding.bind(instructions);

      id = R.id.product_card_shimmer;
      View productCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (productCardShimmer == null) {
        break missingId;
      }
      // The third and last include, also wrapped when it is found. The remaining eight lookups
      // keep the found views as plain View.
      LoadingBasicProductCardBinding productCardShimmerBinding = LoadingBasicProductCardBinding.bind(productCardShimmer);

      id = R.id.quantity;
      View quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.reason;
      View reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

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

      id = R.id.title_comment;
      View titleComment = ViewBindings.findChildViewById(rootView, id);
      if (titleComment == null) {
        break missingId;
      }

      id = R.id.title_quantity;
      View titleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (titleQuantity == null) {
        break missingId;
      }

      id = R.id.title_reason;
      View titleReason = ViewBindings.findChildViewById(rootView, id);
      if (titleReason == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new FragmentCancelBinding((FrameLayout) rootView, cancelRv, container, errorBinding,
          instructionsBinding, productCardShimmerBinding, quantity, reason, select1, select2, title,
          titleComment, titleQuantity, titleReason);
    }
    // id is the one whose lookup returned null, because each id is assigned just before its search
    // and nothing runs after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
