/*
 * Binds a quantity picker: a ConstraintLayout root holding an editable quantity field; minus, plus
 * and remove buttons, each a ConstraintLayout with its own icon; and an add button with its own
 * nested binding. bind looks up the eight children by id in a fixed order, starting with the add
 * button, and stores them in final fields. The first one absent stops the search and is named in a
 * NullPointerException. Callers reach the add button's inner views through addButton.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

import io.galvidor.red.REDTextInputEditText;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAddButtonBinding addButton;

  @NonNull
  public final ConstraintLayout minusOneButton;

  @NonNull
  public final ImageView minusOneButtonIcon;

  @NonNull
  public final ConstraintLayout plusOneButton;

  @NonNull
  public final ImageView plusOneButtonIcon;

  @NonNull
  public final REDTextInputEditText quantityText;

  @NonNull
  public final ConstraintLayout removeButton;

  @NonNull
  public final ImageView removeButtonIcon;

  private NumberPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAddButtonBinding addButton, @NonNull ConstraintLayout minusOneButton,
      @NonNull ImageView minusOneButtonIcon, @NonNull ConstraintLayout plusOneButton,
      @NonNull ImageView plusOneButtonIcon, @NonNull REDTextInputEditText quantityText,
      @NonNull ConstraintLayout removeButton, @NonNull ImageView removeButtonIcon) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.minusOneButton = minusOneButton;
    this.minusOneButtonIcon = minusOneButtonIcon;
    this.plusOneButton = plusOneButton;
    this.plusOneButtonIcon = plusOneButtonIcon;
    this.quantityText = quantityText;
    this.removeButton = removeButton;
    this.removeButtonIcon = removeButtonIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value, which bind needs. Attaching
    // to a non-null parent follows as a separate step.
    View root = inflater.inflate(R.layout.number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_button;
      View addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind before the remaining lookups, so
      // that call runs even when a later child of this layout turns out to be missing.
      ViewAddButtonBinding binding_addButton = ViewAddButtonBinding.bind(addButton);

      id = R.id.minus_one_button;
      // Each button and its icon are looked up separately under distinct ids. The icon is found
      // anywhere under rootView, not only inside its button.
      ConstraintLayout minusOneButton = ViewBindings.findChildViewById(rootView, id);
      if (minusOneButton == null) {
        break missingId;
      }

      id = R.id.minus_one_button_icon;
      ImageView minusOneButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (minusOneButtonIcon == null) {
        break missingId;
      }

      id = R.id.plus_one_button;
      ConstraintLayout plusOneButton = ViewBindings.findChildViewById(rootView, id);
      if (plusOneButton == null) {
        break missingId;
      }

      id = R.id.plus_one_button_icon;
      ImageView plusOneButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusOneButtonIcon == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      REDTextInputEditText quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ConstraintLayout removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.remove_button_icon;
      ImageView removeButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeButtonIcon == null) {
        break missingId;
      }

      // Only the root is cast here. Every child already has its declared type from the lookups,
      // where a wrong type would have thrown a ClassCastException.
      return new NumberPickerBinding((ConstraintLayout) rootView, binding_addButton, minusOneButton,
          minusOneButtonIcon, plusOneButton, plusOneButtonIcon, quantityText, removeButton,
          removeButtonIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
