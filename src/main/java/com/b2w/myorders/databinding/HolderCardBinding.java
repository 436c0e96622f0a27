/*
 * Binds holder_card, a B2WCardView root that contains a LinearLayout with the id
 * epoxy_model_group_child_container. bind finds that child by id, and groupCardView reuses the
 * root itself. A missing child raises a NullPointerException naming its id.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.b2w.uicomponents.basic.B2WCardView;

public final class HolderCardBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final B2WCardView groupCardView;

  /**
   * rootView and groupCardView end up as the same B2WCardView instance, passed twice by bind.
   */
  private HolderCardBinding(@NonNull B2WCardView rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer, @NonNull B2WCardView groupCardView) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.groupCardView = groupCardView;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card root is returned, then attaches manually, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the inner container is searched, because the lookup looks below the root and would
      // not match the root's own id.
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      // The root doubles as groupCardView, so its cast must succeed before the constructor runs.
      B2WCardView groupCardView = (B2WCardView) rootView;

      // The cast requires the layout's root element to be a B2WCardView.
      return new HolderCardBinding((B2WCardView) rootView, epoxyModelGroupChildContainer,
          groupCardView);
    }
    // Reached only when the child container was not found. The message names
    // epoxy_model_group_child_container by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
