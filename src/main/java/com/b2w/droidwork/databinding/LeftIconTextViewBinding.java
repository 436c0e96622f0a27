/*
 * Wraps an inflated left_icon_text_view layout, keeping a ConstraintLayout root and five child
 * views (two ImageViews and three TextViews) in final fields so callers reach them without doing
 * their own lookups. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and builds the instance only when all five are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.b2w.droidwork.databinding;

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

import com.b2w.droidwork.R;

public final class LeftIconTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIconTextViewChevron;

  @NonNull
  public final TextView leftIconTextViewFlag;

  @NonNull
  public final ImageView leftIconTextViewIcon;

  @NonNull
  public final TextView leftIconTextViewSubtitle;

  @NonNull
  public final TextView leftIconTextViewTitle;

  /**
   * Private, so the only route to an instance is bind, which passes only views it has found under
   * rootView.
   */
  private LeftIconTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIconTextViewChevron, @NonNull TextView leftIconTextViewFlag,
      @NonNull ImageView leftIconTextViewIcon, @NonNull TextView leftIconTextViewSubtitle,
      @NonNull TextView leftIconTextViewTitle) {
    this.rootView = rootView;
    this.leftIconTextViewChevron = leftIconTextViewChevron;
    this.leftIconTextViewFlag = leftIconTextViewFlag;
    this.leftIconTextViewIcon = leftIconTextViewIcon;
    this.leftIconTextViewSubtitle = leftIconTextViewSubtitle;
    this.leftIconTextViewTitle = leftIconTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftIconTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftIconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching then happens through addView below, so bind always receives the
    // layout's own root. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.left_icon_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftIconTextViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.left_icon_text_view_chevron;
      // Lookups run in this order and stop at the first absent id: if both flag and title are
      // missing, the message names only the flag id.
      ImageView leftIconTextViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (leftIconTextViewChevron == null) {
        break missingId;
      }

      id = R.id.left_icon_text_view_flag;
      TextView leftIconTextViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (leftIconTextViewFlag == null) {
        break missingId;
      }

      id = R.id.left_icon_text_view_icon;
      ImageView leftIconTextViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIconTextViewIcon == null) {
        break missingId;
      }

      id = R.id.left_icon_text_view_subtitle;
      TextView leftIconTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (leftIconTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.left_icon_text_view_title;
      TextView leftIconTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftIconTextViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LeftIconTextViewBinding((ConstraintLayout) rootView, leftIconTextViewChevron,
          leftIconTextViewFlag, leftIconTextViewIcon, leftIconTextViewSubtitle,
          leftIconTextViewTitle);
    }
    // This line runs only after a break, so id holds the lookup that failed, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
