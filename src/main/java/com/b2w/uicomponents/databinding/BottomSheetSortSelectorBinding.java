/*
 * Binds the bottom_sheet_sort_selector layout, a LinearLayout root holding an Epoxy recycler view
 * for the items and a top handle bar view. inflate creates the tree and bind resolves the two
 * children in order. bind returns the holder only when both exist and otherwise throws with the
 * first absent id.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.uicomponents.R;

public final class BottomSheetSortSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView itemsRecycleView;

  /**
   * Typed as plain View, so no widget-specific cast is applied to it.
   */
  @NonNull
  public final View topHandleBar;

  private BottomSheetSortSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView itemsRecycleView, @NonNull View topHandleBar) {
    this.rootView = rootView;
    this.itemsRecycleView = itemsRecycleView;
    this.topHandleBar = topHandleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_sort_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSortSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // items_recycle_view is checked before top_handle_bar; breaking out carries the failed id to
    // the error message after the block.
    missingId: {
      id = R.id.items_recycle_view;
      EpoxyRecyclerView itemsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycleView == null) {
        break missingId;
      }

      id = R.id.top_handle_bar;
      View topHandleBar = ViewBindings.findChildViewById(rootView, id);
      if (topHandleBar == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens after both lookups, so a root of another type
      // surfaces here as ClassCastException.
      return new BottomSheetSortSelectorBinding((LinearLayout) rootView, itemsRecycleView,
          topHandleBar);
    }
    // getResourceName yields the full resource name of the id, which becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
