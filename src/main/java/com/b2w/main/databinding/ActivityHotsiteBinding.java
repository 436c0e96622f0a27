/*
 * Holds typed references to the hotsite screen's content container, geolocation bar container,
 * search container, navigation panel and toolbar. Both inflate methods pass the inflated root to
 * bind, which finds each child by ID, casts the root to DrawerLayout and wraps the toolbar in its
 * own binding before building the object. If a child is missing, bind throws with that child's
 * resource name.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHotsiteBinding implements ViewBinding {
    /**
     * This is the same object as drawerLayout, because bind passes the cast root for both.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout geolocationBarContainer;

    @NonNull
    public final NavigationView navigationView;

    /**
     * This field is typed as FrameLayout, so in this layout it is a container and not a text
     * field.
     */
    @NonNull
    public final FrameLayout searchEditText;

    @NonNull
    public final AppToolbarBinding toolbar;

    private ActivityHotsiteBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout container,
            @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout geolocationBarContainer,
            @NonNull NavigationView navigationView, @NonNull FrameLayout searchEditText,
            @NonNull AppToolbarBinding toolbar) {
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
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotsiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotsiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps the binding's root as the
        // drawer, not parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_hotsite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotsiteBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves the failing ID in it for the message
            // below.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The drawer is the root, so it is cast. A root of another type throws
            // ClassCastException here, after container has been found.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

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
            // An exception from the toolbar's own bind leaves this method directly, not through
            // the missing-ID message.
            AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

            return new ActivityHotsiteBinding((DrawerLayout) rootView, container, drawerLayout,
                geolocationBarContainer, navigationView, searchEditText, binding_toolbar);
        }
        // For example, if geolocation_bar_container is missing, the message ends in
        // id/geolocation_bar_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
