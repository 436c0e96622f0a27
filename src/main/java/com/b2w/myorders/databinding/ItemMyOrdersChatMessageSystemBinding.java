/*
 * Wraps the system chat message layout, whose root view is itself the message TextView, so the
 * binding holds one view under two fields.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.myorders.R;

public final class ItemMyOrdersChatMessageSystemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView messageText;

  private ItemMyOrdersChatMessageSystemBinding(@NonNull TextView rootView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // This is the same object as messageText.
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_orders_chat_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersChatMessageSystemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search because the root is the message view. A root that is not a TextView
    // throws ClassCastException here.
    TextView messageText = (TextView) rootView;

    return new ItemMyOrdersChatMessageSystemBinding((TextView) rootView, messageText);
  }
}
