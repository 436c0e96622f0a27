/*
 * Binds a RelativeLayout-rooted action layout holding a single badge count text view. inflate
 * builds the view without attaching, adds it to parent only when asked, and passes it to bind.
 * bind requires badge_count and casts the root.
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

public final class DrawerNewActionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeCount;

  private DrawerNewActionLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DrawerNewActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNewActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true and a null parent, the
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.drawer_new_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNewActionLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    id = R.id.badge_count;
    TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
    // A missing badge view throws with the resource name, so no holder is created without it.
    if (badgeCount == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // The root is cast only after the lookup succeeds. A root that is not a RelativeLayout throws
    // ClassCastException here.
    return new DrawerNewActionLayoutBinding((RelativeLayout) rootView, badgeCount);
  }
}
