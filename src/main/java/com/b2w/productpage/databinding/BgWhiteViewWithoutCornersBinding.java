/*
 * Binds a layout whose root LinearLayout is also its only exposed child:
 * epoxyModelGroupChildContainer and rootView refer to the same object. Since no child is looked up
 * by ID, bind never takes a missing-ID path; it fails only on a null root or a root of another
 * type.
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

public final class BgWhiteViewWithoutCornersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  private BgWhiteViewWithoutCornersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgWhiteViewWithoutCornersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgWhiteViewWithoutCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bg_white_view_without_corners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgWhiteViewWithoutCornersBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException whose message is rootView, in place of the
    // missing-ID error the other bindings raise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout epoxyModelGroupChildContainer = (LinearLayout) rootView;

    return new BgWhiteViewWithoutCornersBinding((LinearLayout) rootView,
        epoxyModelGroupChildContainer
    );
  }
}
