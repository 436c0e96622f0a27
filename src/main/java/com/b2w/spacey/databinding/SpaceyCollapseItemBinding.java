/*
 * Gives typed access to the spacey_collapse_item layout: a FrameLayout root that contains a single
 * CollapsibleCard. inflate builds the tree and passes it to bind. bind looks up the card by id and
 * then casts the root. If the card is absent, bind throws a NullPointerException naming its id
 * instead of returning a binding.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;
import com.b2w.uicomponents.CollapsibleCard;

public final class SpaceyCollapseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the FrameLayout root, so it is a separate view from getRoot.
   */
  @NonNull
  public final CollapsibleCard card;

  private SpaceyCollapseItemBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsibleCard card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyCollapseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyCollapseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create matching layout params; attaching happens below, so bind
    // receives the FrameLayout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.spacey_collapse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyCollapseItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always leaves id set to R.id.card.
    missingId: {
      id = R.id.card;
      CollapsibleCard card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root is cast after the card is found, so a non-FrameLayout root raises
      // ClassCastException only when the card exists.
      return new SpaceyCollapseItemBinding((FrameLayout) rootView, card);
    }
    // Builds the error text from the resource name of the missing card id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
