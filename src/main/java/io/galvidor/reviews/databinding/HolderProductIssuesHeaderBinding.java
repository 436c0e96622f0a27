/*
 * Wraps holder_product_issues_header, whose LinearLayout root has no child views to look up, so
 * bind only checks for null and casts the root.
 */
package io.galvidor.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.galvidor.reviews.R;

/**
 * Typed access to the views of the holder_product_issues_header layout.
 */
public final class HolderProductIssuesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HolderProductIssuesHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductIssuesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductIssuesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back instead of parent because attachToRoot is false; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_product_issues_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductIssuesHeaderBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, and the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a LinearLayout throws ClassCastException.
    return new HolderProductIssuesHeaderBinding((LinearLayout) rootView);
  }
}
