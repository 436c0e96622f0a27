/*
 * Binds the text-input layout: a ConstraintLayout root containing a Material TextInputLayout and a
 * TextInputEditText. inflate builds the tree and hands it to bind, which looks up the edit text
 * and then the layout field by id. It throws naming the first one absent; otherwise callers use
 * the two public fields and getRoot.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class HolderEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText userInput;

  @NonNull
  public final TextInputLayout userInputTextField;

  private HolderEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText userInput, @NonNull TextInputLayout userInputTextField) {
    this.rootView = rootView;
    this.userInput = userInput;
    this.userInputTextField = userInputTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent without adding it. The addView below adds it only on request and then needs parent
    // non-null.
    View root = inflater.inflate(R.layout.holder_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // user_input is tried first, so when both views are missing the message names user_input,
      // not the text field.
      id = R.id.user_input;
      TextInputEditText userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      id = R.id.user_input_text_field;
      TextInputLayout userInputTextField = ViewBindings.findChildViewById(rootView, id);
      if (userInputTextField == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed.
      return new HolderEditTextBinding((ConstraintLayout) rootView, userInput, userInputTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
