/*
 * Holds typed references to the views of the add-to-wishlist layout: buttons, dividers, groups, a
 * text field, a loading indicator and a list with its title. Either inflate overload inflates the
 * layout and passes it to bind. bind resolves every child by ID in a fixed order, takes the
 * ConstraintLayout root itself for wishlistLayout, and passes all of them to the private
 * constructor. If any child is absent, bind throws before an instance exists, so every public
 * field of a built instance is non-null.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;

public final class FragmentWishlistAddToBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the same object stored in wishlistLayout, because bind
   * fills both from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImageview;

  @NonNull
  public final Button addWishlistButton;

  @NonNull
  public final Group addWishlistGroup;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmationButton;

  @NonNull
  public final LinearLayout containerBottomButtons;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final EditText newWishlistEdit;

  @NonNull
  public final TextView newWishlistText;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final Group removeWishlistGroup;

  @NonNull
  public final TextView removeWishlistText;

  @NonNull
  public final TextView removeWishlistTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  @NonNull
  public final Group topGroup;

  @NonNull
  public final Group wishlistGroup;

  /**
   * This is not a separate child. bind casts the root view into it, so changing the root's layout
   * type affects this field and getRoot together.
   */
  @NonNull
  public final ConstraintLayout wishlistLayout;

  @NonNull
  public final RecyclerView wishlistRv;

  @NonNull
  public final TextView wishlistRvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private FragmentWishlistAddToBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImageview, @NonNull Button addWishlistButton,
      @NonNull Group addWishlistGroup, @NonNull View bottomDivider, @NonNull Group bottomGroup,
      @NonNull Button cancelButton, @NonNull Button confirmationButton,
      @NonNull LinearLayout containerBottomButtons, @NonNull ProgressBar loading,
      @NonNull View middleDivider, @NonNull EditText newWishlistEdit,
      @NonNull TextView newWishlistText, @NonNull TextView placeholder,
      @NonNull Group removeWishlistGroup, @NonNull TextView removeWishlistText,
      @NonNull TextView removeWishlistTitle, @NonNull TextView title, @NonNull View topDivider,
      @NonNull Group topGroup, @NonNull Group wishlistGroup,
      @NonNull ConstraintLayout wishlistLayout, @NonNull RecyclerView wishlistRv,
      @NonNull TextView wishlistRvTitle) {
    this.rootView = rootView;
    this.addImageview = addImageview;
    this.addWishlistButton = addWishlistButton;
    this.addWishlistGroup = addWishlistGroup;
    this.bottomDivider = bottomDivider;
    this.bottomGroup = bottomGroup;
    this.cancelButton = cancelButton;
    this.confirmationButton = confirmationButton;
    this.containerBottomButtons = containerBottomButtons;
    this.loading = loading;
    this.middleDivider = middleDivider;
    this.newWishlistEdit = newWishlistEdit;
    this.newWishlistText = newWishlistText;
    this.placeholder = placeholder;
    this.removeWishlistGroup = removeWishlistGroup;
    this.removeWishlistText = removeWishlistText;
    this.removeWishlistTitle = removeWishlistTitle;
    this.title = title;
    this.topDivider = topDivider;
    this.topGroup = topGroup;
    this.wishlistGroup = wishlistGroup;
    this.wishlistLayout = wishlistLayout;
    this.wishlistRv = wishlistRv;
    this.wishlistRvTitle = wishlistRvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistAddToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistAddToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is attached below if requested, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_wishlist_add_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistAddToBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block makes one shared exit for all the failed lookups. Every break lands on the
    // exception below with id still holding the ID that failed.
    missingId: {
      // The lookups run in a fixed order. If several views are missing, only the first one in this
      // order is reported, for example add_imageview before loading.
      id = R.id.add_imageview;
      ImageView addImageview = ViewBindings.findChildViewById(rootView, id);
      if (addImageview == null) {
        break missingId;
      }

      id = R.id.add_wishlist_button;
      Button addWishlistButton = ViewBindings.findChildViewById(rootView, id);
      if (addWishlistButton == null) {
        break missingId;
      }

      id = R.id.add_wishlist_group;
      // findChildViewById returns a generic type, so the assignment casts the result. A view with
      // this ID that is not a Group throws ClassCastException rather than being reported as
      // missing.
      Group addWishlistGroup = ViewBindings.findChildViewById(rootView, id);
      if (addWishlistGroup == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmation_button;
      Button confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.container_bottom_buttons;
      LinearLayout containerBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomButtons == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.new_wishlist_edit;
      EditText newWishlistEdit = ViewBindings.findChildViewById(rootView, id);
      if (newWishlistEdit == null) {
        break missingId;
      }

      id = R.id.new_wishlist_text;
      TextView newWishlistText = ViewBindings.findChildViewById(rootView, id);
      if (newWishlistText == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.remove_wishlist_group;
      Group removeWishlistGroup = ViewBindings.findChildViewById(rootView, id);
      if (removeWishlistGroup == null) {
        break missingId;
      }

      id = R.id.remove_wishlist_text;
      TextView removeWishlistText = ViewBindings.findChildViewById(rootView, id);
      if (removeWishlistText == null) {
        break missingId;
      }

      id = R.id.remove_wishlist_title;
      TextView removeWishlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (removeWishlistTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.top_group;
      Group topGroup = ViewBindings.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.wishlist_group;
      Group wishlistGroup = ViewBindings.findChildViewById(rootView, id);
      if (wishlistGroup == null) {
        break missingId;
      }

      // No lookup is done here and id is not reassigned. The root is reused, so a root that is not
      // a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout wishlistLayout = (ConstraintLayout) rootView;

      id = R.id.wishlist_rv;
      // The list is only found and stored here. Any adapter or layout manager must be set by the
      // code that uses this binding.
      RecyclerView wishlistRv = ViewBindings.findChildViewById(rootView, id);
      if (wishlistRv == null) {
        break missingId;
      }

      id = R.id.wishlist_rv_title;
      TextView wishlistRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (wishlistRvTitle == null) {
        break missingId;
      }

      // The arguments are positional and must stay in the same order as the constructor
      // parameters. Several share a type, such as the Group, Button and TextView fields, so
      // swapping two of them still compiles but binds the wrong views.
      return new FragmentWishlistAddToBinding((ConstraintLayout) rootView, addImageview,
          addWishlistButton, addWishlistGroup, bottomDivider, bottomGroup, cancelButton,
          confirmationButton, containerBottomButtons, loading, middleDivider, newWishlistEdit,
          newWishlistText, placeholder, removeWishlistGroup, removeWishlistText, removeWishlistTitle,
          title, topDivider, topGroup, wishlistGroup, wishlistLayout, wishlistRv, wishlistRvTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message. It throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
