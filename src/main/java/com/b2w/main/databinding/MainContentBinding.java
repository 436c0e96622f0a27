/*
 * Binds the main_content layout, whose RelativeLayout root contains the app bar, toolbar, barcode
 * scanner text, search field holder, geolocation bar holder, content container and an overlay
 * view. inflate produces the view tree, and bind resolves each of those seven child views by id
 * into final public fields, so callers reach them directly instead of searching the tree
 * themselves. Construction only goes through bind, which either returns a fully populated binding
 * or throws.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;
import com.google.android.material.appbar.AppBarLayout;

import io.galvidor.red.REDTextView;
import io.galvidor.red.REDToolbar;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final REDTextView barcodeScanner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout geolocationBarContainer;

  @NonNull
  public final View opacityView;

  @NonNull
  public final FrameLayout searchEditText;

  @NonNull
  public final REDToolbar toolbar;

  private MainContentBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull REDTextView barcodeScanner, @NonNull FrameLayout container,
      @NonNull FrameLayout geolocationBarContainer, @NonNull View opacityView,
      @NonNull FrameLayout searchEditText, @NonNull REDToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.barcodeScanner = barcodeScanner;
    this.container = container;
    this.geolocationBarContainer = geolocationBarContainer;
    this.opacityView = opacityView;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    // Each lookup stores its id before searching, so the first view missing in this fixed order
    // (appbar through toolbar) is the one reported. For example, if appbar exists but
    // barcode_scanner does not, the break leaves id at R.id.barcode_scanner and the later views
    // are not searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.barcode_scanner;
      REDTextView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.geolocation_bar_container;
      FrameLayout geolocationBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (geolocationBarContainer == null) {
        break missingId;
      }

      id = R.id.opacity_view;
      View opacityView = ViewBindings.findChildViewById(rootView, id);
      if (opacityView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      FrameLayout searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      REDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast fails with ClassCastException
      // if the layout root is not a RelativeLayout.
      return new MainContentBinding((RelativeLayout) rootView, appbar, barcodeScanner, container,
          geolocationBarContainer, opacityView, searchEditText, toolbar);
    }
    // getResourceName yields the full package:id/name form, so the exception message identifies
    // the absent view by its resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
