/*
 * Wraps the progress_indicator_holder layout, whose root is a single ConstraintLayout, so callers
 * reach it through a typed field instead of a lookup. Both inflate overloads end in bind, which
 * only checks for null and casts the root, so progressContainer and getRoot() are the same object.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.uicomponents.R;

public final class ProgressIndicatorHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressContainer;

  private ProgressIndicatorHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressContainer) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressIndicatorHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressIndicatorHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; the view is added by hand
    // below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.progress_indicator_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressIndicatorHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the container is the root itself; a root that is not a
    // ConstraintLayout fails this cast with ClassCastException.
    ConstraintLayout progressContainer = (ConstraintLayout) rootView;

    return new ProgressIndicatorHolderBinding((ConstraintLayout) rootView, progressContainer);
  }
}
