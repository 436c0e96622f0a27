/*
 * Binds the card-view group layout by inflating it, finding its child container, and exposing both
 * the root card and that container as final fields. Both inflate overloads end in bind, which does
 * the lookup and builds the holder through the private constructor. The root card is stored twice,
 * as rootView and as groupCardView, and both fields refer to one object.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;
import com.b2w.uicomponents.basic.B2WCardView;

public final class CardviewEpoxyGroupBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final B2WCardView groupCardView;

  private CardviewEpoxyGroupBinding(@NonNull B2WCardView rootView,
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
  public static CardviewEpoxyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewEpoxyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching happens only through the explicit addView below. If
    // attachToParent is true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cardview_epoxy_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewEpoxyGroupBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    id = R.id.epoxy_model_group_child_container;
    // If the container is absent, the message carries the full resource name from getResourceName,
    // so the failing ID can be read from the exception.
    LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
    if (epoxyModelGroupChildContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // The root itself is the group card, so no lookup is needed. The cast throws
    // ClassCastException if the layout root is some other view type.
    B2WCardView groupCardView = (B2WCardView) rootView;

    return new CardviewEpoxyGroupBinding((B2WCardView) rootView, epoxyModelGroupChildContainer,
        groupCardView);
  }
}
