/*
 * Binds the checkout_button_holder layout, whose only required child is checkoutButton; inflate
 * builds the tree and bind finds the button or throws, naming its id.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;
import io.galvidor.red.REDButton;

public final class CheckoutButtonHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REDButton checkoutButton;

  private CheckoutButtonHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull REDButton checkoutButton) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutButtonHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutButtonHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params without attaching
    // it; the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_button_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutButtonHolderBinding bind(@NonNull View rootView) {
    int id = R.id.checkout_button;
    REDButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
    // Null means the layout lacks checkout_button, and the thrown message carries its qualified
    // name.
    if (checkoutButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup, so a missing button is reported before a wrong root
    // type.
    return new CheckoutButtonHolderBinding((ConstraintLayout) rootView, checkoutButton);
  }
}
