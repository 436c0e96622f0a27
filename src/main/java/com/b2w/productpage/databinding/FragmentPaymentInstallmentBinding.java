/*
 * Gives typed access to the fragment_payment_installment layout, whose ConstraintLayout root
 * contains one RecyclerView. Inflation always funnels into bind. bind looks up the list by id and
 * either wraps both views or throws a NullPointerException that names the missing resource.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class FragmentPaymentInstallmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listPaymentInstallment;

  private FragmentPaymentInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listPaymentInstallment) {
    this.rootView = rootView;
    this.listPaymentInstallment = listPaymentInstallment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated layout rather than the parent.
    // The optional parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_payment_installment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when true; a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentInstallmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If this id is absent from the tree, control jumps past the return to the error path with
      // id still set to it.
      id = R.id.list_payment_installment;
      RecyclerView listPaymentInstallment = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentInstallment == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPaymentInstallmentBinding((ConstraintLayout) rootView,
          listPaymentInstallment);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
