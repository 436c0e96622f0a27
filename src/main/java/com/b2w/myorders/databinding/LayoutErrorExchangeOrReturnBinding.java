/*
 * Binds the layout_error_exchange_or_return layout, whose LinearLayoutCompat root holds a title
 * and a description text view. The root is exposed twice, through getRoot and through the public
 * layoutError field, and both refer to the same object. The inflate overloads lead into bind,
 * which requires description_error and title_error in the tree under the root and reports the
 * first one that is missing.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class LayoutErrorExchangeOrReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descriptionError;

  /**
   * Holds the same instance that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat layoutError;

  @NonNull
  public final AppCompatTextView titleError;

  private LayoutErrorExchangeOrReturnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descriptionError, @NonNull LinearLayoutCompat layoutError,
      @NonNull AppCompatTextView titleError) {
    this.rootView = rootView;
    this.descriptionError = descriptionError;
    this.layoutError = layoutError;
    this.titleError = titleError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorExchangeOrReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorExchangeOrReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_error_exchange_or_return, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorExchangeOrReturnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.description_error;
      AppCompatTextView descriptionError = ViewBindings.findChildViewById(rootView, id);
      if (descriptionError == null) {
        break missingId;
      }

      // layoutError names the root itself, so it comes from casting rootView rather than from a
      // child lookup, and it needs no missing-id check.
      LinearLayoutCompat layoutError = (LinearLayoutCompat) rootView;

      id = R.id.title_error;
      AppCompatTextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      // Both casts in this call require the root to be a LinearLayoutCompat, or a
      // ClassCastException is thrown.
      return new LayoutErrorExchangeOrReturnBinding((LinearLayoutCompat) rootView, descriptionError,
          layoutError, titleError);
    }
    // Only description_error or title_error can reach this point, because the root reference is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
