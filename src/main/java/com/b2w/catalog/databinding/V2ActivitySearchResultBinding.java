package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Same layout shape as the catalog activity, but with no search_edit_text and a
 * SearchToolbarBinding toolbar.
 */
public final class V2ActivitySearchResultBinding implements ViewBinding {
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout geolocationBarContainer;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final SearchToolbarBinding toolbar;

    private V2ActivitySearchResultBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
            @NonNull FrameLayout container, @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout,
            @NonNull FrameLayout geolocationBarContainer, @NonNull NavigationView navigationView,
            @NonNull SearchToolbarBinding toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.geolocationBarContainer = geolocationBarContainer;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public androidx.drawerlayout.widget.DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached by the inflater. With attachToParent true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.v2_activity_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2ActivitySearchResultBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. When a view is missing, the exception names the first
        // one not found.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The drawer is the root itself. A root that is not a DrawerLayout throws
            // ClassCastException here.
            androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

            id = R.id.geolocation_bar_container;
            FrameLayout geolocationBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (geolocationBarContainer == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // SearchToolbarBinding.bind only casts the found view to Toolbar. A toolbar id on
            // another view type throws ClassCastException here.
            SearchToolbarBinding binding_toolbar = SearchToolbarBinding.bind(toolbar);

            return new V2ActivitySearchResultBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, container, drawerLayout, geolocationBarContainer, navigationView,
                    binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
