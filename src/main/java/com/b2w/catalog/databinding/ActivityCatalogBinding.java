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
import com.b2w.uicomponents.databinding.AppToolbarBinding;
import com.google.android.material.navigation.NavigationView;

/**
 * Typed view holder for activity_catalog. Every field is required, so bind throws instead of
 * leaving any of them null.
 */
public final class ActivityCatalogBinding implements ViewBinding {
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
    public final FrameLayout searchEditText;

    @NonNull
    public final AppToolbarBinding toolbar;

    private ActivityCatalogBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
            @NonNull FrameLayout container, @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout,
            @NonNull FrameLayout geolocationBarContainer, @NonNull NavigationView navigationView,
            @NonNull FrameLayout searchEditText, @NonNull AppToolbarBinding toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.geolocationBarContainer = geolocationBarContainer;
        this.navigationView = navigationView;
        this.searchEditText = searchEditText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public androidx.drawerlayout.widget.DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets its layout params apply, but the inflater never attaches the
        // view. Attaching happens once below, and only when asked.
        View root = inflater.inflate(R.layout.activity_catalog, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCatalogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before its null check. A break therefore leaves id naming the first
        // missing view, and the message below reports it.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The drawer is the root itself, not a child. A root that is not a DrawerLayout throws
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

            id = R.id.search_edit_text;
            FrameLayout searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is an included layout, so its own binding is built from the found view.
            AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

            return new ActivityCatalogBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, container, drawerLayout, geolocationBarContainer, navigationView, searchEditText,
                    binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
