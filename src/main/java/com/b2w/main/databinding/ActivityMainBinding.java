/*
 * Holds typed references to the main screen's back-to-top button, live bar container and
 * navigation panel, with the drawer as the root. Both inflate methods end in bind, which looks up
 * the three children by ID and casts the root before calling the private constructor. If a child
 * is missing, bind throws with its resource name.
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

import io.galvidor.red.REDFloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * This is the same object as drawerLayout, because bind passes the cast root for both.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * The field is typed as REDFloatingActionButton, so the layout's back_to_top view must be that
     * class or a subclass of it.
     */
    @NonNull
    public final REDFloatingActionButton backToTop;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout liveBarContainer;

    @NonNull
    public final NavigationView navigationView;

    private ActivityMainBinding(@NonNull DrawerLayout rootView,
            @NonNull REDFloatingActionButton backToTop, @NonNull DrawerLayout drawerLayout,
            @NonNull FrameLayout liveBarContainer, @NonNull NavigationView navigationView) {
        this.rootView = rootView;
        this.backToTop = backToTop;
        this.drawerLayout = drawerLayout;
        this.liveBarContainer = liveBarContainer;
        this.navigationView = navigationView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding the view by hand after inflating with attach false keeps the binding's root as
        // the drawer, not parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves the failing ID in it for the message
            // below.
            id = R.id.back_to_top;
            REDFloatingActionButton backToTop = ViewBindings.findChildViewById(rootView, id);
            if (backToTop == null) {
                break missingId;
            }

            // The drawer is the root and is cast, not found by ID. A root of another type throws
            // ClassCastException here, after back_to_top has been found.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.live_bar_container;
            FrameLayout liveBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveBarContainer == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            // This line is reached only when all three lookups succeeded.
            return new ActivityMainBinding((DrawerLayout) rootView, backToTop, drawerLayout,
                liveBarContainer, navigationView);
        }
        // For example, if live_bar_container is missing, the message ends in
        // id/live_bar_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
