/*
 * Holds typed references to the item_sub_menu_item layout, a CardView with a flag text and a title
 * text. inflate produces the tree unattached, adds it to the parent only when attachToParent is
 * true, and hands it to bind. bind checks item_menu_flag before item_menu_title and throws a
 * NullPointerException naming the first one absent.
 */
package com.b2w.departments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.departments.R;

public final class ItemSubMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemMenuFlag;

  @NonNull
  public final TextView itemMenuTitle;

  private ItemSubMenuItemBinding(@NonNull CardView rootView, @NonNull TextView itemMenuFlag,
      @NonNull TextView itemMenuTitle) {
    this.rootView = rootView;
    this.itemMenuFlag = itemMenuFlag;
    this.itemMenuTitle = itemMenuTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent because addView is called on it; otherwise
    // the parent only lends layout params.
    View root = inflater.inflate(R.layout.item_sub_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // With both views missing, id still holds item_menu_flag at the break, so only the flag is
      // named.
      id = R.id.item_menu_flag;
      TextView itemMenuFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuFlag == null) {
        break missingId;
      }

      id = R.id.item_menu_title;
      TextView itemMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemSubMenuItemBinding((CardView) rootView, itemMenuFlag, itemMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
