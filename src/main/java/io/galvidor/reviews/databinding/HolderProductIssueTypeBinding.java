/*
 * Binds holder_product_issue_type: a LinearLayout root with one RadioGroup found by the id
 * options. inflate creates the root and bind returns a binding only when the group is present;
 * otherwise it throws with the resource name of options.
 */
package io.galvidor.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.reviews.R;

/**
 * Typed access to the views of the holder_product_issue_type layout.
 */
public final class HolderProductIssueTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup options;

  private HolderProductIssueTypeBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup options) {
    this.rootView = rootView;
    this.options = options;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductIssueTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductIssueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root instead of parent; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.holder_product_issue_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductIssueTypeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.options;
      RadioGroup options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // The cast follows the lookup, so a missing options group is reported before a wrong root
      // type.
      return new HolderProductIssueTypeBinding((LinearLayout) rootView, options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
