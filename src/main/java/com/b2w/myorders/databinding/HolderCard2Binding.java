/*
 * Binds holder_card2, whose only named view is its root. bind therefore does no child lookup, and
 * rootView and groupCardView are the same LinearLayoutCompat.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.b2w.myorders.R;

public final class HolderCard2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat groupCardView;

  private HolderCard2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat groupCardView) {
    this.rootView = rootView;
    this.groupCardView = groupCardView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCard2Binding bind(@NonNull View rootView) {
    // An explicit runtime check, since the @NonNull annotation alone does not stop a null from
    // arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is groupCardView. No child search is used, because the id belongs to the
    // root and not to a descendant.
    LinearLayoutCompat groupCardView = (LinearLayoutCompat) rootView;

    // Both fields receive the same object. A root of any other type throws ClassCastException on
    // these casts.
    return new HolderCard2Binding((LinearLayoutCompat) rootView, groupCardView);
  }
}
