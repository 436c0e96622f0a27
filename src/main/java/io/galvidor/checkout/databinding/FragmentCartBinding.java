/*
 * Binds the fragment_cart layout, a ConstraintLayout root holding a ProgressBar and an
 * EpoxyRecyclerView. inflate builds the tree and delegates to bind. bind finds both children by
 * id, progress bar first, and throws a NullPointerException naming the first one missing.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.galvidor.checkout.R;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingServices;

  @NonNull
  public final EpoxyRecyclerView rvCartNativeList;

  private FragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingServices, @NonNull EpoxyRecyclerView rvCartNativeList) {
    this.rootView = rootView;
    this.loadingServices = loadingServices;
    this.rvCartNativeList = rvCartNativeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root comes back. Any attachment is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If loading_services is missing, the list is never looked up; the return is reached only when
    // both exist.
    missingId: {
      id = R.id.loading_services;
      ProgressBar loadingServices = ViewBindings.findChildViewById(rootView, id);
      if (loadingServices == null) {
        break missingId;
      }

      id = R.id.rv_cart_native_list;
      EpoxyRecyclerView rvCartNativeList = ViewBindings.findChildViewById(rootView, id);
      if (rvCartNativeList == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCartBinding((ConstraintLayout) rootView, loadingServices, rvCartNativeList);
    }
    // Example: with the progress bar present but the list absent, id holds
    // R.id.rv_cart_native_list, and the message ends with a name of the form
    // package:id/rv_cart_native_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
