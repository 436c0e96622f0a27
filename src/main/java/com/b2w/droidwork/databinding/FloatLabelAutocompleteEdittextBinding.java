/*
 * Binds the float_label_autocomplete_edittext layout: a LinearLayout root holding an
 * AutoCompleteTextView for input and a TextView used as its hint label. Inflating or binding
 * yields an object whose two view fields are final and non-null. bind throws rather than return a
 * partial result when either view is absent.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;

public final class FloatLabelAutocompleteEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView floatingLabelEditText;

  @NonNull
  public final TextView floatingLabelHint;

  private FloatLabelAutocompleteEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView floatingLabelEditText, @NonNull TextView floatingLabelHint) {
    this.rootView = rootView;
    this.floatingLabelEditText = floatingLabelEditText;
    this.floatingLabelHint = floatingLabelHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatLabelAutocompleteEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatLabelAutocompleteEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.float_label_autocomplete_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatLabelAutocompleteEdittextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported below.
    int id;
    missingId: {
      id = R.id.floating_label_edit_text;
      // The generic lookup takes its type from this variable, so a view with this ID that is not
      // an AutoCompleteTextView throws ClassCastException here instead of breaking out.
      AutoCompleteTextView floatingLabelEditText = ViewBindings.findChildViewById(rootView, id);
      if (floatingLabelEditText == null) {
        break missingId;
      }

      id = R.id.floating_label_hint;
      TextView floatingLabelHint = ViewBindings.findChildViewById(rootView, id);
      if (floatingLabelHint == null) {
        break missingId;
      }

      // The root cast likewise assumes a LinearLayout and throws for any other root type.
      return new FloatLabelAutocompleteEdittextBinding((LinearLayout) rootView, floatingLabelEditText,
          floatingLabelHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
