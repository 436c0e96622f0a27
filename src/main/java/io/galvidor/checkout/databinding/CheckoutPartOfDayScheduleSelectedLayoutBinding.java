/*
 * Binds a ConstraintLayout row inflated from checkout_part_of_day_schedule_selected_layout to
 * typed references for its divider and two text views. Both inflate overloads lead into bind. bind
 * resolves every child by id in a fixed order, then either builds the binding with final fields or
 * throws naming the first absent view. The root itself also fills the
 * checkoutPartOfDayScheduleSelectedLayout field, so callers hold two references to one object.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class CheckoutPartOfDayScheduleSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkoutPartOfDayScheduleSelectedLayout;

  @NonNull
  public final View dividerShiftPartOfDaySchedule;

  @NonNull
  public final TextView hourPartOfDaySchedule;

  @NonNull
  public final TextView shiftPartOfDaySchedule;

  private CheckoutPartOfDayScheduleSelectedLayoutBinding(@NonNull ConstraintLayout rootView,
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
    // Passes no parent, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPartOfDayScheduleSelectedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout attributes are resolved against it, while
    // attaching is done below. So attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.checkout_part_of_day_schedule_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPartOfDayScheduleSelectedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child lookup runs.
      ConstraintLayout checkoutPartOfDayScheduleSelectedLayout = (ConstraintLayout) rootView;

      id = R.id.divider_shift_part_of_day_schedule;
      View dividerShiftPartOfDaySchedule = ViewBindings.findChildViewById(rootView, id);
      if (dividerShiftPartOfDaySchedule == null) {
        break missingId;
      }

      id = R.id.hour_part_of_day_schedule;
      TextView hourPartOfDaySchedule = ViewBindings.findChildViewById(rootView, id);
      if (hourPartOfDaySchedule == null) {
        break missingId;
      }

      id = R.id.shift_part_of_day_schedule;
      TextView shiftPartOfDaySchedule = ViewBindings.findChildViewById(rootView, id);
      if (shiftPartOfDaySchedule == null) {
        break missingId;
      }

      return new CheckoutPartOfDayScheduleSelectedLayoutBinding((ConstraintLayout) rootView,
          checkoutPartOfDayScheduleSelectedLayout, dividerShiftPartOfDaySchedule,
          hourPartOfDaySchedule, shiftPartOfDaySchedule);
    }
    // Reached only through a break, when id still holds the value set just before the failed
    // lookup. For example, a missing hour view yields the resource name for
    // hour_part_of_day_schedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
