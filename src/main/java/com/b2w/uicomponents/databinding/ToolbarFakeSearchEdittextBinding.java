/*
 * Wraps the fake search field layout: a container, which is the root itself, plus a required icon
 * and a text view found by id. Both inflate overloads end in bind. bind casts the root first, then
 * looks up the two children in order and builds the binding. If either child is absent, it throws
 * an exception naming that id.
 */
package com.b2w.uicomponents.databinding;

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

import com.b2w.uicomponents.R;

public final class ToolbarFakeSearchEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, the same object getRoot returns, not a child lookup.
   */
  @NonNull
  public final ConstraintLayout searchFakeEdittextContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchView;

  private ToolbarFakeSearchEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchFakeEdittextContainer, @NonNull ImageView searchIcon,
      @NonNull TextView searchView) {
    this.rootView = rootView;
    this.searchFakeEdittextContainer = searchFakeEdittextContainer;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFakeSearchEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFakeSearchEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_fake_search_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFakeSearchEdittextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before either child is checked.
      ConstraintLayout searchFakeEdittextContainer = (ConstraintLayout) rootView;

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Reached only if search_icon was found; when both are missing, only search_icon is
      // reported.
      id = R.id.search_view;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast again for the root field, so it and searchFakeEdittextContainer are the
      // same object.
      return new ToolbarFakeSearchEdittextBinding((ConstraintLayout) rootView,
          searchFakeEdittextContainer, searchIcon, searchView);
    }
    // Example: if search_icon exists but search_view does not, id holds R.id.search_view. The
    // message ends with package:id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
