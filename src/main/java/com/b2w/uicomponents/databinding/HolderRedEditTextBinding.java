/*
 * Wraps the holder_red_edit_text layout, a ConstraintLayout holding a TextInputLayout, a
 * REDEditText and an auxiliary text view, behind typed fields. Inflation routes through bind,
 * which resolves the three children by id in order and fails with the resource name of the first
 * missing id.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;
import com.b2w.uicomponents.edittext.REDEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class HolderRedEditTextBinding implements ViewBinding {
  /**
   * The layout root; unlike the children it is not found by id, only cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView auxiliarText;

  @NonNull
  public final REDEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private HolderRedEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView auxiliarText, @NonNull REDEditText editText,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.auxiliarText = auxiliarText;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRedEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from the XML until a container assigns
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRedEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the binding always wraps the
    // layout root and not the parent. A true value requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_red_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRedEditTextBinding bind(@NonNull View rootView) {
    // Remembers which id was last looked up; the fall-through after the block uses it for the
    // error message.
    int id;
    missingId: {
      id = R.id.auxiliar_text;
      AppCompatTextView auxiliarText = ViewBindings.findChildViewById(rootView, id);
      if (auxiliarText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      REDEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view that is not a
      // ConstraintLayout, after the children were already found.
      return new HolderRedEditTextBinding((ConstraintLayout) rootView, auxiliarText, editText,
          textInputLayout);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
