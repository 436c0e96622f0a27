/*
 * Binds the services layout: a toolbar nested layout, a progress bar and a WebView, all required.
 * inflate creates the tree and bind finds and checks each child in order. A child that is not
 * found ends bind with an exception naming its id.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.databinding.AppToolbarBinding;

public final class FragmentProductServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the nested toolbar layout, wrapping the view found under the toolbar id.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final ProgressBar turboAmeProgressIndicator;

  @NonNull
  public final WebView turboAmeWebview;

  private FragmentProductServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbarBinding toolbar, @NonNull ProgressBar turboAmeProgressIndicator,
      @NonNull WebView turboAmeWebview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.turboAmeProgressIndicator = turboAmeProgressIndicator;
    this.turboAmeWebview = turboAmeWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done below, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_product_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductServicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound first, so a fault inside the nested toolbar layout throws before the
      // progress bar or WebView are checked.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      id = R.id.turbo_ame_progress_indicator;
      ProgressBar turboAmeProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (turboAmeProgressIndicator == null) {
        break missingId;
      }

      id = R.id.turbo_ame_webview;
      WebView turboAmeWebview = ViewBindings.findChildViewById(rootView, id);
      if (turboAmeWebview == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even after all
      // three children were found.
      return new FragmentProductServicesBinding((ConstraintLayout) rootView, binding_toolbar,
          turboAmeProgressIndicator, turboAmeWebview);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
