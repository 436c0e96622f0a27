/*
 * Wraps the delivery scheduling layout, a ConstraintLayout root with a recycler list of schedule
 * slots and a toolbar. Both inflate overloads end in bind. bind constructs the binding once both
 * children are found and otherwise throws a NullPointerException naming the missing resource.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.galvidor.checkout.R;
import io.galvidor.red.REDToolbar;

public final class ActivityScheduleDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView scheduleSlotsEpoxyRv;

  @NonNull
  public final REDToolbar toolbarScheduleDelivery;

  private ActivityScheduleDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView scheduleSlotsEpoxyRv,
      @NonNull REDToolbar toolbarScheduleDelivery) {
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
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent. The manual addView
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_schedule_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleDeliveryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // The slot list is checked before the toolbar, so it is named first when both are absent.
    // Because id holds the last ID tried, the message always matches the failing lookup.
    missingId: {
      id = R.id.schedule_slots_epoxy_rv;
      EpoxyRecyclerView scheduleSlotsEpoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSlotsEpoxyRv == null) {
        break missingId;
      }

      id = R.id.toolbar_schedule_delivery;
      REDToolbar toolbarScheduleDelivery = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScheduleDelivery == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityScheduleDeliveryBinding((ConstraintLayout) rootView, scheduleSlotsEpoxyRv,
          toolbarScheduleDelivery);
    }
    // Only the failure path resolves the resource name, which turns the integer ID into its
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
