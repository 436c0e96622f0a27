/*
 * Binds the generic dialog layout. inflate creates R.layout.generic_dialog_fragment, and bind
 * finds six TextViews in turn: four whose IDs name dialog buttons and their theme variants, then a
 * description and a title. bind throws an exception naming the first absent ID. The instance
 * stores only these final references and the ConstraintLayout root.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class GenericDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogButton1;

  @NonNull
  public final TextView dialogButton1Theme;

  @NonNull
  public final TextView dialogButton2;

  @NonNull
  public final TextView dialogButton2Theme;

  /**
   * The field name mirrors the layout ID dialog_desciption_tv exactly as that ID is spelled.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.generic_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      // Order matters only for error reporting: if both button views are missing, the message
      // names dialog_button_1.
      id = R.id.dialog_button_1;
      TextView dialogButton1 = rootView.findViewById(id);
      if (dialogButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_button_1_theme;
      TextView dialogButton1Theme = rootView.findViewById(id);
      if (dialogButton1Theme == null) {
        break missingId;
      }

      id = R.id.dialog_button_2;
      TextView dialogButton2 = rootView.findViewById(id);
      if (dialogButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_button_2_theme;
      TextView dialogButton2Theme = rootView.findViewById(id);
      if (dialogButton2Theme == null) {
        break missingId;
      }

      id = R.id.dialog_desciption_tv;
      TextView dialogDesciptionTv = rootView.findViewById(id);
      if (dialogDesciptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_error_title;
      TextView dialogErrorTitle = rootView.findViewById(id);
      if (dialogErrorTitle == null) {
        break missingId;
      }

      // bind requires a ConstraintLayout root; the cast fails otherwise, even after every lookup
      // passed.
      return new GenericDialogFragmentBinding((ConstraintLayout) rootView, dialogButton1,
          dialogButton1Theme, dialogButton2, dialogButton2Theme, dialogDesciptionTv,
          dialogErrorTitle);
    }
    // getResourceName resolves the numeric ID left in id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
