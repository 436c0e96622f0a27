/*
 * Gives typed access to the views in the loading_tracking_info_view layout, so callers do not have
 * to look them up one by one. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up five child IDs in a fixed order and creates the holder only when every one of them is
 * found. The root must be a ShimmerFrameLayout because bind casts it to that type, and getRoot
 * returns that same instance. The first ID that is not found stops the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingTrackingInfoViewBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;
    @NonNull
    public final View loadingTrackingActionButtonView;
    @NonNull
    public final ImageView loadingTrackingIconIv;
    @NonNull
    public final View loadingTrackingInfoLineOneTv;
    @NonNull
    public final View loadingTrackingInfoLineTwoTv;
    @NonNull
    public final View loadingTrackingTitleTv;
    /**
     * Private, so instances come only from bind, which passes a reference only after finding it.
     */
    private LoadingTrackingInfoViewBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull View loadingTrackingActionButtonView, @NonNull ImageView loadingTrackingIconIv,
            @NonNull View loadingTrackingInfoLineOneTv, @NonNull View loadingTrackingInfoLineTwoTv,
            @NonNull View loadingTrackingTitleTv) {
        this.rootView = rootView;
        this.loadingTrackingActionButtonView = loadingTrackingActionButtonView;
        this.loadingTrackingIconIv = loadingTrackingIconIv;
        this.loadingTrackingInfoLineOneTv = loadingTrackingInfoLineOneTv;
        this.loadingTrackingInfoLineTwoTv = loadingTrackingInfoLineTwoTv;
        this.loadingTrackingTitleTv = loadingTrackingTitleTv;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingTrackingInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no parent to build LayoutParams from and the
        // root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingTrackingInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than the parent.
        // The parent, if any, still supplies LayoutParams, and attaching is done separately below.
        View root = inflater.inflate(R.layout.loading_tracking_info_view, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingTrackingInfoViewBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so the error path after the block can name
        // the one that failed.
        int id;
        // Any break jumps past the return to the error path. For example, if
        // loading_tracking_icon_iv is absent, the first lookup succeeds, id is then that icon's
        // ID, and that name is reported.
        missingId: {
            id = R.id.loading_tracking_action_button_view;
            View loadingTrackingActionButtonView = ViewBindings.findChildViewById(rootView, id);
            if (loadingTrackingActionButtonView == null) {
                break missingId;
            }

            id = R.id.loading_tracking_icon_iv;
            // The generic return type is inferred from this assignment, so a view of the wrong
            // class at this ID fails with ClassCastException instead of yielding null.
            ImageView loadingTrackingIconIv = ViewBindings.findChildViewById(rootView, id);
            if (loadingTrackingIconIv == null) {
                break missingId;
            }

            id = R.id.loading_tracking_info_line_one_tv;
            View loadingTrackingInfoLineOneTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingTrackingInfoLineOneTv == null) {
                break missingId;
            }

            id = R.id.loading_tracking_info_line_two_tv;
            View loadingTrackingInfoLineTwoTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingTrackingInfoLineTwoTv == null) {
                break missingId;
            }

            id = R.id.loading_tracking_title_tv;
            View loadingTrackingTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingTrackingTitleTv == null) {
                break missingId;
            }

            // Throws ClassCastException if bind is given a root that is not a ShimmerFrameLayout.
            return new LoadingTrackingInfoViewBinding((ShimmerFrameLayout) rootView, loadingTrackingActionButtonView, loadingTrackingIconIv, loadingTrackingInfoLineOneTv, loadingTrackingInfoLineTwoTv, loadingTrackingTitleTv);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
