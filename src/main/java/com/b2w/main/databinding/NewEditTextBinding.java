/*
 * Binds the new_edit_text layout, a ConstraintLayout holding a text input with its wrapping
 * TextInputLayout, a left icon, a clear icon, an error text and a background view. bind looks up
 * each required child by id and fails fast with a named error if any is absent; inflate builds the
 * tree first and then delegates to bind. The resulting fields are final and fixed for the life of
 * the binding.
 */
package com.b2w.main.databinding;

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

import com.b2w.main.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NewEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextInputEditText newEditTextInput;

  private NewEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull ImageView clear, @NonNull ConstraintLayout container, @NonNull TextView errorText,
      @NonNull TextInputLayout inputLayout, @NonNull ImageView leftIcon,
      @NonNull TextInputEditText newEditTextInput) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.clear = clear;
    this.container = container;
    this.errorText = errorText;
    this.inputLayout = inputLayout;
    this.leftIcon = leftIcon;
    this.newEditTextInput = newEditTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewEditTextBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    // Lookups run in field order except for container. The first null leaves id pointing at that
    // view; for example, a missing error_text exits with id equal to R.id.error_text, and
    // input_layout onward is skipped.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // container is not looked up by id but is the root itself, so container and getRoot() return
      // the same ConstraintLayout. This step can never trigger the missing-view break, though a
      // root of another type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.new_edit_text_input;
      TextInputEditText newEditTextInput = ViewBindings.findChildViewById(rootView, id);
      if (newEditTextInput == null) {
        break missingId;
      }

      // Reached only when all five id lookups found a view; the root is cast again, giving the
      // same object already stored as container.
      return new NewEditTextBinding((ConstraintLayout) rootView, backgroundView, clear, container,
          errorText, inputLayout, leftIcon, newEditTextInput);
    }
    // The message carries the resource name of the missing view, so a layout change that drops or
    // renames one of these ids surfaces here at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
