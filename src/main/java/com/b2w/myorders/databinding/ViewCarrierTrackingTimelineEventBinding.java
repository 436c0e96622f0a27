/*
 * Gives typed access to the eight views of the view_carrier_tracking_timeline_event layout,
 * including an ActionButtonView from this module and three plain Views. inflate builds the view
 * tree and calls bind. bind resolves the eight IDs in a fixed order and stops at the first one it
 * cannot find, naming it in a NullPointerException. Otherwise it casts the root to
 * ConstraintLayout and builds the holder. getRoot then returns that root.
 */
package com.b2w.myorders.databinding;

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

import com.b2w.myorders.R;
import com.b2w.myorders.custom_view.ActionButtonView;

public final class ViewCarrierTrackingTimelineEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as ActionButtonView, so the view with this ID must be of that class, or the lookup's
     * assignment throws ClassCastException.
     */
    @NonNull
    public final ActionButtonView eventActionBt;
    @NonNull
    public final TextView eventDescriptionTv;
    /**
     * This field and lineDown and lineUp are plain Views, so only View members can be used on them
     * without a cast.
     */
    @NonNull
    public final View eventSpacing;
    @NonNull
    public final TextView eventTitleTv;
    @NonNull
    public final View lineDown;
    @NonNull
    public final View lineUp;
    @NonNull
    public final TextView timelineEventDateTv;
    @NonNull
    public final ImageView timelineEventIconIv;
    private ViewCarrierTrackingTimelineEventBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionButtonView eventActionBt, @NonNull TextView eventDescriptionTv,
            @NonNull View eventSpacing, @NonNull TextView eventTitleTv, @NonNull View lineDown,
            @NonNull View lineUp, @NonNull TextView timelineEventDateTv,
            @NonNull ImageView timelineEventIconIv) {
        this.rootView = rootView;
        this.eventActionBt = eventActionBt;
        this.eventDescriptionTv = eventDescriptionTv;
        this.eventSpacing = eventSpacing;
        this.eventTitleTv = eventTitleTv;
        this.lineDown = lineDown;
        this.lineUp = lineUp;
        this.timelineEventDateTv = timelineEventDateTv;
        this.timelineEventIconIv = timelineEventIconIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCarrierTrackingTimelineEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCarrierTrackingTimelineEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so root is the layout itself, and parent only provides
        // LayoutParams.
        View root = inflater.inflate(R.layout.view_carrier_tracking_timeline_event, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCarrierTrackingTimelineEventBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the error path can name the view that was not found.
        int id;
        // A null from any of the eight lookups breaks here. If only line_up is missing, the five
        // lookups before it succeed and line_up is reported.
        missingId: {
            id = R.id.event_action_bt;
            // The generic return is inferred as ActionButtonView, and a view of another class at
            // this ID fails when it is assigned.
            ActionButtonView eventActionBt = ViewBindings.findChildViewById(rootView, id);
            if (eventActionBt == null) {
                break missingId;
            }

            id = R.id.event_description_tv;
            TextView eventDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (eventDescriptionTv == null) {
                break missingId;
            }

            id = R.id.event_spacing;
            View eventSpacing = ViewBindings.findChildViewById(rootView, id);
            if (eventSpacing == null) {
                break missingId;
            }

            id = R.id.event_title_tv;
            TextView eventTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (eventTitleTv == null) {
                break missingId;
            }

            id = R.id.line_down;
            View lineDown = ViewBindings.findChildViewById(rootView, id);
            if (lineDown == null) {
                break missingId;
            }

            id = R.id.line_up;
            View lineUp = ViewBindings.findChildViewById(rootView, id);
            if (lineUp == null) {
                break missingId;
            }

            id = R.id.timeline_event_date_tv;
            TextView timelineEventDateTv = ViewBindings.findChildViewById(rootView, id);
            if (timelineEventDateTv == null) {
                break missingId;
            }

            id = R.id.timeline_event_icon_iv;
            ImageView timelineEventIconIv = ViewBindings.findChildViewById(rootView, id);
            if (timelineEventIconIv == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The root must be a ConstraintLayout,
            // or the cast throws.
            return new ViewCarrierTrackingTimelineEventBinding((ConstraintLayout) rootView,
                eventActionBt, eventDescriptionTv, eventSpacing, eventTitleTv, lineDown, lineUp,
                timelineEventDateTv, timelineEventIconIv);
        }
        // Converts the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
