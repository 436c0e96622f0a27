/*
 * Gives typed access to the address list layout: inflate loads it, and bind finds the error view
 * and the Epoxy recycler view under the FrameLayout root, throwing a NullPointerException that
 * names the first one missing.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.myaccount.R;
import com.b2w.uicomponents.basic.GenericErrorView;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GenericErrorView genericError;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentAddressListBinding(@NonNull FrameLayout rootView,
      @NonNull GenericErrorView genericError, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.genericError = genericError;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root bind expects; any
    // attaching happens through addView just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is set before each lookup, so after a break it names the missing view; generic_error is
    // checked first, so if both views are missing only it is reported.
    missingId: {
      id = R.id.generic_error;
      GenericErrorView genericError = ViewBindings.findChildViewById(rootView, id);
      if (genericError == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new FragmentAddressListBinding((FrameLayout) rootView, genericError, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
