/*
 * Wraps the fragment_payment_option_ame layout, a ConstraintLayout root that holds a single
 * EpoxyRecyclerView. The inflate overloads create the tree and call bind. bind resolves the list
 * by id and returns the holder, or throws naming the missing id, so a returned instance never
 * holds a null view.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;

public final class FragmentPaymentOptionAmeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView paymentOptionAmeEpoxyRv;

  private FragmentPaymentOptionAmeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView paymentOptionAmeEpoxyRv) {
    this.rootView = rootView;
    this.paymentOptionAmeEpoxyRv = paymentOptionAmeEpoxyRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOptionAmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given, so the view is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOptionAmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the returned view is the layout's root. Attaching, when asked
    // for, happens separately below.
    View root = inflater.inflate(R.layout.fragment_payment_option_ame, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this call throws, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOptionAmeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById is generic, so the result is cast to EpoxyRecyclerView on assignment; a
      // view of another type under this id throws ClassCastException.
      id = R.id.payment_option_ame_epoxy_rv;
      EpoxyRecyclerView paymentOptionAmeEpoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionAmeEpoxyRv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which must match the layout's top element.
      return new FragmentPaymentOptionAmeBinding((ConstraintLayout) rootView,
          paymentOptionAmeEpoxyRv);
    }
    // Only reached through the break above, when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
