/*
 * Binds the item_collapse_text_card layout, whose only bound view is its CollapsibleCard root.
 * bind needs no id lookups, so it can only fail on a null or wrongly typed root.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.uicomponents.CollapsibleCard;
import com.b2w.uicomponents.R;

public final class ItemCollapseTextCardBinding implements ViewBinding {
  @NonNull
  private final CollapsibleCard rootView;

  /**
   * Same object as the root.
   */
  @NonNull
  public final CollapsibleCard card;

  private ItemCollapseTextCardBinding(@NonNull CollapsibleCard rootView,
      @NonNull CollapsibleCard card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public CollapsibleCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollapseTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollapseTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.item_collapse_text_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollapseTextCardBinding bind(@NonNull View rootView) {
    // Explicit check, because a null root would otherwise pass the cast and yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CollapsibleCard.
    CollapsibleCard card = (CollapsibleCard) rootView;

    return new ItemCollapseTextCardBinding((CollapsibleCard) rootView, card);
  }
}
