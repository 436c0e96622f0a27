/*
 * Gives typed access to the two required children of the air service-installation layout, a
 * ConstraintLayout and a divider View, under a NestedScrollView root. Both inflate overloads build
 * the tree without attaching it through the inflater and then call bind, which finds each child by
 * ID and throws on the first one absent.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class FragmentServiceInstallationAirBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout productServicesSheetButton;

  @NonNull
  public final View topDividerLine;

  private FragmentServiceInstallationAirBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout productServicesSheetButton, @NonNull View topDividerLine) {
    this.rootView = rootView;
    this.productServicesSheetButton = productServicesSheetButton;
    this.topDividerLine = topDividerLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceInstallationAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceInstallationAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below so bind receives this layout's root rather than the parent;
    // a non-null parent still supplies layout params, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_service_installation_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceInstallationAirBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below.
    int id;
    // id keeps the last ID tried, so with the sheet button present but the divider absent, the
    // message names top_divider_line.
    missingId: {
      id = R.id.product_services_sheet_button;
      ConstraintLayout productServicesSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (productServicesSheetButton == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because lookups cover children only; a root of
      // another class throws ClassCastException.
      return new FragmentServiceInstallationAirBinding((NestedScrollView) rootView,
          productServicesSheetButton, topDividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
