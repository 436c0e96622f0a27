/*
 * Wraps the voucher list layout, whose root is itself an EpoxyRecyclerView. There are no child
 * lookups: bind only checks for null and casts, so getRoot and ervAddedVoucherList return the same
 * object.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.checkout.R;

public final class FragmentVoucherBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView ervAddedVoucherList;

  private FragmentVoucherBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView ervAddedVoucherList) {
    this.rootView = rootView;
    this.ervAddedVoucherList = ervAddedVoucherList;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherBinding bind(@NonNull View rootView) {
    // No ID lookup can fail here, so the only failures are a null argument, reported with the
    // parameter name, and a wrong root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than EpoxyRecyclerView throws ClassCastException here.
    EpoxyRecyclerView ervAddedVoucherList = (EpoxyRecyclerView) rootView;

    return new FragmentVoucherBinding((EpoxyRecyclerView) rootView, ervAddedVoucherList);
  }
}
