/*
 * Holds typed references to the item_menu_item layout, a CardView with an image and a title text.
 * inflate builds the tree unattached, optionally adds it to the parent, and passes it to bind.
 * bind resolves the image and then the title, and throws a NullPointerException naming the first
 * one missing.
 */
package com.b2w.departments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.departments.R;

public final class ItemMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root CardView itself, not a child. bind sets it by casting rootView, so this field
   * and getRoot return the same object.
   */
  @NonNull
  public final CardView itemContainer;

  @NonNull
  public final ImageView itemMenuCardImage;

  @NonNull
  public final TextView itemMenuTitle;

  private ItemMenuItemBinding(@NonNull CardView rootView, @NonNull CardView itemContainer,
      @NonNull ImageView itemMenuCardImage, @NonNull TextView itemMenuTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemMenuCardImage = itemMenuCardImage;
    this.itemMenuTitle = itemMenuTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // The container needs no lookup because it is the root cast directly. A root of another type
      // therefore fails with ClassCastException before the child checks.
      CardView itemContainer = (CardView) rootView;

      id = R.id.item_menu_card_image;
      ImageView itemMenuCardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuCardImage == null) {
        break missingId;
      }

      id = R.id.item_menu_title;
      TextView itemMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuTitle == null) {
        break missingId;
      }

      return new ItemMenuItemBinding((CardView) rootView, itemContainer, itemMenuCardImage,
          itemMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
