/*
 * Binds the schedule_slot_item_holder layout: a divider view, a radio button and a title text view
 * under a ConstraintLayout root. The root is exposed twice, through getRoot and through
 * scheduleSlotItem. bind looks up the three children by id and builds the binding only when all
 * are present.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class ScheduleSlotItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerScheduleSlotItem;

  @NonNull
  public final RadioButton radioScheduleSlotItem;

  /**
   * Same object as rootView, not a child: bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout scheduleSlotItem;

  @NonNull
  public final TextView titleScheduleSlotItem;

  /**
   * Only bind calls this; rootView and scheduleSlotItem receive the same reference.
   */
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
    // The parent supplies layout params only; the addView below attaches the view, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_slot_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleSlotItemHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks here with id set to the missing view's id.
    missingId: {
      id = R.id.divider_schedule_slot_item;
      View dividerScheduleSlotItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerScheduleSlotItem == null) {
        break missingId;
      }

      id = R.id.radio_schedule_slot_item;
      RadioButton radioScheduleSlotItem = ViewBindings.findChildViewById(rootView, id);
      if (radioScheduleSlotItem == null) {
        break missingId;
      }

      // No lookup or null check for this field, so it can never be the one reported missing. A
      // root of the wrong type throws ClassCastException here, before the title is even looked up.
      ConstraintLayout scheduleSlotItem = (ConstraintLayout) rootView;

      id = R.id.title_schedule_slot_item;
      TextView titleScheduleSlotItem = ViewBindings.findChildViewById(rootView, id);
      if (titleScheduleSlotItem == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the one above has passed.
      return new ScheduleSlotItemHolderBinding((ConstraintLayout) rootView,
          dividerScheduleSlotItem, radioScheduleSlotItem, scheduleSlotItem, titleScheduleSlotItem);
    }
    // Example: if the radio button is missing, the divider has been found and id holds
    // R.id.radio_schedule_slot_item, so that id is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
