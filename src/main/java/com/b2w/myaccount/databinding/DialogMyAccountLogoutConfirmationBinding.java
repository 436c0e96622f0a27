/*
 * Binds the logout confirmation dialog layout to typed references for its ConstraintLayout root
 * and three TextViews. `inflate` builds the view tree from
 * `R.layout.dialog_my_account_logout_confirmation` and passes its root to `bind`. `bind` looks up
 * `tv_abort`, `tv_confirmation` and `tv_content` in that order and stops at the first one that is
 * absent. The object only holds references; it sets no text or listeners.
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

public final class DialogMyAccountLogoutConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbort;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvContent;

  private DialogMyAccountLogoutConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAbort, @NonNull TextView tvConfirmation, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAbort = tvAbort;
    this.tvConfirmation = tvConfirmation;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyAccountLogoutConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyAccountLogoutConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand. `inflate` with attach set to true would
    // return the parent instead of this layout's root, and `bind` needs the layout root. When
    // `attachToParent` is true, `parent` must be non-null.
    View root = inflater.inflate(R.layout.dialog_my_account_logout_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyAccountLogoutConfirmationBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_abort;
      // The variable's declared type fixes the generic result, so a view with this id that is not
      // a TextView throws ClassCastException rather than the missing-view error.
      TextView tvAbort = ViewBindings.findChildViewById(rootView, id);
      if (tvAbort == null) {
        break missingId;
      }

      id = R.id.tv_confirmation;
      TextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogMyAccountLogoutConfirmationBinding((ConstraintLayout) rootView, tvAbort,
          tvConfirmation, tvContent);
    }
    // This line is reached only through a break. Example: if `tv_abort` is found but
    // `tv_confirmation` is not, `id` still holds `R.id.tv_confirmation`, so that resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
