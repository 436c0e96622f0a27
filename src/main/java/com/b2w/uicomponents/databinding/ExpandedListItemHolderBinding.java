/*
 * Binds the expanded_list_item_holder layout to typed references for its check box and its two
 * text views, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which finds each required child under the root and either returns a fully populated instance or
 * throws. getRoot returns the ConstraintLayout those children were found under.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class ExpandedListItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatTextView listItemPrimaryText;

  @NonNull
  public final AppCompatTextView listItemSecondText;

  private ExpandedListItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull AppCompatTextView listItemPrimaryText,
      @NonNull AppCompatTextView listItemSecondText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.listItemPrimaryText = listItemPrimaryText;
    this.listItemSecondText = listItemSecondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedListItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters with nothing to be resolved against,
    // so prefer the three-argument overload when the eventual container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedListItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent supplies layout parameters, while passing false defers attaching
    // to the explicit addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.expanded_list_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedListItemHolderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // before each search, it still names the first missing view when the break happens.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.list_item_primary_text;
      AppCompatTextView listItemPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (listItemPrimaryText == null) {
        break missingId;
      }

      id = R.id.list_item_second_text;
      AppCompatTextView listItemSecondText = ViewBindings.findChildViewById(rootView, id);
      if (listItemSecondText == null) {
        break missingId;
      }

      return new ExpandedListItemHolderBinding((ConstraintLayout) rootView, checkBox,
          listItemPrimaryText, listItemSecondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
