package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

/**
 * Holds the sort image, selection text and title of item_search_sort. The sort bar uses it as its
 * sort_item child.
 */
public final class ItemSearchSortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView sortImage;

    @NonNull
    public final TextView sortSelect;

    @NonNull
    public final TextView sortTitle;

    private ItemSearchSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sortImage,
            @NonNull TextView sortSelect, @NonNull TextView sortTitle) {
        this.rootView = rootView;
        this.sortImage = sortImage;
        this.sortSelect = sortSelect;
        this.sortTitle = sortTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching. Only attachToParent adds the view, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_search_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchSortBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends any missing view to one shared throw, with id still set to that
        // view.
        missingId: {
            id = R.id.sort_image;
            ImageView sortImage = ViewBindings.findChildViewById(rootView, id);
            if (sortImage == null) {
                break missingId;
            }

            id = R.id.sort_select;
            TextView sortSelect = ViewBindings.findChildViewById(rootView, id);
            if (sortSelect == null) {
                break missingId;
            }

            id = R.id.sort_title;
            TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
            if (sortTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemSearchSortBinding((ConstraintLayout) rootView, sortImage, sortSelect, sortTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
