/*
 * Holds the single title TextView of the item_menu_section layout, whose root is a FrameLayout.
 * inflate builds the view unattached, adds it to the parent only when asked, and hands it to bind.
 */
package com.b2w.departments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.departments.R;

public final class ItemMenuSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemMenuTitle;

  private ItemMenuSectionBinding(@NonNull FrameLayout rootView, @NonNull TextView itemMenuTitle) {
    this.rootView = rootView;
    this.itemMenuTitle = itemMenuTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSectionBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block. A missing title throws at once, with its
    // full resource name.
    int id;
    id = R.id.item_menu_title;
    TextView itemMenuTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemMenuTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a wrong root type shows up as ClassCastException only
    // when the title exists.
    return new ItemMenuSectionBinding((FrameLayout) rootView, itemMenuTitle);
  }
}
