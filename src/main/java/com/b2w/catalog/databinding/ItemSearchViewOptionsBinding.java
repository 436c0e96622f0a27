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
 * Grid and list option views for item_search_view_options. Each option has an image, a title and a
 * touchable area. The sort bar binds this as view_option_item.
 */
public final class ItemSearchViewOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView viewOptionGridImage;

    @NonNull
    public final TextView viewOptionGridTitle;

    @NonNull
    public final ConstraintLayout viewOptionGridTouchableArea;

    @NonNull
    public final ImageView viewOptionListImage;

    @NonNull
    public final TextView viewOptionListTitle;

    @NonNull
    public final ConstraintLayout viewOptionListTouchableArea;

    private ItemSearchViewOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView viewOptionGridImage,
            @NonNull TextView viewOptionGridTitle, @NonNull ConstraintLayout viewOptionGridTouchableArea,
            @NonNull ImageView viewOptionListImage, @NonNull TextView viewOptionListTitle,
            @NonNull ConstraintLayout viewOptionListTouchableArea) {
        this.rootView = rootView;
        this.viewOptionGridImage = viewOptionGridImage;
        this.viewOptionGridTitle = viewOptionGridTitle;
        this.viewOptionGridTouchableArea = viewOptionGridTouchableArea;
        this.viewOptionListImage = viewOptionListImage;
        this.viewOptionListTitle = viewOptionListTitle;
        this.viewOptionListTouchableArea = viewOptionListTouchableArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchViewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchViewOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. The view is attached below, once, and only
        // if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_view_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchViewOptionsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break reports the first missing view by its resource
        // name.
        missingId: {
            id = R.id.view_option_grid_image;
            ImageView viewOptionGridImage = ViewBindings.findChildViewById(rootView, id);
            if (viewOptionGridImage == null) {
                break missingId;
            }

            id = R.id.view_option_grid_title;
            TextView viewOptionGridTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewOptionGridTitle == null) {
                break missingId;
            }

            id = R.id.view_option_grid_touchable_area;
            // The touchable areas are typed as ConstraintLayout. A different view type under this
            // id fails at the assignment with ClassCastException.
            ConstraintLayout viewOptionGridTouchableArea = ViewBindings.findChildViewById(rootView, id);
            if (viewOptionGridTouchableArea == null) {
                break missingId;
            }

            id = R.id.view_option_list_image;
            ImageView viewOptionListImage = ViewBindings.findChildViewById(rootView, id);
            if (viewOptionListImage == null) {
                break missingId;
            }

            id = R.id.view_option_list_title;
            TextView viewOptionListTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewOptionListTitle == null) {
                break missingId;
            }

            id = R.id.view_option_list_touchable_area;
            ConstraintLayout viewOptionListTouchableArea = ViewBindings.findChildViewById(rootView, id);
            if (viewOptionListTouchableArea == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, otherwise this cast throws.
            return new ItemSearchViewOptionsBinding((ConstraintLayout) rootView, viewOptionGridImage, viewOptionGridTitle,
                    viewOptionGridTouchableArea, viewOptionListImage, viewOptionListTitle,
                    viewOptionListTouchableArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
