/*
 * Binds the fragment_home layout to a list view, an error view and a progress bar, all required.
 * inflate creates the view tree and hands it to bind. bind resolves the three children in a fixed
 * order and either builds the holder or throws, so callers never get a partly filled binding.
 */
package com.b2w.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.home.R;
import com.b2w.uicomponents.basic.GenericErrorView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  @NonNull
  public final GenericErrorView errorView;

  @NonNull
  public final ProgressBar homeLoading;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull EpoxyRecyclerView epoxyRv,
      @NonNull GenericErrorView errorView, @NonNull ProgressBar homeLoading) {
    this.rootView = rootView;
    this.epoxyRv = epoxyRv;
    this.errorView = errorView;
    this.homeLoading = homeLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names exactly the first child that was
    // absent.
    int id;
    missingId: {
      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.error_view;
      GenericErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.home_loading;
      ProgressBar homeLoading = ViewBindings.findChildViewById(rootView, id);
      if (homeLoading == null) {
        break missingId;
      }

      // Casting fails if the layout root is not a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, epoxyRv, errorView, homeLoading);
    }
    // Resolving the resource name turns the numeric ID into a readable package:type/name string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
