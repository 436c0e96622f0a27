/*
 * Binds the card_view_with_stroke layout, a MaterialCardView root that holds a LinearLayout
 * container for child views. inflate creates the tree and passes its root to bind, which finds the
 * container by id and uses the root itself as groupCardView. getRoot and groupCardView therefore
 * return the same card object, and every built binding holds a container.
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
import com.google.android.material.card.MaterialCardView;

public final class CardViewWithStrokeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  /**
   * Same object as rootView, kept as a public field so callers can reach the card directly.
   */
  @NonNull
  public final MaterialCardView groupCardView;

  private CardViewWithStrokeBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer,
      @NonNull MaterialCardView groupCardView) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.groupCardView = groupCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewWithStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewWithStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, so the binding wraps
    // the card rather than the parent.
    View root = inflater.inflate(R.layout.card_view_with_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewWithStrokeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The container is the only required child; when it is absent, id keeps its value for the
    // message below.
    missingId: {
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      // No lookup, because the card is the root itself; a root of another type fails this cast
      // with a ClassCastException.
      MaterialCardView groupCardView = (MaterialCardView) rootView;

      return new CardViewWithStrokeBinding((MaterialCardView) rootView,
          epoxyModelGroupChildContainer, groupCardView);
    }
    // Reached only after the break above; the exception names the missing view by its resource
    // name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
