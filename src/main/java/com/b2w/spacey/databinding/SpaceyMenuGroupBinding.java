/*
 * Binds the views of the spacey_menu_group layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which finds each required child by ID and
 * builds the instance; the fields never change after construction. A FrameLayout root holds a card
 * view and a LinearLayout child container. bind fails fast with the name of the first ID it cannot
 * find.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;
import com.b2w.uicomponents.basic.B2WCardView;

public final class SpaceyMenuGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final B2WCardView groupCardView;

  private SpaceyMenuGroupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer, @NonNull B2WCardView groupCardView) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.groupCardView = groupCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. The view is added below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.spacey_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyMenuGroupBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of this block reports exactly the lookup that
    // returned null.
    missingId: {
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      id = R.id.group_card_view;
      B2WCardView groupCardView = ViewBindings.findChildViewById(rootView, id);
      if (groupCardView == null) {
        break missingId;
      }

      return new SpaceyMenuGroupBinding((FrameLayout) rootView, epoxyModelGroupChildContainer,
          groupCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
