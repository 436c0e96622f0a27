/*
 * Binds the checkout_day_schedule_selected_layout layout to six typed references, one of which is
 * the root itself under the name checkoutDayScheduleSelectedLayout. bind casts the root first,
 * then looks up five children in order and breaks to a shared throw on the first absent id; the
 * holder is constructed only when all of them succeed. Two of the children are plain Views, so
 * their lookups accept any view class.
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

public final class CheckoutDayScheduleSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkoutDayScheduleSelectedLayout;

  @NonNull
  public final TextView daySchedule;

  /**
   * Typed as a plain View, so any view with this id passes and its assignment cannot throw
   * ClassCastException.
   */
  @NonNull
  public final View dayScheduleDividerDay;

  @NonNull
  public final View dayScheduleDividerWeekDay;

  @NonNull
  public final TextView monthDaySchedule;

  @NonNull
  public final TextView weekDaySchedule;

  /**
   * Receives the root twice, as rootView and as checkoutDayScheduleSelectedLayout, so the two
   * fields refer to the same object.
   */
  private CheckoutDayScheduleSelectedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkoutDayScheduleSelectedLayout, @NonNull TextView daySchedule,
      @NonNull View dayScheduleDividerDay, @NonNull View dayScheduleDividerWeekDay,
      @NonNull TextView monthDaySchedule, @NonNull TextView weekDaySchedule) {
    this.rootView = rootView;
    this.checkoutDayScheduleSelectedLayout = checkoutDayScheduleSelectedLayout;
    this.daySchedule = daySchedule;
    this.dayScheduleDividerDay = dayScheduleDividerDay;
    this.dayScheduleDividerWeekDay = dayScheduleDividerWeekDay;
    this.monthDaySchedule = monthDaySchedule;
    this.weekDaySchedule = weekDaySchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDayScheduleSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDayScheduleSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.checkout_day_schedule_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDayScheduleSelectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than found by id, so it can never be reported as missing; the
      // cast fails first if the root is not a ConstraintLayout.
      ConstraintLayout checkoutDayScheduleSelectedLayout = (ConstraintLayout) rootView;

      // The lookups run in this order and the first null ends the block: if day_schedule is
      // present but both dividers are absent, the error names day_schedule_divider_day.
      id = R.id.day_schedule;
      TextView daySchedule = ViewBindings.findChildViewById(rootView, id);
      if (daySchedule == null) {
        break missingId;
      }

      id = R.id.day_schedule_divider_day;
      View dayScheduleDividerDay = ViewBindings.findChildViewById(rootView, id);
      if (dayScheduleDividerDay == null) {
        break missingId;
      }

      id = R.id.day_schedule_divider_week_day;
      View dayScheduleDividerWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (dayScheduleDividerWeekDay == null) {
        break missingId;
      }

      id = R.id.month_day_schedule;
      TextView monthDaySchedule = ViewBindings.findChildViewById(rootView, id);
      if (monthDaySchedule == null) {
        break missingId;
      }

      id = R.id.week_day_schedule;
      TextView weekDaySchedule = ViewBindings.findChildViewById(rootView, id);
      if (weekDaySchedule == null) {
        break missingId;
      }

      return new CheckoutDayScheduleSelectedLayoutBinding((ConstraintLayout) rootView,
          checkoutDayScheduleSelectedLayout, daySchedule, dayScheduleDividerDay,
          dayScheduleDividerWeekDay, monthDaySchedule, weekDaySchedule);
    }
    // id still holds the id of the failed lookup, because each id was assigned before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
