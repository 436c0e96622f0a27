/*
 * Wraps the inflated group holder layout and gives direct access to its single child container, a
 * LinearLayout under a LinearLayout root. With only one required view, bind uses a plain if
 * instead of a labeled block. It returns the binding when the container is found and otherwise
 * throws with the container's resource name.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class AccountVouchersGroupHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  private AccountVouchersGroupHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountVouchersGroupHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountVouchersGroupHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned from inflate unattached and then added by hand, so bind always receives
    // the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.account_vouchers_group_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountVouchersGroupHolderBinding bind(@NonNull View rootView) {
    int id = R.id.epoxy_model_group_child_container;
    // The search covers the views under rootView, so the container has to be a descendant of the
    // root and cannot be the root itself.
    LinearLayout epoxyModelGroupChildContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (epoxyModelGroupChildContainer != null) {
      return new AccountVouchersGroupHolderBinding((LinearLayout) rootView, epoxyModelGroupChildContainer);
    }
    // The numeric ID is turned into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
