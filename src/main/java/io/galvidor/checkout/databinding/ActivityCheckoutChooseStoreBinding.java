/*
 * Wraps the store selection layout, a ConstraintLayout root with a recycler list of stores and a
 * MaterialToolbar. Both inflate overloads end in bind. bind checks the list and then the toolbar,
 * and only when both exist does it build the binding. A missing child raises a
 * NullPointerException naming that child's resource.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import io.galvidor.checkout.R;

public final class ActivityCheckoutChooseStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView stores;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCheckoutChooseStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView stores, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.stores = stores;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent means the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields fitting layout params while still returning the
    // layout root for bind. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_checkout_choose_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutChooseStoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // id is updated before each lookup, so breaking out reports the view that was just tried.
    missingId: {
      id = R.id.stores;
      EpoxyRecyclerView stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type fails with
      // ClassCastException.
      return new ActivityCheckoutChooseStoreBinding((ConstraintLayout) rootView, stores, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
