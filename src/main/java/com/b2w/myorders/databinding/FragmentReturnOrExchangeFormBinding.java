/*
 * Binds fragment_return_or_exchange_form, a NestedScrollView holding one required
 * EpoxyRecyclerView. inflate creates the tree, and bind finds the list or throws a
 * NullPointerException naming form_rv.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.myorders.R;

public final class FragmentReturnOrExchangeFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EpoxyRecyclerView formRv;

  private FragmentReturnOrExchangeFormBinding(@NonNull NestedScrollView rootView,
      @NonNull EpoxyRecyclerView formRv) {
    // The constructor is private, so bind is the only way to get an instance, and formRv is always
    // non-null.
    this.rootView = rootView;
    this.formRv = formRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnOrExchangeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnOrExchangeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned, then attaches by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_return_or_exchange_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnOrExchangeFormBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean form_rv was not found below the root.
    missingId: {
      id = R.id.form_rv;
      EpoxyRecyclerView formRv = ViewBindings.findChildViewById(rootView, id);
      if (formRv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView.
      return new FragmentReturnOrExchangeFormBinding((NestedScrollView) rootView, formRv);
    }
    // Builds the message from the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
