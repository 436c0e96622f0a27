/*
 * Binds the generic_dialog_fragment layout to six text views: two button views, each paired with a
 * matching Theme view, a description and an error title. A caller inflates through either static
 * inflate overload or binds an existing root. The result is an object whose fields are all found
 * and non-null; a layout missing any of them produces an exception naming the absent ID instead of
 * a partly bound object.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class GenericDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout IDs in camel case; for example, dialog_button_1_theme becomes
   * dialogButton1Theme.
   */
  @NonNull
  public final TextView dialogButton1;

  @NonNull
  public final TextView dialogButton1Theme;

  @NonNull
  public final TextView dialogButton2;

  @NonNull
  public final TextView dialogButton2Theme;

  @NonNull
  public final TextView dialogDesciptionTv;

  @NonNull
  public final TextView dialogErrorTitle;

  private GenericDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogButton1, @NonNull TextView dialogButton1Theme,
      @NonNull TextView dialogButton2, @NonNull TextView dialogButton2Theme,
      @NonNull TextView dialogDesciptionTv, @NonNull TextView dialogErrorTitle) {
    this.rootView = rootView;
    this.dialogButton1 = dialogButton1;
    this.dialogButton1Theme = dialogButton1Theme;
    this.dialogButton2 = dialogButton2;
    this.dialogButton2Theme = dialogButton2Theme;
    this.dialogDesciptionTv = dialogDesciptionTv;
    this.dialogErrorTitle = dialogErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so the caller decides later where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given, but attaching is left to the
    // addView call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.generic_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each required ID is stored in id before its search, so breaking out of this block leaves id
    // pointing at the first view not found.
    missingId: {
      id = R.id.dialog_button_1;
      TextView dialogButton1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_button_1_theme;
      TextView dialogButton1Theme = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton1Theme == null) {
        break missingId;
      }

      id = R.id.dialog_button_2;
      TextView dialogButton2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_button_2_theme;
      TextView dialogButton2Theme = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton2Theme == null) {
        break missingId;
      }

      id = R.id.dialog_desciption_tv;
      TextView dialogDesciptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesciptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_error_title;
      TextView dialogErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorTitle == null) {
        break missingId;
      }

      return new GenericDialogFragmentBinding((ConstraintLayout) rootView, dialogButton1,
          dialogButton1Theme, dialogButton2, dialogButton2Theme, dialogDesciptionTv,
          dialogErrorTitle);
    }
    // getResourceName converts that ID to a readable package:type/entry string. The
    // NullPointerException surfaces the missing view at bind time rather than at a later use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
