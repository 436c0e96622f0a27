/*
 * Binds the account_vouchers_group_holder layout, whose LinearLayout root must contain a
 * LinearLayout with id epoxy_model_group_child_container. inflate builds the tree, and bind checks
 * that one child and wraps it together with the root.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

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
    // The root is attached by hand after inflating, so the view handed to bind is the layout's own
    // root even when a parent is given.
    View root = inflater.inflate(R.layout.account_vouchers_group_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountVouchersGroupHolderBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = rootView.findViewById(id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout. A root of any other type fails here
      // with ClassCastException, even though the child lookup succeeded.
      return new AccountVouchersGroupHolderBinding((LinearLayout) rootView,
          epoxyModelGroupChildContainer);
    }
    // With a single lookup, reaching this line always means the child id was absent, so the
    // message always names epoxy_model_group_child_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
