/*
 * Binds the item_my_orders_chat_message_customer layout: a ConstraintLayout root with an
 * attachment image, a caption and a caption error text, a message layout with its text, and a
 * progress bar. inflate builds the tree and bind resolves the six children in declaration order,
 * stopping at the first one missing, so a returned binding holds every view. The fields are final
 * and set once by the private constructor, which only bind calls.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class ItemMyOrdersChatMessageCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView attachment;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView captionError;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progress;

  private ItemMyOrdersChatMessageCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView attachment, @NonNull TextView caption,
      @NonNull TextView captionError, @NonNull LinearLayout messageLayout,
      @NonNull TextView messageText, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.caption = caption;
    this.captionError = captionError;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersChatMessageCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached with no parent layout params; the caller attaches getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersChatMessageCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; adding happens next and only on
    // request.
    View root = inflater.inflate(R.layout.item_my_orders_chat_message_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersChatMessageCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.attachment;
      // Each lookup assigns id first, so whichever check breaks, id names that view for the
      // message below.
      AppCompatImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.caption_error;
      TextView captionError = ViewBindings.findChildViewById(rootView, id);
      if (captionError == null) {
        break missingId;
      }

      id = R.id.message_layout;
      // Found anywhere below the root, so messageText need not sit inside this layout for both
      // lookups to succeed.
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progress;
      // The last required view; a layout missing only progress still fails the whole bind, with
      // id/progress in the message.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; swapping the three TextViews would still
      // compile yet bind the wrong views.
      return new ItemMyOrdersChatMessageCustomerBinding((ConstraintLayout) rootView, attachment,
          caption, captionError, messageLayout, messageText, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
