/*
 * Gives typed access to the item_without_result layout: a NestedScrollView root holding a title, a
 * description and an image. inflate builds the tree and passes it to bind. bind finds the three
 * children by id and throws a NullPointerException naming the first one absent.
 */
package com.b2w.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.wishlist.R;

public final class ItemWithoutResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is not among the looked-up views; bind obtains it by casting the view
   * it is given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView placeholderDescription;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView placeholderTitle;

  private ItemWithoutResultBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView placeholderDescription, @NonNull ImageView placeholderImage,
      @NonNull TextView placeholderTitle) {
    this.rootView = rootView;
    this.placeholderDescription = placeholderDescription;
    this.placeholderImage = placeholderImage;
    this.placeholderTitle = placeholderTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it. The inflater
   * itself only takes parent for layout params.
   */
  @NonNull
  public static ItemWithoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_without_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a NestedScrollView, or the cast before construction throws
   * ClassCastException after the three lookups pass.
   */
  @NonNull
  public static ItemWithoutResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error message: description is checked first, so if several
      // views are absent, it is the one reported.
      id = R.id.placeholder_description;
      TextView placeholderDescription = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDescription == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      TextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      return new ItemWithoutResultBinding((NestedScrollView) rootView, placeholderDescription,
          placeholderImage, placeholderTitle);
    }
    // Resolves the id to a resource name for the message. An unresolvable id yields
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
