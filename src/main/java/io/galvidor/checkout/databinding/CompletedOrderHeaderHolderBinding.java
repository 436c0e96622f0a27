/*
 * Binds the completed_order_header_holder layout, whose root is itself the single TextView, so no
 * child lookup takes place. inflate creates the view and passes the root to bind, which wraps it.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.galvidor.checkout.R;

public final class CompletedOrderHeaderHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final TextView headerTitle;

  private CompletedOrderHeaderHolderBinding(@NonNull TextView rootView,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.completed_order_header_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderHeaderHolderBinding bind(@NonNull View rootView) {
    // The explicit null check throws an exception naming rootView instead of failing later at the
    // cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView; no other check
    // guards the type.
    TextView headerTitle = (TextView) rootView;

    return new CompletedOrderHeaderHolderBinding((TextView) rootView, headerTitle);
  }
}
