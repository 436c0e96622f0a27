/*
 * Wraps the tracking info layout: a root ConstraintLayout with an action button, an icon and three
 * text views for title, subtitle and info. Callers either inflate it, which creates the views and
 * then binds them, or call bind on an existing root. bind requires all five children and throws
 * with the name of the first one it cannot find.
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

public final class ViewTrackingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ActionButtonView comes from the custom_view package; bind only checks that a view with this id
   * exists and assigns it as that type.
   */
  @NonNull
  public final ActionButtonView trackingActionButtonView;

  @NonNull
  public final ImageView trackingIconIv;

  @NonNull
  public final TextView trackingInfoTv;

  @NonNull
  public final TextView trackingSubtitleTv;

  @NonNull
  public final TextView trackingTitleTv;

  private ViewTrackingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonView trackingActionButtonView, @NonNull ImageView trackingIconIv,
      @NonNull TextView trackingInfoTv, @NonNull TextView trackingSubtitleTv,
      @NonNull TextView trackingTitleTv) {
    this.rootView = rootView;
    this.trackingActionButtonView = trackingActionButtonView;
    this.trackingIconIv = trackingIconIv;
    this.trackingInfoTv = trackingInfoTv;
    this.trackingSubtitleTv = trackingSubtitleTv;
    this.trackingTitleTv = trackingTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout params, so the caller sets them
    // when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.view_tracking_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackingInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run top to bottom and stop at the first missing view, whose id stays in id for the
    // error below.
    missingId: {
      id = R.id.tracking_action_button_view;
      ActionButtonView trackingActionButtonView = ViewBindings.findChildViewById(rootView, id);
      if (trackingActionButtonView == null) {
        break missingId;
      }

      id = R.id.tracking_icon_iv;
      ImageView trackingIconIv = ViewBindings.findChildViewById(rootView, id);
      if (trackingIconIv == null) {
        break missingId;
      }

      id = R.id.tracking_info_tv;
      TextView trackingInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (trackingInfoTv == null) {
        break missingId;
      }

      id = R.id.tracking_subtitle_tv;
      TextView trackingSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (trackingSubtitleTv == null) {
        break missingId;
      }

      id = R.id.tracking_title_tv;
      TextView trackingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (trackingTitleTv == null) {
        break missingId;
      }

      // All five children were found; the root is cast to ConstraintLayout, which fails with
      // ClassCastException for any other root type.
      return new ViewTrackingInfoBinding((ConstraintLayout) rootView, trackingActionButtonView,
          trackingIconIv, trackingInfoTv, trackingSubtitleTv, trackingTitleTv);
    }
    // A resource name rather than a raw int makes the message point at the missing layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
