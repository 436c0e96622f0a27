package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

/**
 * A bar made of two included layouts, each wrapped in its own binding.
 */
public final class ItemSearchSortBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ItemSearchSortBinding sortItem;

    @NonNull
    public final ItemSearchViewOptionsBinding viewOptionItem;

    private ItemSearchSortBarBinding(@NonNull ConstraintLayout rootView, @NonNull ItemSearchSortBinding sortItem,
            @NonNull ItemSearchViewOptionsBinding viewOptionItem) {
        this.rootView = rootView;
        this.sortItem = sortItem;
        this.viewOptionItem = viewOptionItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchSortBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchSortBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view. The addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_sort_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchSortBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sort_item;
            View sortItem = ViewBindings.findChildViewById(rootView, id);
            if (sortItem == null) {
                break missingId;
            }
            // The child binding is built as soon as its view is found. A view missing inside
            // sort_item therefore fails in that bind before view_option_item is checked.
            ItemSearchSortBinding binding_sortItem = ItemSearchSortBinding.bind(sortItem);

            id = R.id.view_option_item;
            View viewOptionItem = ViewBindings.findChildViewById(rootView, id);
            if (viewOptionItem == null) {
                break missingId;
            }
            ItemSearchViewOptionsBinding binding_viewOptionItem = ItemSearchViewOptionsBinding.bind(viewOptionItem);

            // A root that is not a ConstraintLayout throws ClassCastException.
            return new ItemSearchSortBarBinding((ConstraintLayout) rootView, binding_sortItem, binding_viewOptionItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
