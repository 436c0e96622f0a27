/*
 * Binds the search-result error layout: a face text, a message text, a retry button and a
 * container under a LinearLayout root. inflate builds the tree and calls bind. bind resolves the
 * children in order, uses the root itself for loadingLayout, and throws a NullPointerException
 * naming the first missing id.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2SearchResultErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved through R.id.container, an id the product-card layout also uses. Each binding
   * searches only its own rootView, so the two never clash.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView errorFace;

  @NonNull
  public final TextView errorMessage;

  /**
   * Same object as rootView, even though it is listed beside the child views.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final Button tryAgain;

  private V2SearchResultErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView errorFace,
      @NonNull TextView errorMessage, @NonNull LinearLayout loadingLayout, @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.container = container;
    this.errorFace = errorFace;
    this.errorMessage = errorMessage;
    this.loadingLayout = loadingLayout;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2SearchResultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2SearchResultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is manual below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_search_result_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2SearchResultErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_face;
      TextView errorFace = ViewBindings.findChildViewById(rootView, id);
      if (errorFace == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root is reused with no lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after container, error_face and error_message were already found.
      LinearLayout loadingLayout = (LinearLayout) rootView;

      id = R.id.try_again;
      Button tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new V2SearchResultErrorBinding((LinearLayout) rootView, container, errorFace,
          errorMessage, loadingLayout, tryAgain);
    }
    // id holds try_again or an earlier id, whichever lookup broke out; the root cast above never
    // changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
