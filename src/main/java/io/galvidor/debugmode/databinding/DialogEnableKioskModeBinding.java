/*
 * Binds the dialog_enable_kiosk_mode layout: a LinearLayout root with two EditTexts held as
 * eparEditText and opnEditText. inflate builds the tree and delegates to bind, which finds
 * epar_edit_text and then opn_edit_text. bind constructs the instance only when both exist;
 * otherwise it throws a NullPointerException with the missing id's resource name.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.debugmode.R;

public final class DialogEnableKioskModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText eparEditText;

  @NonNull
  public final EditText opnEditText;

  private DialogEnableKioskModeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText eparEditText, @NonNull EditText opnEditText) {
    this.rootView = rootView;
    this.eparEditText = eparEditText;
    this.opnEditText = opnEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnableKioskModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnableKioskModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters here; the addView below attaches manually so bind
    // still works on the inflated root.
    View root = inflater.inflate(R.layout.dialog_enable_kiosk_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnableKioskModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // epar_edit_text is checked first, so if both are missing only it appears in the error.
    missingId: {
      id = R.id.epar_edit_text;
      EditText eparEditText = ViewBindings.findChildViewById(rootView, id);
      if (eparEditText == null) {
        break missingId;
      }

      id = R.id.opn_edit_text;
      EditText opnEditText = ViewBindings.findChildViewById(rootView, id);
      if (opnEditText == null) {
        break missingId;
      }

      // The cast to LinearLayout must match the layout's root element, or it throws
      // ClassCastException.
      return new DialogEnableKioskModeBinding((LinearLayout) rootView, eparEditText, opnEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id that failed, for example ending in
    // id/opn_edit_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
