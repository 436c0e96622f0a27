/*
 * Binds one freight option row. inflate builds R.layout.freight_item_holder, and bind resolves its
 * children in order, failing on the first absent ID. Two included schedule layouts are wrapped in
 * their own binding classes as soon as they are found. The CardView root is exposed both through
 * getRoot and as freightItemHolder. A ConstraintLayout Group is held as well, letting callers
 * change the visibility of every view it references in one call.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class FreightItemHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckoutDayScheduleSelectedLayoutBinding dayScheduleSelected;

  /**
   * Same object as rootView, kept as a public field so callers can reach the card without getRoot.
   */
  @NonNull
  public final CardView freightItemHolder;

  @NonNull
  public final CheckoutPartOfDayScheduleSelectedLayoutBinding partOfDayScheduleSelected;

  @NonNull
  public final TextView priceFreightItemHolder;

  @NonNull
  public final RadioButton radioFreightSelected;

  /**
   * ConstraintLayout applies the Group's visibility to every referenced view, so setting it here
   * toggles the whole set at once.
   */
  @NonNull
  public final Group slotsScheduleSelected;

  @NonNull
  public final TextView textFreightItemHolder;

  private FreightItemHolderBinding(@NonNull CardView rootView,
      @NonNull CheckoutDayScheduleSelectedLayoutBinding dayScheduleSelected,
      @NonNull CardView freightItemHolder,
      @NonNull CheckoutPartOfDayScheduleSelectedLayoutBinding partOfDayScheduleSelected,
      @NonNull TextView priceFreightItemHolder, @NonNull RadioButton radioFreightSelected,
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
    // false keeps the inflater from attaching, so parent only shapes layout params. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.freight_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightItemHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.day_schedule_selected;
      View dayScheduleSelected = rootView.findViewById(id);
      if (dayScheduleSelected == null) {
        break missingId;
      }
      // The nested bind runs immediately and can throw for views missing inside the included
      // layout, before the remaining IDs here are checked.
      CheckoutDayScheduleSelectedLayoutBinding binding_dayScheduleSelected = CheckoutDayScheduleSelectedLayoutBinding.bind(dayScheduleSelected);

      // The root needs no lookup, so id is not updated and this step can never trigger the
      // missing-ID error; a non-CardView root throws ClassCastException instead.
      CardView freightItemHolder = (CardView) rootView;

      id = R.id.part_of_day_schedule_selected;
      View partOfDayScheduleSelected = rootView.findViewById(id);
      if (partOfDayScheduleSelected == null) {
        break missingId;
      }
      // As with the day-schedule include, any failure inside this included layout is raised by its
      // own bind before the price lookup runs.
      CheckoutPartOfDayScheduleSelectedLayoutBinding binding_partOfDayScheduleSelected = CheckoutPartOfDayScheduleSelectedLayoutBinding.bind(partOfDayScheduleSelected);

      id = R.id.price_freight_item_holder;
      TextView priceFreightItemHolder = rootView.findViewById(id);
      if (priceFreightItemHolder == null) {
        break missingId;
      }

      id = R.id.radio_freight_selected;
      RadioButton radioFreightSelected = rootView.findViewById(id);
      if (radioFreightSelected == null) {
        break missingId;
      }

      id = R.id.slots_schedule_selected;
      Group slotsScheduleSelected = rootView.findViewById(id);
      if (slotsScheduleSelected == null) {
        break missingId;
      }

      id = R.id.text_freight_item_holder;
      TextView textFreightItemHolder = rootView.findViewById(id);
      if (textFreightItemHolder == null) {
        break missingId;
      }

      return new FreightItemHolderBinding((CardView) rootView, binding_dayScheduleSelected,
          freightItemHolder, binding_partOfDayScheduleSelected, priceFreightItemHolder,
          radioFreightSelected, slotsScheduleSelected, textFreightItemHolder);
    }
    // id holds whichever lookup failed. For example, with no radio button it names
    // radio_freight_selected, since every earlier lookup passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
