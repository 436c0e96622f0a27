/*
 * Holds the views of the dialog_request_cvv layout: an EditText for the security code and two
 * TextViews under a LinearLayout root. Both inflate paths finish in bind, which resolves each
 * child by ID. It returns a binding only when all three exist; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;

public final class DialogRequestCvvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText securityCodeEditText;

  @NonNull
  public final TextView securityCodeText;

  /**
   * Bound from R.id.textView; the field name follows that ID as it stands.
   */
  @NonNull
  public final TextView textView;

  private DialogRequestCvvBinding(@NonNull LinearLayout rootView,
      @NonNull EditText securityCodeEditText, @NonNull TextView securityCodeText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.securityCodeEditText = securityCodeEditText;
    this.securityCodeText = securityCodeText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_request_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestCvvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported below.
    int id;
    // Lookups run security_code_edit_text, security_code_text, then textView. For example, if only
    // textView is absent, the first two succeed and id is R.id.textView when the block exits.
    missingId: {
      id = R.id.security_code_edit_text;
      EditText securityCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeEditText == null) {
        break missingId;
      }

      id = R.id.security_code_text;
      TextView securityCodeText = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogRequestCvvBinding((LinearLayout) rootView, securityCodeEditText,
          securityCodeText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
