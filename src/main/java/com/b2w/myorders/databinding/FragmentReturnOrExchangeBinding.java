/*
 * Binds fragment_return_or_exchange, whose root is a FrameLayout. That root holds a shimmer
 * container, an Epoxy list, three plain views and three included layouts. bind finds each child by
 * id in order and wraps the included layouts (error, instructions and product card shimmer) in
 * their own binding classes. It then passes everything to the private constructor. The first child
 * it cannot find stops binding with a NullPointerException naming that id.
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

public final class FragmentReturnOrExchangeBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot, typed as FrameLayout to match the layout's top
   * element.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout container;

  /**
   * Binding of the included generic error layout, not the raw included view.
   */
  @NonNull
  public final GenericErrorViewBinding error;

  /**
   * Binding of the included deadline-reached layout found under the id instructions.
   */
  @NonNull
  public final LayoutExchangeReturnOrCancelDeadlineReachedBinding instructions;

  /**
   * Binding of the included loading product card found under product_card_shimmer.
   */
  @NonNull
  public final LoadingBasicProductCardBinding productCardShimmer;

  @NonNull
  public final EpoxyRecyclerView returnOrExchange;

  /**
   * select1, select2 and title are kept as plain Views, so the caller cannot rely on a narrower
   * widget type from this class.
   */
  @NonNull
  public final View select1;

  @NonNull
  public final View select2;

  @NonNull
  public final View title;

  private FragmentReturnOrExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout container, @NonNull GenericErrorViewBinding error,
      @NonNull LayoutExchangeReturnOrCancelDeadlineReachedBinding instructions,
      @NonNull LoadingBasicProductCardBinding productCardShimmer,
      @NonNull EpoxyRecyclerView returnOrExchange, @NonNull View select1, @NonNull View select2,
      @NonNull View title) {
    this.rootView = rootView;
    this.container = container;
    this.error = error;
    this.instructions = instructions;
    this.productCardShimmer = productCardShimmer;
    this.returnOrExchange = returnOrExchange;
    this.select1 = select1;
    this.select2 = select2;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnOrExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnOrExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_return_or_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnOrExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id naming the view that was not found. Control skips the
    // return and reaches the throw.
    missingId: {
      id = R.id.container;
      ShimmerFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error;
      // Found as a plain View first so it can be null-checked before its own binding wraps it.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Built only after the view exists. Later lookups still run, and a failure there discards
      // this binding and throws.
      GenericErrorViewBinding binding_error = GenericErrorViewBinding.bind(error);

      id = R.id.instructions;
      View instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }
      LayoutExchangeReturnOrCancelDeadlineReachedBinding binding_instructions = LayoutExchangeReturnOrCancelDeadlineReachedBinding.bind(instructions);

      id = R.id.product_card_shimmer;
      View productCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (productCardShimmer == null) {
        break missingId;
      }
      LoadingBasicProductCardBinding binding_productCardShimmer = LoadingBasicProductCardBinding.bind(productCardShimmer);

      id = R.id.return_or_exchange;
      EpoxyRecyclerView returnOrExchange = ViewBindings.findChildViewById(rootView, id);
      if (returnOrExchange == null) {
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

      // The cast requires the layout's root element to be a FrameLayout. The three wrapped
      // bindings go in where their raw views were found.
      return new FragmentReturnOrExchangeBinding((FrameLayout) rootView, container, binding_error,
          binding_instructions, binding_productCardShimmer, returnOrExchange, select1, select2,
          title);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
