/*
 * Holds typed references to the views of R.layout.schedule_slot_item_holder: a divider typed as a
 * plain View, a RadioButton, a TextView and the ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind checks each required child and then builds the object through the
 * private constructor, or throws if a child is missing.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class ScheduleSlotItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerScheduleSlotItem;

  @NonNull
  public final RadioButton radioScheduleSlotItem;

  @NonNull
  public final ConstraintLayout scheduleSlotItem;

  @NonNull
  public final TextView titleScheduleSlotItem;

  private ScheduleSlotItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerScheduleSlotItem, @NonNull RadioButton radioScheduleSlotItem,
      @NonNull ConstraintLayout scheduleSlotItem, @NonNull TextView titleScheduleSlotItem) {
    this.rootView = rootView;
    this.dividerScheduleSlotItem = dividerScheduleSlotItem;
    this.radioScheduleSlotItem = radioScheduleSlotItem;
    this.scheduleSlotItem = scheduleSlotItem;
    this.titleScheduleSlotItem = titleScheduleSlotItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleSlotItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleSlotItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given; the addView below does the
    // attaching, so the view is never added twice.
    View root = inflater.inflate(R.layout.schedule_slot_item_holder, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleSlotItemHolderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.divider_schedule_slot_item;
      View dividerScheduleSlotItem = rootView.findViewById(id);
      if (dividerScheduleSlotItem == null) {
        break missingId;
      }

      id = R.id.radio_schedule_slot_item;
      RadioButton radioScheduleSlotItem = rootView.findViewById(id);
      if (radioScheduleSlotItem == null) {
        break missingId;
      }

      // This field gets no findViewById call and no null check, because the root is the item
      // itself; its ID is never verified. A root that is not a ConstraintLayout fails here with
      // ClassCastException before the title lookup runs.
      ConstraintLayout scheduleSlotItem = (ConstraintLayout) rootView;

      id = R.id.title_schedule_slot_item;
      TextView titleScheduleSlotItem = rootView.findViewById(id);
      if (titleScheduleSlotItem == null) {
        break missingId;
      }

      return new ScheduleSlotItemHolderBinding((ConstraintLayout) rootView,
          dividerScheduleSlotItem, radioScheduleSlotItem, scheduleSlotItem, titleScheduleSlotItem);
    }
    // For example, a layout with the divider and the radio button but no title_schedule_slot_item
    // reaches this line with id equal to R.id.title_schedule_slot_item, and that name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
