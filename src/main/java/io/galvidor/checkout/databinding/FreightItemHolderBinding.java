/*
 * Binds the freight_item_holder layout. Its CardView root holds two included layouts, each wrapped
 * in its own binding type, along with two TextViews, a CheckedTextView and a ConstraintLayout
 * Group. bind looks up each id in order. For an included layout it finds the included root view
 * and hands it to that type's bind before moving on. The first absent id stops the process with a
 * NullPointerException naming it, and the root is exposed both through getRoot and as
 * freightItemHolder.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class FreightItemHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Wraps the view found under day_schedule_selected; the children of that view are reached
   * through this nested binding rather than through fields here.
   */
  @NonNull
  public final CheckoutDayScheduleSelectedLayoutBinding dayScheduleSelected;

  /**
   * Same object as the root; bind gets it by a cast, not a lookup.
   */
  @NonNull
  public final CardView freightItemHolder;

  @NonNull
  public final CheckoutPartOfDayScheduleSelectedLayoutBinding partOfDayScheduleSelected;

  @NonNull
  public final TextView priceFreightItemHolder;

  @NonNull
  public final CheckedTextView radioFreightSelected;

  @NonNull
  public final Group slotsScheduleSelected;

  @NonNull
  public final TextView textFreightItemHolder;

  private FreightItemHolderBinding(@NonNull CardView rootView,
      @NonNull CheckoutDayScheduleSelectedLayoutBinding dayScheduleSelected,
      @NonNull CardView freightItemHolder,
      @NonNull CheckoutPartOfDayScheduleSelectedLayoutBinding partOfDayScheduleSelected,
      @NonNull TextView priceFreightItemHolder, @NonNull CheckedTextView radioFreightSelected,
      @NonNull Group slotsScheduleSelected, @NonNull TextView textFreightItemHolder) {
    this.rootView = rootView;
    this.dayScheduleSelected = dayScheduleSelected;
    this.freightItemHolder = freightItemHolder;
    this.partOfDayScheduleSelected = partOfDayScheduleSelected;
    this.priceFreightItemHolder = priceFreightItemHolder;
    this.radioFreightSelected = radioFreightSelected;
    this.slotsScheduleSelected = slotsScheduleSelected;
    this.textFreightItemHolder = textFreightItemHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freight_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightItemHolderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.day_schedule_selected;
      View dayScheduleSelected = ViewBindings.findChildViewById(rootView, id);
      if (dayScheduleSelected == null) {
        break missingId;
      }
      // This runs before any later id is checked, so anything this nested bind throws is raised
      // ahead of the checks below.
      CheckoutDayScheduleSelectedLayoutBinding binddayScheduleSelected = CheckoutDayScheduleSelectedLayoutBinding.bind(dayScheduleSelected);

      // Taken by cast because findChildViewById searches only below the root and never matches the
      // root itself. This requires the top element to be a CardView.
      CardView freightItemHolder = (CardView) rootView;

      id = R.id.part_of_day_schedule_selected;
      View partOfDayScheduleSelected = ViewBindings.findChildViewById(rootView, id);
      if (partOfDayScheduleSelected == null) {
        break missingId;
      }
      // Same pattern as the day schedule: the included root is found here and its own children are
      // resolved by the nested bind.
      CheckoutPartOfDayScheduleSelectedLayoutBinding bindpartOfDayScheduleSelected = CheckoutPartOfDayScheduleSelectedLayoutBinding.bind(partOfDayScheduleSelected);

      id = R.id.price_freight_item_holder;
      TextView priceFreightItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (priceFreightItemHolder == null) {
        break missingId;
      }

      id = R.id.radio_freight_selected;
      CheckedTextView radioFreightSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioFreightSelected == null) {
        break missingId;
      }

      id = R.id.slots_schedule_selected;
      Group slotsScheduleSelected = ViewBindings.findChildViewById(rootView, id);
      if (slotsScheduleSelected == null) {
        break missingId;
      }

      id = R.id.text_freight_item_holder;
      TextView textFreightItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (textFreightItemHolder == null) {
        break missingId;
      }

      return new FreightItemHolderBinding((CardView) rootView, binddayScheduleSelected,
          freightItemHolder, bindpartOfDayScheduleSelected, priceFreightItemHolder,
          radioFreightSelected, slotsScheduleSelected, textFreightItemHolder);
    }
    // Example: if price_freight_item_holder is absent, both included layouts have already been
    // bound when the break happens, and the message names price_freight_item_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
