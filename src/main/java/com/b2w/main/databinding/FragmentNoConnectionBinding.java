/*
 * Binds the fragment_no_connection layout, whose root is a RelativeLayout, to an image view and
 * two text views. inflate creates the tree and calls bind. bind resolves the three views by id and
 * throws an exception naming the first one that is absent.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;

public final class FragmentNoConnectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView refreshTextview;

    @NonNull
    public final TextView textView;

    private FragmentNoConnectionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView refreshTextview,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.refreshTextview = refreshTextview;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root. A parent, if given, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_no_connection, parent, false);
        // A true flag with a null parent fails here, so attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoConnectionBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // The checks run in the order imageView, refresh_textview, textView. That order
            // decides which id the exception reports when several views are missing.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.refresh_textview;
            TextView refreshTextview = ViewBindings.findChildViewById(rootView, id);
            if (refreshTextview == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new FragmentNoConnectionBinding((RelativeLayout) rootView, imageView,
                    refreshTextview, textView);
        }
        // Reached only by a break. id holds the failing lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
