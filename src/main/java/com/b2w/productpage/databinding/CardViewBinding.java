/*
 * Binds the card_view layout, whose root is a B2WCardView holding a LinearLayout that serves as a
 * container for child views. inflate builds the tree and passes its root to bind, which finds the
 * container by id and reuses the root itself as groupCardView. rootView and groupCardView
 * therefore always point to the same card object.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.B2WCardView;

public final class CardViewBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  /**
   * The same object that getRoot returns, exposed under its own name.
   */
  @NonNull
  public final B2WCardView groupCardView;

  private CardViewBinding(@NonNull B2WCardView rootView,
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
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below rather than by the inflater, so the returned binding
    // wraps the card and not the parent.
    View root = inflater.inflate(R.layout.card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one child is looked up; if the container is absent, id still holds its id when the
    // message is built below.
    missingId: {
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      // The card is the root, so it needs no lookup; the cast throws a ClassCastException if the
      // layout's root is some other view type.
      B2WCardView groupCardView = (B2WCardView) rootView;

      return new CardViewBinding((B2WCardView) rootView, epoxyModelGroupChildContainer,
          groupCardView);
    }
    // Reached only when the container lookup failed; the numeric id becomes a readable resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
