/*
 * Binds the search-bar layout that the options-filter dialog binds as its search bar: an edit
 * field, a search icon and a close icon under a ConstraintLayout root. inflate builds the tree and
 * defers to bind. bind looks up each child and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2SearchBarOptionsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearchBar;

  @NonNull
  public final ImageView searchCloseIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Same object as rootView; it is taken from the root, not looked up, so it can never be the
   * missing view.
   */
  @NonNull
  public final ConstraintLayout searchOptionsFilterLayout;

  private V2SearchBarOptionsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearchBar, @NonNull ImageView searchCloseIcon,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchOptionsFilterLayout) {
    this.rootView = rootView;
    this.edtSearchBar = edtSearchBar;
    this.searchCloseIcon = searchCloseIcon;
    this.searchIcon = searchIcon;
    this.searchOptionsFilterLayout = searchOptionsFilterLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2SearchBarOptionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2SearchBarOptionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent and never attaches. Attaching happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_search_bar_options_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2SearchBarOptionsFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.edt_search_bar;
      EditText edtSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchBar == null) {
        break missingId;
      }

      id = R.id.search_close_icon;
      ImageView searchCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup and no break for it. A root that
      // is not a ConstraintLayout fails here with ClassCastException after the three icons and the
      // edit field were already found.
      ConstraintLayout searchOptionsFilterLayout = (ConstraintLayout) rootView;

      return new V2SearchBarOptionsFilterBinding((ConstraintLayout) rootView, edtSearchBar,
          searchCloseIcon, searchIcon, searchOptionsFilterLayout);
    }
    // id holds the last value assigned before the break, so the message names the child that was
    // absent, such as search_icon when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
