/*
 * Maps the children of the fragment_my_orders_chat layout onto typed final fields under a
 * FrameLayout root. Unlike the other bindings, all thirteen children here are held directly as
 * their view types, with no nested binding classes. inflate builds the layout and passes its root
 * to bind, which looks up each id in a fixed order and builds the object only if every one is
 * found, otherwise throwing a NullPointerException that names the first missing id.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.b2w.uicomponents.basic.GenericErrorView;

import io.galvidor.red.REDButton;

public final class FragmentMyOrdersChatBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot; bind casts it to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView chatMessages;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final GenericErrorView error;

  @NonNull
  public final TextView fixedMessage;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final EditText message;

  @NonNull
  public final ConstraintLayout messageLayout;

  /**
   * requestHelp, send and sendAttachment are all REDButton views from the io.galvidor.red library,
   * each found under its own id.
   */
  @NonNull
  public final REDButton requestHelp;

  @NonNull
  public final ProgressBar screenLoading;

  @NonNull
  public final REDButton send;

  @NonNull
  public final REDButton sendAttachment;

  /**
   * Held like any other child view; bind requires it to exist under the root just as it does the
   * others.
   */
  @NonNull
  public final FrameLayout workaroundToRecyclerViewScrollBugOnConstraintLayout;

  private FragmentMyOrdersChatBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView chatMessages, @NonNull LinearLayout content,
      @NonNull GenericErrorView error, @NonNull TextView fixedMessage,
      @NonNull LinearLayout footer, @NonNull TextView headerTitle, @NonNull EditText message,
      @NonNull ConstraintLayout messageLayout, @NonNull REDButton requestHelp,
      @NonNull ProgressBar screenLoading, @NonNull REDButton send,
      @NonNull REDButton sendAttachment,
      @NonNull FrameLayout workaroundToRecyclerViewScrollBugOnConstraintLayout) {
    // Only bind calls this constructor, after all thirteen lookups have returned views, so no
    // field is null.
    this.rootView = rootView;
    this.chatMessages = chatMessages;
    this.content = content;
    this.error = error;
    this.fixedMessage = fixedMessage;
    this.footer = footer;
    this.headerTitle = headerTitle;
    this.message = message;
    this.messageLayout = messageLayout;
    this.requestHelp = requestHelp;
    this.screenLoading = screenLoading;
    this.send = send;
    this.sendAttachment = sendAttachment;
    this.workaroundToRecyclerViewScrollBugOnConstraintLayout = workaroundToRecyclerViewScrollBugOnConstraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and its layout_* attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent, which
    // bind needs in order to search it.
    View root = inflater.inflate(R.layout.fragment_my_orders_chat, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersChatBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the throw below, with id naming
    // the view that was not found.
    missingId: {
      // Storing each id before its lookup is what lets the error message name the exact view that
      // is missing.
      id = R.id.chat_messages;
      RecyclerView chatMessages = ViewBindings.findChildViewById(rootView, id);
      if (chatMessages == null) {
        break missingId;
      }
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.error;
      // GenericErrorView comes from the shared uicomponents module and is found directly by id,
      // not wrapped in a binding.
      GenericErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      id = R.id.fixed_message;
      TextView fixedMessage = ViewBindings.findChildViewById(rootView, id);
      if (fixedMessage == null) {
        break missingId;
      }
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.message_layout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      id = R.id.request_help;
      REDButton requestHelp = ViewBindings.findChildViewById(rootView, id);
      if (requestHelp == null) {
        break missingId;
      }
      id = R.id.screen_loading;
      ProgressBar screenLoading = ViewBindings.findChildViewById(rootView, id);
      if (screenLoading == null) {
        break missingId;
      }
      id = R.id.send;
      REDButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }
      id = R.id.send_attachment;
      REDButton sendAttachment = ViewBindings.findChildViewById(rootView, id);
      if (sendAttachment == null) {
        break missingId;
      }
      id = R.id.workaround_to_recycler_view_scroll_bug_on_constraint_layout;
      // Last lookup in the sequence, so an exception naming this id means all twelve earlier views
      // were found.
      FrameLayout workaroundToRecyclerViewScrollBugOnConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (workaroundToRecyclerViewScrollBugOnConstraintLayout == null) {
        break missingId;
      }
      // The cast requires a FrameLayout root; a root of another type throws ClassCastException
      // here even when all children exist.
      return new FragmentMyOrdersChatBinding((FrameLayout) rootView, chatMessages, content, error,
          fixedMessage, footer, headerTitle, message, messageLayout, requestHelp, screenLoading,
          send, sendAttachment, workaroundToRecyclerViewScrollBugOnConstraintLayout);
    }
    // For example, if every view up to message_layout is found but request_help is not, id holds
    // R.id.request_help and the message ends with its name in the form package:id/request_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
