/*
 * Binds the fragment_pick_info layout, whose root is itself a GridLayout. No child lookup is done:
 * bind checks for null, casts the root and stores that same view in both the root field and the
 * public glInfos field.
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

public final class FragmentPickInfoBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout glInfos;

  private FragmentPickInfoBinding(@NonNull GridLayout rootView, @NonNull GridLayout glInfos) {
    this.rootView = rootView;
    // glInfos and rootView refer to the same GridLayout object, so changes through either are seen
    // by both.
    this.glInfos = glInfos;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so root is the GridLayout itself; attaching, if asked for, follows and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pick_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickInfoBinding bind(@NonNull View rootView) {
    // An explicit guard: with no child lookup, a null root would otherwise fail later with a less
    // clear error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view, so a non-GridLayout root throws ClassCastException here.
    GridLayout glInfos = (GridLayout) rootView;

    return new FragmentPickInfoBinding((GridLayout) rootView, glInfos);
  }
}
