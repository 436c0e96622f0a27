/*
 * Binds the float_label_form_edittext layout: a LinearLayout root with a FormEditText from the
 * com.andreabaccega.widget library and a TextView used as its hint label. inflate builds the tree
 * and passes it to bind. bind returns the binding only after both views are found, and otherwise
 * throws naming the missing one.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andreabaccega.widget.FormEditText;
import com.b2w.droidwork.R;

public final class FloatLabelFormEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditText floatingLabelEditText;

  @NonNull
  public final TextView floatingLabelHint;

  private FloatLabelFormEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditText floatingLabelEditText, @NonNull TextView floatingLabelHint) {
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
  public static FloatLabelFormEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatLabelFormEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root to parent afterwards if asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.float_label_form_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatLabelFormEdittextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported below.
    int id;
    missingId: {
      id = R.id.floating_label_edit_text;
      // The generic lookup takes FormEditText from this variable, so a view with this ID of
      // another class throws ClassCastException here rather than breaking out.
      FormEditText floatingLabelEditText = ViewBindings.findChildViewById(rootView, id);
      if (floatingLabelEditText == null) {
        break missingId;
      }

      id = R.id.floating_label_hint;
      TextView floatingLabelHint = ViewBindings.findChildViewById(rootView, id);
      if (floatingLabelHint == null) {
        break missingId;
      }

      // The root cast to LinearLayout likewise throws if the layout root is another type.
      return new FloatLabelFormEdittextBinding((LinearLayout) rootView, floatingLabelEditText,
          floatingLabelHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
