/*
 * Binds the view_no_messages layout. inflate creates R.layout.view_no_messages, and bind finds its
 * ImageView and TextView by id and wraps them with the ConstraintLayout root. A missing child
 * makes bind throw a NullPointerException naming its id.
 */
package io.galvidor.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.notification.R;

public final class ViewNoMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoMessages;

  @NonNull
  public final TextView noMessagesTv;

  private ViewNoMessagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoMessages,
      @NonNull TextView noMessagesTv) {
    this.rootView = rootView;
    this.ivNoMessages = ivNoMessages;
    this.noMessagesTv = noMessagesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the returned root is this layout and not the
    // parent.
    View root = inflater.inflate(R.layout.view_no_messages, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMessagesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_no_messages;
      // The generic lookup result is cast to ImageView here, so a view of another class under this
      // id throws ClassCastException.
      ImageView ivNoMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMessages == null) {
        break missingId;
      }

      id = R.id.no_messages_tv;
      TextView noMessagesTv = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast fails.
      return new ViewNoMessagesBinding((ConstraintLayout) rootView, ivNoMessages, noMessagesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
