/*
 * Binds the view_card_service layout, a ConstraintLayout with texts for a service amount,
 * description and years plus a checked-state image. bind resolves all four by id into final public
 * fields and throws a NullPointerException naming the first one it cannot find; inflate creates
 * the tree and delegates to bind. Callers then reach these views through the fields without
 * further lookups.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;

public final class ViewCardServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceAmount;

  @NonNull
  public final ImageView serviceChecked;

  @NonNull
  public final TextView serviceDesc;

  @NonNull
  public final TextView serviceYears;

  private ViewCardServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceAmount, @NonNull ImageView serviceChecked,
      @NonNull TextView serviceDesc, @NonNull TextView serviceYears) {
    this.rootView = rootView;
    this.serviceAmount = serviceAmount;
    this.serviceChecked = serviceChecked;
    this.serviceDesc = serviceDesc;
    this.serviceYears = serviceYears;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params only; the view joins it solely through addView
    // below.
    View root = inflater.inflate(R.layout.view_card_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardServiceBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    // Lookups go service_amount, service_checked, service_desc, service_years. The label lets any
    // failed check jump straight past the constructor call, with id still holding the id that came
    // back null.
    missingId: {
      id = R.id.service_amount;
      TextView serviceAmount = ViewBindings.findChildViewById(rootView, id);
      if (serviceAmount == null) {
        break missingId;
      }

      id = R.id.service_checked;
      ImageView serviceChecked = ViewBindings.findChildViewById(rootView, id);
      if (serviceChecked == null) {
        break missingId;
      }

      id = R.id.service_desc;
      TextView serviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceDesc == null) {
        break missingId;
      }

      id = R.id.service_years;
      TextView serviceYears = ViewBindings.findChildViewById(rootView, id);
      if (serviceYears == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewCardServiceBinding((ConstraintLayout) rootView, serviceAmount, serviceChecked,
          serviceDesc, serviceYears);
    }
    // The resource name replaces the raw integer so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
