/*
 * Wraps the fragment_ship_info layout, whose root is itself the grid, so binding needs no child
 * lookups. Both inflate methods end in bind.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.productpage.R;

public final class FragmentShipInfoBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout glInfos;

  private FragmentShipInfoBinding(@NonNull GridLayout rootView, @NonNull GridLayout glInfos) {
    this.rootView = rootView;
    this.glInfos = glInfos;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ship_info, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipInfoBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null despite @NonNull, so a null root is
    // rejected up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // glInfos and rootView end up as the same object; a root that is not a GridLayout fails with
    // ClassCastException.
    GridLayout glInfos = (GridLayout) rootView;

    return new FragmentShipInfoBinding((GridLayout) rootView, glInfos);
  }
}
