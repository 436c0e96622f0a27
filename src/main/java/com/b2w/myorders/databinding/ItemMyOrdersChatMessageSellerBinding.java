/*
 * Gives typed access to the views of the seller chat message layout: the attachment image,
 * caption, message container and message text. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child in a fixed order and throws with the
 * missing view's resource name if one is absent, so a constructed binding never holds a null
 * field.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class ItemMyOrdersChatMessageSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView attachment;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageText;

  private ItemMyOrdersChatMessageSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView attachment, @NonNull TextView caption,
      @NonNull LinearLayout messageLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.caption = caption;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
  }

  /**
   * The narrowed return type matches the ConstraintLayout cast in bind, so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersChatMessageSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersChatMessageSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater use the parent's layout params while
    // still returning the new root. Attaching is done by hand below, and it throws at addView when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_my_orders_chat_message_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersChatMessageSellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attachment;
      AppCompatImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMyOrdersChatMessageSellerBinding((ConstraintLayout) rootView, attachment,
          caption, messageLayout, messageText);
    }
    // Here id holds the lookup that failed. For example, if attachment and caption exist but
    // message_layout does not, the message names message_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
