/*
 * Binds the generic_dialog_fragment_v2 layout to six text views: two button views, each paired
 * with a matching Theme view, a description and a title. The three static factories converge on
 * bind, which either returns an object whose every field refers to a found child view or throws a
 * NullPointerException naming the first missing ID. Once built, the object only exposes these
 * references and the root ConstraintLayout.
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

public final class GenericDialogFragmentV2Binding implements ViewBinding {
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

  @NonNull
  public final TextView dialogDescriptionTv;

  @NonNull
  public final TextView dialogTitle;

  private GenericDialogFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogButton1, @NonNull TextView dialogButton1Theme,
      @NonNull TextView dialogButton2, @NonNull TextView dialogButton2Theme,
      @NonNull TextView dialogDescriptionTv, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton1 = dialogButton1;
    this.dialogButton1Theme = dialogButton1Theme;
    this.dialogButton2 = dialogButton2;
    this.dialogButton2Theme = dialogButton2Theme;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericDialogFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the returned root must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDialogFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to inflate even when attaching is wanted, and the attach happens explicitly
    // afterwards. With attachToParent true, a null parent would throw at addView.
    View root = inflater.inflate(R.layout.generic_dialog_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDialogFragmentV2Binding bind(@NonNull View rootView) {
    int id;
    // The lookups form a chain of early exits out of this labeled block. Their order matters only
    // for which ID is reported when several are missing; for example, dialog_button_2 is named
    // before dialog_title.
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

      id = R.id.dialog_description_tv;
      TextView dialogDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Built only after all six children were found, so every public field is non-null; a root
      // that is not a ConstraintLayout fails the cast with ClassCastException.
      return new GenericDialogFragmentV2Binding((ConstraintLayout) rootView, dialogButton1,
          dialogButton1Theme, dialogButton2, dialogButton2Theme, dialogDescriptionTv, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
