/*
 * Binds the dialog_my_account_email_sent layout: a ConstraintLayout root with content, ok and
 * title texts. inflate builds the tree and bind looks up the three texts by ID, returning them as
 * final fields with the root; if any is absent, binding stops with a NullPointerException naming
 * the first missing ID.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;

public final class DialogMyAccountEmailSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogMyAccountEmailSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyAccountEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyAccountEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_my_account_email_sent, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyAccountEmailSentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Checked content, ok, title in turn; if tv_ok and tv_title are both absent, tv_ok is
      // reported.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogMyAccountEmailSentBinding((ConstraintLayout) rootView, tvContent, tvOk,
          tvTitle);
    }
    // Reached only via break, with id set to the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
