/*
 * Binds the checkout_address_cep_holder layout and exposes its two text views as addressCepEt and
 * addressCepTv once bind confirms that both exist under a ConstraintLayout root.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class CheckoutAddressCepHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView: a view of a TextView subclass also satisfies the lookup, while a view of
   * any other class fails the assignment with ClassCastException.
   */
  @NonNull
  public final TextView addressCepEt;

  @NonNull
  public final TextView addressCepTv;

  private CheckoutAddressCepHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressCepEt, @NonNull TextView addressCepTv) {
    this.rootView = rootView;
    this.addressCepEt = addressCepEt;
    this.addressCepTv = addressCepTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAddressCepHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAddressCepHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.checkout_address_cep_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAddressCepHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // address_cep_et is checked before address_cep_tv, so if both are absent the error names
      // address_cep_et.
      id = R.id.address_cep_et;
      TextView addressCepEt = ViewBindings.findChildViewById(rootView, id);
      if (addressCepEt == null) {
        break missingId;
      }

      id = R.id.address_cep_tv;
      TextView addressCepTv = ViewBindings.findChildViewById(rootView, id);
      if (addressCepTv == null) {
        break missingId;
      }

      // Returned only when both lookups succeeded; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CheckoutAddressCepHolderBinding((ConstraintLayout) rootView, addressCepEt,
          addressCepTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
