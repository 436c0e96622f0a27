/*
 * Binds the expanded_list_subitem_holder layout to its radio button and its title and value text
 * views. Callers get an instance from either inflate overload, both of which defer to bind, or
 * call bind directly on a root they inflated themselves. Every field is non-null once an instance
 * exists, since bind refuses to construct one otherwise.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class ExpandedListSubitemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioBtnSubitem;

  @NonNull
  public final AppCompatTextView subitemTitle;

  @NonNull
  public final AppCompatTextView subitemValue;

  private ExpandedListSubitemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioBtnSubitem, @NonNull AppCompatTextView subitemTitle,
      @NonNull AppCompatTextView subitemValue) {
    this.rootView = rootView;
    this.radioBtnSubitem = radioBtnSubitem;
    this.subitemTitle = subitemTitle;
    this.subitemValue = subitemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedListSubitemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, giving a detached root that the
    // caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedListSubitemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expanded_list_subitem_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedListSubitemHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_btn_subitem;
      AppCompatRadioButton radioBtnSubitem = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSubitem == null) {
        break missingId;
      }

      id = R.id.subitem_title;
      AppCompatTextView subitemTitle = ViewBindings.findChildViewById(rootView, id);
      if (subitemTitle == null) {
        break missingId;
      }

      id = R.id.subitem_value;
      AppCompatTextView subitemValue = ViewBindings.findChildViewById(rootView, id);
      if (subitemValue == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ExpandedListSubitemHolderBinding((ConstraintLayout) rootView, radioBtnSubitem,
          subitemTitle, subitemValue);
    }
    // getResourceName expands the int ID to its package:type/entry name, so if only the title view
    // were absent the message would end in id/subitem_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
