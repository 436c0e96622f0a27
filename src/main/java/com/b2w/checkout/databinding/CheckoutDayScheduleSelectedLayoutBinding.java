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

/**
 * Holds typed references to the checkout_day_schedule_selected_layout views: three text views for
 * the day, the week day and the month, two divider views, and the ConstraintLayout root, which is
 * exposed again as checkoutDayScheduleSelectedLayout. The inflate overloads inflate the layout,
 * attach it only on request, and pass the root to bind. bind casts the root first, then looks up
 * the five children in field order. It returns a holder only when all five exist and otherwise
 * throws with the name of the first one missing.
 */
public final class CheckoutDayScheduleSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final ConstraintLayout checkoutDayScheduleSelectedLayout;

  @NonNull
  public final TextView daySchedule;

  /**
   * Typed as plain View, so the lookup matches whatever view type carries this id; only its
   * presence is checked.
   */
  @NonNull
  public final View dayScheduleDividerDay;

  @NonNull
  public final View dayScheduleDividerWeekDay;

  @NonNull
  public final TextView monthDaySchedule;

  @NonNull
  public final TextView weekDaySchedule;

  private CheckoutDayScheduleSelectedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkoutDayScheduleSelectedLayout,
      @NonNull TextView daySchedule, @NonNull View dayScheduleDividerDay,
      @NonNull View dayScheduleDividerWeekDay, @NonNull TextView monthDaySchedule,
      @NonNull TextView weekDaySchedule) {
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
  public static CheckoutDayScheduleSelectedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDayScheduleSelectedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below, which needs a non-null parent
    // when attachToParent is true.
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
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout checkoutDayScheduleSelectedLayout = (ConstraintLayout) rootView;

      id = R.id.day_schedule;
      TextView daySchedule = rootView.findViewById(id);
      if (daySchedule == null) {
        break missingId;
      }

      // The divider lookups accept any view type, so only a missing id, not a different widget
      // type, makes these checks break.
      id = R.id.day_schedule_divider_day;
      View dayScheduleDividerDay = rootView.findViewById(id);
      if (dayScheduleDividerDay == null) {
        break missingId;
      }

      id = R.id.day_schedule_divider_week_day;
      View dayScheduleDividerWeekDay = rootView.findViewById(id);
      if (dayScheduleDividerWeekDay == null) {
        break missingId;
      }

      id = R.id.month_day_schedule;
      TextView monthDaySchedule = rootView.findViewById(id);
      if (monthDaySchedule == null) {
        break missingId;
      }

      id = R.id.week_day_schedule;
      TextView weekDaySchedule = rootView.findViewById(id);
      if (weekDaySchedule == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which matches the NonNull fields; the root and
      // checkoutDayScheduleSelectedLayout are one object.
      return new CheckoutDayScheduleSelectedLayoutBinding((ConstraintLayout) rootView,
          checkoutDayScheduleSelectedLayout, daySchedule, dayScheduleDividerDay,
          dayScheduleDividerWeekDay, monthDaySchedule, weekDaySchedule);
    }
    // Reached only through a break; the id left by the failed lookup is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
