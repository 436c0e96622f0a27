/*
 * Holds typed references to the chat screen layout's root LinearLayout, its container frame and
 * its toolbar. Both inflate overloads end in bind. bind looks up each child by id and either
 * builds the holder or throws, naming the first id it did not find.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class ActivityMyOrdersChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyOrdersChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrdersChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrdersChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the layout's own root the returned view, not the parent.
    // If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_my_orders_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrdersChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps to the throw with id still set to the failed lookup. For example, if the
    // container is found but the toolbar is not, the message names the toolbar.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMyOrdersChatBinding((LinearLayout) rootView, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
