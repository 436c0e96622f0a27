/*
 * Binds the view_npl_editable_add_button layout, a ConstraintLayout root holding an embedded
 * add-button layout, an edit text, a Guideline, a quantity text and a plain background view. For
 * the add_button child the found view is passed on to ViewAddButtonBinding.bind, and the field
 * keeps that nested binding rather than the raw view. The other four children are looked up in
 * order after it, and the holder is built only when all five succeed.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class ViewNplEditableAddButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this holds a binding for a nested layout; its own views are reached
   * through it.
   */
  @NonNull
  public final ViewAddButtonBinding addButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final Guideline editButtonGuide;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final View quantityBackground;

  private ViewNplEditableAddButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAddButtonBinding addButton, @NonNull TextView editButton,
      @NonNull Guideline editButtonGuide, @NonNull TextView quantity,
      @NonNull View quantityBackground) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.editButton = editButton;
    this.editButtonGuide = editButtonGuide;
    this.quantity = quantity;
    this.quantityBackground = quantityBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNplEditableAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNplEditableAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView is called afterwards when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_npl_editable_add_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNplEditableAddButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // The nested add-button binding is built inside this block, before the remaining lookups run.
    missingId: {
      id = R.id.add_button;
      View addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }
      // Runs before edit_button is checked, so any failure in the nested bind surfaces ahead of a
      // missing edit_button.
      ViewAddButtonBinding binding_addButton = ViewAddButtonBinding.bind(addButton);

      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_button_guide;
      Guideline editButtonGuide = ViewBindings.findChildViewById(rootView, id);
      if (editButtonGuide == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_background;
      // Looked up as a plain View, so any view type with this id is accepted.
      View quantityBackground = ViewBindings.findChildViewById(rootView, id);
      if (quantityBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the nested binding is passed in place of the
      // add_button view.
      return new ViewNplEditableAddButtonBinding((ConstraintLayout) rootView,
          binding_addButton, editButton, editButtonGuide, quantity, quantityBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
