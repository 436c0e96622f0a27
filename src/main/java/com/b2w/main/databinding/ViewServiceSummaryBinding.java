/*
 * Wraps a RelativeLayout that holds a summary description and value pair. inflate builds
 * R.layout.view_service_summary and passes the root to bind, which collects both TextViews into a
 * fixed holder. ViewServicesSummaryBinding also calls bind on its summary_amount child, so a
 * missing TextView here also surfaces from that outer bind.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;

public final class ViewServiceSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView serviceSummaryDescription;

  @NonNull
  public final TextView serviceSummaryValue;

  private ViewServiceSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView serviceSummaryDescription, @NonNull TextView serviceSummaryValue) {
    this.rootView = rootView;
    this.serviceSummaryDescription = serviceSummaryDescription;
    this.serviceSummaryValue = serviceSummaryValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than parent. addView then
    // attaches it, and parent only shapes the layout params.
    View root = inflater.inflate(R.layout.view_service_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.service_summary_description;
      // findChildViewById searches below rootView and skips rootView itself, so the root's own ID
      // can never satisfy this lookup.
      TextView serviceSummaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceSummaryDescription == null) {
        break missingId;
      }

      id = R.id.service_summary_value;
      TextView serviceSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceSummaryValue == null) {
        break missingId;
      }

      return new ViewServiceSummaryBinding((RelativeLayout) rootView, serviceSummaryDescription,
          serviceSummaryValue);
    }
    // id still holds the ID of the first failed lookup, since each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
