/*
 * Binds the holder_collapse_item layout, whose FrameLayout root wraps a single CollapsibleCard.
 * bind needs just one search, and the root is exposed twice: through getRoot and as container.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.CollapsibleCard;
import com.b2w.uicomponents.R;

public final class HolderCollapseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsibleCard collapseCard;

  @NonNull
  public final FrameLayout container;

  private HolderCollapseItemBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsibleCard collapseCard, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.collapseCard = collapseCard;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCollapseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCollapseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_collapse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation path ends in bind, so a layout without collapse_card fails immediately
    // rather than on first use of the card.
    return bind(root);
  }

  @NonNull
  public static HolderCollapseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapse_card;
      CollapsibleCard collapseCard = ViewBindings.findChildViewById(rootView, id);
      if (collapseCard == null) {
        break missingId;
      }

      // Taken from the cast root instead of a search, so bind can fail only on a missing
      // collapse_card or a root that is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      return new HolderCollapseItemBinding((FrameLayout) rootView, collapseCard, container);
    }
    // id here can only be collapse_card, the single searched ID, which getResourceName expands for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
