/*
 * Holds typed references to the fragment_sub_menu layout, whose NestedScrollView root holds a
 * header image, a RecyclerView and a footer button. inflate produces the tree unattached and adds
 * it to the parent only when attachToParent is true, then bind resolves the children. bind checks
 * menu_list, sub_menu_footer and sub_menu_header in that order. It stops at the first one absent
 * and reports its resource name in a NullPointerException.
 */
package com.b2w.departments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.departments.R;

public final class FragmentSubMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final Button subMenuFooter;

  @NonNull
  public final ImageView subMenuHeader;

  private FragmentSubMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView menuList, @NonNull Button subMenuFooter,
      @NonNull ImageView subMenuHeader) {
    this.rootView = rootView;
    this.menuList = menuList;
    this.subMenuFooter = subMenuFooter;
    this.subMenuHeader = subMenuHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done by hand
    // afterwards so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With both footer and header missing, the break
      // happens at sub_menu_footer and the header is never checked.
      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.sub_menu_footer;
      Button subMenuFooter = ViewBindings.findChildViewById(rootView, id);
      if (subMenuFooter == null) {
        break missingId;
      }

      id = R.id.sub_menu_header;
      ImageView subMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (subMenuHeader == null) {
        break missingId;
      }

      // Requires a NestedScrollView root; any other type throws ClassCastException here.
      return new FragmentSubMenuBinding((NestedScrollView) rootView, menuList, subMenuFooter,
          subMenuHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
