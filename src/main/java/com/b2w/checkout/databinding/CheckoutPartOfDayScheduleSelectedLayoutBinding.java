/*
 * Wraps the inflated schedule-selection layout, whose root is a ConstraintLayout, and holds typed
 * references to its divider and two text views. Callers get an instance from either inflate
 * overload, which both end in bind, or they call bind directly on a view they already inflated.
 * bind resolves every child before the private constructor runs, so each public field is non-null
 * once an instance exists.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class CheckoutPartOfDayScheduleSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the one cast of the root.
   */
  @NonNull
  public final ConstraintLayout checkoutPartOfDayScheduleSelectedLayout;

  @NonNull
  public final View dividerShiftPartOfDaySchedule;

  @NonNull
  public final TextView hourPartOfDaySchedule;

  @NonNull
  public final TextView shiftPartOfDaySchedule;

  private CheckoutPartOfDayScheduleSelectedLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkoutPartOfDayScheduleSelectedLayout,
      @NonNull View dividerShiftPartOfDaySchedule, @NonNull TextView hourPartOfDaySchedule,
      @NonNull TextView shiftPartOfDaySchedule) {
    this.rootView = rootView;
    this.checkoutPartOfDayScheduleSelectedLayout = checkoutPartOfDayScheduleSelectedLayout;
    this.dividerShiftPartOfDaySchedule = dividerShiftPartOfDaySchedule;
    this.hourPartOfDaySchedule = hourPartOfDaySchedule;
    this.shiftPartOfDaySchedule = shiftPartOfDaySchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPartOfDayScheduleSelectedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPartOfDayScheduleSelectedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // always done by hand below. So attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.checkout_part_of_day_schedule_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPartOfDayScheduleSelectedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup.
      ConstraintLayout checkoutPartOfDayScheduleSelectedLayout = (ConstraintLayout) rootView;

      id = R.id.divider_shift_part_of_day_schedule;
      View dividerShiftPartOfDaySchedule = rootView.findViewById(id);
      if (dividerShiftPartOfDaySchedule == null) {
        break missingId;
      }

      // For example, if the divider is found but this id is absent, the break leaves id at this
      // value, so the message names it and the shift lookup never runs.
      id = R.id.hour_part_of_day_schedule;
      TextView hourPartOfDaySchedule = (TextView) rootView.findViewById(id);
      if (hourPartOfDaySchedule == null) {
        break missingId;
      }

      id = R.id.shift_part_of_day_schedule;
      TextView shiftPartOfDaySchedule = (TextView) rootView.findViewById(id);
      if (shiftPartOfDaySchedule == null) {
        break missingId;
      }

      return new CheckoutPartOfDayScheduleSelectedLayoutBinding((ConstraintLayout) rootView,
          checkoutPartOfDayScheduleSelectedLayout, dividerShiftPartOfDaySchedule,
          hourPartOfDaySchedule, shiftPartOfDaySchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
