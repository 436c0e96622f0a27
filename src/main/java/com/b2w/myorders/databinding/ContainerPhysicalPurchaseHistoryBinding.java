/*
 * Binds the container_physical_purchase_history layout. The binding holds no child references,
 * only the root LinearLayout.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.myorders.R;

public final class ContainerPhysicalPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContainerPhysicalPurchaseHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPhysicalPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPhysicalPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_physical_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPhysicalPurchaseHistoryBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard. Without it, a null root
    // would pass the cast and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ContainerPhysicalPurchaseHistoryBinding((LinearLayout) rootView);
  }
}
