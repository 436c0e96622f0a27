/*
 * Wraps the installments selection layout, a LinearLayout root holding a recycler list and a
 * toolbar. Both inflate overloads hand the new root to bind. bind returns a binding only when both
 * children are found and otherwise throws with the missing ID's resource name.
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

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.galvidor.checkout.R;
import io.galvidor.red.REDToolbar;

public final class ActivityCheckoutChooseInstallmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView installments;

  @NonNull
  public final REDToolbar toolbar;

  private ActivityCheckoutChooseInstallmentsBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView installments, @NonNull REDToolbar toolbar) {
    this.rootView = rootView;
    this.installments = installments;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutChooseInstallmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutChooseInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the root rather than parent. With attachToParent
    // true, parent must be non-null before addView.
    View root = inflater.inflate(R.layout.activity_checkout_choose_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutChooseInstallmentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // The installments list is looked up before the toolbar, so it is the one reported when both
    // are missing.
    missingId: {
      id = R.id.installments;
      EpoxyRecyclerView installments = ViewBindings.findChildViewById(rootView, id);
      if (installments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      REDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityCheckoutChooseInstallmentsBinding((LinearLayout) rootView, installments,
          toolbar);
    }
    // The resource name gives a readable package:type/name string in place of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
