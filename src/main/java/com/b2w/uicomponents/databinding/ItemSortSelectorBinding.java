/*
 * Wraps the sort-option layout, whose root is itself a CheckedTextView, so there are no children
 * to look up and root and itemSortRadio are the same view. inflate builds the layout and hands it
 * to bind, which only checks for null and casts.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.uicomponents.R;

public final class ItemSortSelectorBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final CheckedTextView itemSortRadio;

  private ItemSortSelectorBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView itemSortRadio) {
    this.rootView = rootView;
    this.itemSortRadio = itemSortRadio;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortSelectorBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would produce a
    // binding that holds null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView itemSortRadio = (CheckedTextView) rootView;

    return new ItemSortSelectorBinding((CheckedTextView) rootView, itemSortRadio);
  }
}
