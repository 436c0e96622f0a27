/*
 * Binds a RelativeLayout root with one text view, exposed as badgeCount. inflate creates the
 * layout and passes the root to bind, which finds the text view by id. If the view is absent, bind
 * fails at once with a NullPointerException naming the id.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class MenuItemBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeCount;

  private MenuItemBadgeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeCount) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // adding it. The later addView does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.menu_item_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBadgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_count;
      TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      return new MenuItemBadgeLayoutBinding((RelativeLayout) rootView, badgeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
