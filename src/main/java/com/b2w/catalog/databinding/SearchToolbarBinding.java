package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.b2w.catalog.R;

/**
 * Binds only the root Toolbar of search_toolbar. No child views are looked up.
 */
public final class SearchToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    private SearchToolbarBinding(@NonNull Toolbar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchToolbarBinding bind(@NonNull View rootView) {
        // Casting null would not throw. Without this check a null root would be stored silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a Toolbar throws ClassCastException.
        return new SearchToolbarBinding((Toolbar) rootView);
    }
}
