/*
 * Holds typed references to the views of the pickup_authorize_other_person_form_holder layout: a
 * ConstraintLayout root with two edit-text and input-layout pairs and a text view. Both inflate
 * overloads end in bind. bind resolves every child by id and only then calls the private
 * constructor, so an instance exists only when all five children were found. The fields are set
 * once in the constructor and never reassigned.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;
import io.galvidor.red.REDTextInputEditText;
import io.galvidor.red.REDTextInputLayout;

public final class PickupAuthorizeOtherPersonFormHolderBinding implements ViewBinding {
  /**
   * Kept private; callers reach the same object through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REDTextInputEditText otherPersonCpf;

  @NonNull
  public final REDTextInputLayout otherPersonCpfInput;

  @NonNull
  public final REDTextInputEditText otherPersonName;

  @NonNull
  public final REDTextInputLayout otherPersonNameInputLayout;

  @NonNull
  public final TextView pickupAuthorizeMandatoryFieldsText;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets each field carry
   * NonNull.
   */
  private PickupAuthorizeOtherPersonFormHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull REDTextInputEditText otherPersonCpf,
      @NonNull REDTextInputLayout otherPersonCpfInput, @NonNull REDTextInputEditText otherPersonName,
      @NonNull REDTextInputLayout otherPersonNameInputLayout,
      @NonNull TextView pickupAuthorizeMandatoryFieldsText) {
    this.rootView = rootView;
    this.otherPersonCpf = otherPersonCpf;
    this.otherPersonCpfInput = otherPersonCpfInput;
    this.otherPersonName = otherPersonName;
    this.otherPersonNameInputLayout = otherPersonNameInputLayout;
    this.pickupAuthorizeMandatoryFieldsText = pickupAuthorizeMandatoryFieldsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupAuthorizeOtherPersonFormHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupAuthorizeOtherPersonFormHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // always happens through the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pickup_authorize_other_person_form_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupAuthorizeOtherPersonFormHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The label lets a failed lookup jump past the constructor to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.other_person_cpf;
      REDTextInputEditText otherPersonCpf = ViewBindings.findChildViewById(rootView, id);
      if (otherPersonCpf == null) {
        break missingId;
      }

      id = R.id.other_person_cpf_input;
      REDTextInputLayout otherPersonCpfInput = ViewBindings.findChildViewById(rootView, id);
      if (otherPersonCpfInput == null) {
        break missingId;
      }

      id = R.id.other_person_name;
      REDTextInputEditText otherPersonName = ViewBindings.findChildViewById(rootView, id);
      if (otherPersonName == null) {
        break missingId;
      }

      id = R.id.other_person_name_input_layout;
      REDTextInputLayout otherPersonNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherPersonNameInputLayout == null) {
        break missingId;
      }

      id = R.id.pickup_authorize_mandatory_fields_text;
      TextView pickupAuthorizeMandatoryFieldsText = ViewBindings.findChildViewById(rootView, id);
      if (pickupAuthorizeMandatoryFieldsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new PickupAuthorizeOtherPersonFormHolderBinding((ConstraintLayout) rootView,
          otherPersonCpf, otherPersonCpfInput, otherPersonName, otherPersonNameInputLayout,
          pickupAuthorizeMandatoryFieldsText);
    }
    // Example: if other_person_name and the mandatory-fields text are both absent, the lookups
    // stop at other_person_name. getResourceName then yields a name of the form
    // package:id/other_person_name, and only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
