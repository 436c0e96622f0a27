/*
 * Binds the dialog_copy_field layout: a ConstraintLayout root holding a TextInputEditText and a
 * TextInputLayout. Both inflate overloads end in bind, which resolves config_name and then
 * textInputLayout. It builds the instance only when both are found; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galvidor.debugmode.R;

public final class DialogCopyFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText configName;

  /**
   * The TextInputLayout is bound as its own field, separate from the edit text, under the
   * camel-case id textInputLayout.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogCopyFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText configName, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.configName = configName;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below so bind still receives the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_copy_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyFieldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // If config_name is missing, textInputLayout is never looked up and the error names
    // config_name.
    missingId: {
      id = R.id.config_name;
      TextInputEditText configName = ViewBindings.findChildViewById(rootView, id);
      if (configName == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws a ClassCastException.
      return new DialogCopyFieldBinding((ConstraintLayout) rootView, configName, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
