/*
 * Binds the pickup_authorize_other_person_form layout, a ConstraintLayout that holds two Material
 * text fields, each made of an input layout plus its edit text. inflate creates the tree and
 * delegates to bind. bind looks up the four views by id and returns an immutable holder, or throws
 * a NullPointerException naming the first id it did not find.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PickupAuthorizeOtherPersonFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text holds the entered text, while the TextInputLayout in otherPersonCpfInput is
   * where Material shows that field's hint and error.
   */
  @NonNull
  public final TextInputEditText otherPersonCpf;

  @NonNull
  public final TextInputLayout otherPersonCpfInput;

  @NonNull
  public final TextInputEditText otherPersonName;

  @NonNull
  public final TextInputLayout otherPersonNameInputLayout;

  private PickupAuthorizeOtherPersonFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText otherPersonCpf, @NonNull TextInputLayout otherPersonCpfInput,
      @NonNull TextInputEditText otherPersonName,
      @NonNull TextInputLayout otherPersonNameInputLayout) {
    this.rootView = rootView;
    this.otherPersonCpf = otherPersonCpf;
    this.otherPersonCpfInput = otherPersonCpfInput;
    this.otherPersonName = otherPersonName;
    this.otherPersonNameInputLayout = otherPersonNameInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is returned unattached and without parent-derived layout params.
   */
  @NonNull
  public static PickupAuthorizeOtherPersonFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupAuthorizeOtherPersonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the form root for bind. attachToParent with a null
    // parent fails on the next step.
    View root = inflater.inflate(R.layout.pickup_authorize_other_person_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order pairs each edit text with its layout, edit text first, so a form missing both
   * parts of one field reports the edit text id.
   */
  @NonNull
  public static PickupAuthorizeOtherPersonFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.other_person_cpf;
      TextInputEditText otherPersonCpf = rootView.findViewById(id);
      if (otherPersonCpf == null) {
        break missingId;
      }

      id = R.id.other_person_cpf_input;
      TextInputLayout otherPersonCpfInput = rootView.findViewById(id);
      if (otherPersonCpfInput == null) {
        break missingId;
      }

      id = R.id.other_person_name;
      TextInputEditText otherPersonName = rootView.findViewById(id);
      if (otherPersonName == null) {
        break missingId;
      }

      id = R.id.other_person_name_input_layout;
      TextInputLayout otherPersonNameInputLayout = rootView.findViewById(id);
      if (otherPersonNameInputLayout == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new PickupAuthorizeOtherPersonFormBinding((ConstraintLayout) rootView, otherPersonCpf,
          otherPersonCpfInput, otherPersonName, otherPersonNameInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
