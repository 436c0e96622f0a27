/*
 * Binds the dialog_add_field layout, whose root is a LinearLayout, giving typed access to two
 * TextInputEditTexts, a Spinner and a Switch. inflate creates the tree and hands it to bind, which
 * finds the four children by id in order. bind throws a NullPointerException naming the first
 * child that is absent, and calls the private constructor only when all four are present.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.galvidor.debugmode.R;

public final class DialogAddFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final Spinner type;

  @NonNull
  public final TextInputEditText value;

  /**
   * android.widget.Switch, bound alongside the value text field; a returned instance holds both.
   */
  @NonNull
  public final Switch valueSwitch;

  private DialogAddFieldBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText name,
      @NonNull Spinner type, @NonNull TextInputEditText value, @NonNull Switch valueSwitch) {
    this.rootView = rootView;
    this.name = name;
    this.type = type;
    this.value = value;
    this.valueSwitch = valueSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from the interface's View to LinearLayout, so callers need no
    // cast to use layout-specific methods.
    return rootView;
  }

  @NonNull
  public static DialogAddFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the dialog root itself; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_add_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFieldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Checks run name, type, value, value_switch; the first null decides which id is reported.
    missingId: {
      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      Spinner type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.value;
      TextInputEditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_switch;
      Switch valueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (valueSwitch == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout.
      return new DialogAddFieldBinding((LinearLayout) rootView, name, type, value, valueSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
