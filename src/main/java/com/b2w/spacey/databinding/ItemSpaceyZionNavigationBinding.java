/*
 * Gives typed access to the item_spacey_zion_navigation layout: an ImageView, a TextView and the
 * ConstraintLayout root, which also serves as the navigation container. inflate builds the tree
 * and passes it to bind. bind looks up the image, casts the root and then looks up the title. A
 * missing child makes bind throw a NullPointerException that names the missing id.
 */
package com.b2w.spacey.databinding;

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

import com.b2w.spacey.R;

public final class ItemSpaceyZionNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds the root view, the same object that getRoot returns, and not a separate child.
   */
  @NonNull
  public final ConstraintLayout spaceyZionNavigationContainer;

  @NonNull
  public final TextView title;

  private ItemSpaceyZionNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image,
      @NonNull ConstraintLayout spaceyZionNavigationContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.spaceyZionNavigationContainer = spaceyZionNavigationContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceyZionNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceyZionNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that the returned view is the item root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spacey_zion_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceyZionNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Because the root cast sits between the two lookups, a missing image is reported first, then
    // a root of the wrong type as ClassCastException, then a missing title.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      ConstraintLayout spaceyZionNavigationContainer = (ConstraintLayout) rootView;

      // Setting id before the lookup lets a break report R.id.title instead of the image id left
      // over from above.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSpaceyZionNavigationBinding((ConstraintLayout) rootView, image,
          spaceyZionNavigationContainer, title);
    }
    // getResourceName converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
