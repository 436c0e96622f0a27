/*
 * Binds one wishlist list item: a ConstraintLayout root with a check icon, an image and a name
 * text. Either inflate overload creates the layout and passes it to bind. bind looks up the three
 * children by ID and builds the instance. It throws a NullPointerException naming the first
 * missing child, so a returned binding always has all three views.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;

public final class ItemWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  private ItemWishlistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkedIcon,
      @NonNull ImageView image, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.image = image;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. A view inflated this way can be attached
    // later by the caller, and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order checked_icon, image, name_text. id holds the current one, so a
    // break reports the first view that is missing.
    missingId: {
      id = R.id.checked_icon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException rather than the missing-view
      // exception.
      return new ItemWishlistBinding((ConstraintLayout) rootView, checkedIcon, image, nameText);
    }
    // getResourceName turns the failed ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
