/*
 * Exposes the item_inbox_badge_count layout: a ConstraintLayout root containing a CardView badge
 * and a count text view. Inflation passes the root to bind, which finds both children by id in
 * order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class ItemInboxBadgeCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The count text; this class sets no content on it, so callers fill it.
   */
  @NonNull
  public final AppCompatTextView itemCountBadge;

  /**
   * Looked up after the count text, so if both are missing the error names item_count_badge.
   */
  @NonNull
  public final CardView layoutBadge;

  private ItemInboxBadgeCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemCountBadge, @NonNull CardView layoutBadge) {
    this.rootView = rootView;
    this.itemCountBadge = itemCountBadge;
    this.layoutBadge = layoutBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxBadgeCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBadgeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inbox_badge_count, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBadgeCountBinding bind(@NonNull View rootView) {
    // Tracks the current lookup for the error message after the block.
    int id;
    missingId: {
      id = R.id.item_count_badge;
      AppCompatTextView itemCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemCountBadge == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      CardView layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view is not a ConstraintLayout.
      return new ItemInboxBadgeCountBinding((ConstraintLayout) rootView, itemCountBadge, layoutBadge);
    }
    // Resource name of the first missing id, used as the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
