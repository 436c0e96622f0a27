/*
 * Binds the activity_schedule_delivery layout to a ConstraintLayout root holding an
 * EpoxyRecyclerView of schedule slots and a Toolbar. bind checks schedule_slots_epoxy_rv and then
 * toolbar_schedule_delivery. It throws NullPointerException with the first absent id's resource
 * name, and otherwise builds the instance. inflate creates the tree and passes it to bind.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.checkout.R;

public final class ActivityScheduleDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView scheduleSlotsEpoxyRv;

  @NonNull
  public final Toolbar toolbarScheduleDelivery;

  private ActivityScheduleDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView scheduleSlotsEpoxyRv, @NonNull Toolbar toolbarScheduleDelivery) {
    this.rootView = rootView;
    this.scheduleSlotsEpoxyRv = scheduleSlotsEpoxyRv;
    this.toolbarScheduleDelivery = toolbarScheduleDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleDeliveryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.schedule_slots_epoxy_rv;
      EpoxyRecyclerView scheduleSlotsEpoxyRv = rootView.findViewById(id);
      if (scheduleSlotsEpoxyRv == null) {
        break missingId;
      }

      id = R.id.toolbar_schedule_delivery;
      // findViewById returns the root itself if it carries this id, and otherwise the first
      // matching descendant. A duplicate id elsewhere in the tree would therefore bind whichever
      // view is reached first.
      Toolbar toolbarScheduleDelivery = rootView.findViewById(id);
      if (toolbarScheduleDelivery == null) {
        break missingId;
      }

      return new ActivityScheduleDeliveryBinding((ConstraintLayout) rootView, scheduleSlotsEpoxyRv,
          toolbarScheduleDelivery);
    }
    // Example: with the recycler view present but no toolbar id, id is
    // R.id.toolbar_schedule_delivery when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
