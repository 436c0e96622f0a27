/*
 * Binds the margin variant of the card-view group layout to a holder exposing the root card and
 * its child LinearLayout container. inflate builds the tree, attaches it only on request, and
 * passes it to bind. bind requires the container and reuses the root as groupCardView, so that
 * field and rootView are one object.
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

public final class CardviewEpoxyGroupWithMarginBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final B2WCardView groupCardView;

  private CardviewEpoxyGroupWithMarginBinding(@NonNull B2WCardView rootView,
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
  public static CardviewEpoxyGroupWithMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewEpoxyGroupWithMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, because attachToRoot is false. Attaching is left
    // to the addView call below, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.cardview_epoxy_group_with_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewEpoxyGroupWithMarginBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    id = R.id.epoxy_model_group_child_container;
    // This looks up the same ID as the non-margin group binding. A layout lacking it fails here,
    // before any holder is built.
    LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
    if (epoxyModelGroupChildContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // No lookup is done for the card. The root is cast directly and throws ClassCastException if
    // the inflated or supplied root is not a B2WCardView.
    B2WCardView groupCardView = (B2WCardView) rootView;

    return new CardviewEpoxyGroupWithMarginBinding((B2WCardView) rootView,
        epoxyModelGroupChildContainer, groupCardView);
  }
}
