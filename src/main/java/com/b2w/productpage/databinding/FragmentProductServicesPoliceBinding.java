/*
 * Wraps a layout whose root is a LinearLayout with no other required views, so the binding exposes
 * only the root.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.productpage.R;

public final class FragmentProductServicesPoliceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentProductServicesPoliceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductServicesPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductServicesPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_services_police, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductServicesPoliceBinding bind(@NonNull View rootView) {
    // No child lookups are made, so this explicit check is the only null guard. It throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new FragmentProductServicesPoliceBinding((LinearLayout) rootView);
  }
}
