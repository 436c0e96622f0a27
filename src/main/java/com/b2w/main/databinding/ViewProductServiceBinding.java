/*
 * Binds the view_product_service layout, a RelativeLayout with a service image, coverage and
 * disclaimer texts, and two RecyclerViews for benefits and options. bind finds the five children
 * by id in declaration order and builds the binding only if every one exists; otherwise it throws
 * with the missing view's resource name. inflate produces the tree, optionally attaches it to a
 * parent, and hands the root to bind.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;

public final class ViewProductServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coverage;

  @NonNull
  public final RecyclerView serviceBenefits;

  @NonNull
  public final TextView serviceDisclaimer;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final RecyclerView serviceOptionsList;

  private ViewProductServiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView coverage,
      @NonNull RecyclerView serviceBenefits, @NonNull TextView serviceDisclaimer,
      @NonNull ImageView serviceImage, @NonNull RecyclerView serviceOptionsList) {
    this.rootView = rootView;
    this.coverage = coverage;
    this.serviceBenefits = serviceBenefits;
    this.serviceDisclaimer = serviceDisclaimer;
    this.serviceImage = serviceImage;
    this.serviceOptionsList = serviceOptionsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductServiceBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    // Five checks run in sequence, and a null at any step breaks out with id set to that step's
    // id. For example, a missing service_image leaves id at R.id.service_image, and
    // service_options_list is never searched.
    missingId: {
      id = R.id.coverage;
      TextView coverage = ViewBindings.findChildViewById(rootView, id);
      if (coverage == null) {
        break missingId;
      }

      id = R.id.service_benefits;
      RecyclerView serviceBenefits = ViewBindings.findChildViewById(rootView, id);
      if (serviceBenefits == null) {
        break missingId;
      }

      id = R.id.service_disclaimer;
      TextView serviceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (serviceDisclaimer == null) {
        break missingId;
      }

      id = R.id.service_image;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.service_options_list;
      // Casting a null result to RecyclerView does not throw, so a missing view still reaches the
      // null check below.
      RecyclerView serviceOptionsList = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (serviceOptionsList == null) {
        break missingId;
      }

      // All five views are non-null here; the root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ViewProductServiceBinding((RelativeLayout) rootView, coverage, serviceBenefits,
          serviceDisclaimer, serviceImage, serviceOptionsList);
    }
    // getResourceName gives the package:id/name string used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
