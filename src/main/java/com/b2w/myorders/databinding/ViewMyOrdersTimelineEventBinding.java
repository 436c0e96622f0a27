/*
 * Gives typed access to the title, description, icon and the two connecting line views of one
 * timeline event layout. inflate creates the layout and hands its root to bind. bind looks up each
 * child by id and throws naming the first one missing; otherwise it builds the binding with the
 * root cast to ConstraintLayout.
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

public final class ViewMyOrdersTimelineEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventDescriptionTv;

  @NonNull
  public final TextView eventTitleTv;

  /**
   * lineDown and lineUp are typed only as View, so only View-level calls such as visibility apply
   * to them without a cast.
   */
  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final ImageView timelineEventIconIv;

  private ViewMyOrdersTimelineEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventDescriptionTv, @NonNull TextView eventTitleTv, @NonNull View lineDown,
      @NonNull View lineUp, @NonNull ImageView timelineEventIconIv) {
    this.rootView = rootView;
    this.eventDescriptionTv = eventDescriptionTv;
    this.eventTitleTv = eventTitleTv;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.timelineEventIconIv = timelineEventIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyOrdersTimelineEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyOrdersTimelineEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens on the next line, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_orders_timeline_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyOrdersTimelineEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that after a break it names the missing child; lookups
    // stop at the first failure.
    missingId: {
      id = R.id.event_description_tv;
      TextView eventDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDescriptionTv == null) {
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

      id = R.id.timeline_event_icon_iv;
      ImageView timelineEventIconIv = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventIconIv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ViewMyOrdersTimelineEventBinding((ConstraintLayout) rootView, eventDescriptionTv,
          eventTitleTv, lineDown, lineUp, timelineEventIconIv);
    }
    // Converts the int id into its resource name so the exception message identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
