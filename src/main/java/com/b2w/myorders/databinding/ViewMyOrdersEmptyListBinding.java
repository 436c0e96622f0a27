/*
 * Binds the view_my_orders_empty_list layout, a LinearLayout root with a placeholder image and a
 * title text. Either inflate overload produces the root and calls bind. bind finds both children
 * by id and returns a binding holding them, or throws with the resource name of the first id it
 * cannot find.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class ViewMyOrdersEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView title;

  private ViewMyOrdersEmptyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView placeholder, @NonNull TextView title) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyOrdersEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyOrdersEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root for bind. addView attaches it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.view_my_orders_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyOrdersEmptyListBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The empty-search binding looks up the same placeholder and title ids. Each lookup is
      // scoped to the rootView passed in, so the shared id names in the two layouts do not clash.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewMyOrdersEmptyListBinding((LinearLayout) rootView, placeholder, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
