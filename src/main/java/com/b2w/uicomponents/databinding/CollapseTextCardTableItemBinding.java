/*
 * Binds a table item layout: a ConstraintLayout root with a name and a value text view. inflate
 * hands the view tree to bind. bind reuses the root as itemBackground and looks up the two text
 * views, leaving a labeled block for a single throw site when one is missing.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class CollapseTextCardTableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemBackground;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemValue;

  private CollapseTextCardTableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBackground, @NonNull TextView itemName,
      @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.itemBackground = itemBackground;
    this.itemName = itemName;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapseTextCardTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapseTextCardTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, even with a parent, so a parent only shapes layout
    // params. addView attaches it when asked and throws NullPointerException if parent is null at
    // that point.
    View root = inflater.inflate(R.layout.collapse_text_card_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapseTextCardTableItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // itemBackground is the root cast, not a looked-up child, so it is the same object as
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // ID is checked.
      ConstraintLayout itemBackground = (ConstraintLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      // On this break, id still holds R.id.item_name, so the shared throw below names the name
      // view.
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      return new CollapseTextCardTableItemBinding((ConstraintLayout) rootView, itemBackground,
          itemName, itemValue);
    }
    // Reached only by a break. For example, if item_name is found but item_value is not, id equals
    // R.id.item_value on arrival, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
