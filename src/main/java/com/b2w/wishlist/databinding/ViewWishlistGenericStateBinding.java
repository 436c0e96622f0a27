/*
 * Gives typed access to the button, subtitle and title of view_wishlist_generic_state. inflate
 * creates the layout and passes its root to bind, which finds the three children by id in order
 * and throws a NullPointerException naming the first one missing; the binding is built only when
 * all three exist.
 */
package com.b2w.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b2w.wishlist.R;

/**
 * Views of view_wishlist_generic_state: the title, subtitle and button of the wishlist's error state.
 */
public final class ViewWishlistGenericStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGeneric;

  @NonNull
  public final TextView genericTextSubtitle;

  @NonNull
  public final TextView genericTextTitle;

  private ViewWishlistGenericStateBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonGeneric, @NonNull TextView genericTextSubtitle, @NonNull TextView genericTextTitle) {
    this.rootView = rootView;
    this.buttonGeneric = buttonGeneric;
    this.genericTextSubtitle = genericTextSubtitle;
    this.genericTextTitle = genericTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWishlistGenericStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWishlistGenericStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wishlist_generic_state, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced when attachToParent is true, so a null
      // parent works only with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWishlistGenericStateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.button_generic;
      Button buttonGeneric = ViewBindings.findChildViewById(rootView, id);
      if (buttonGeneric == null) {
        break missingId;
      }

      id = R.id.generic_text_subtitle;
      TextView genericTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (genericTextSubtitle == null) {
        break missingId;
      }

      id = R.id.generic_text_title;
      TextView genericTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericTextTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ViewWishlistGenericStateBinding((ConstraintLayout) rootView, buttonGeneric, genericTextSubtitle, genericTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
