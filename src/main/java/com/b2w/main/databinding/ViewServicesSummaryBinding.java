/*
 * Wraps the services summary block. inflate builds R.layout.view_services_summary, and bind
 * gathers the added-services list, the disclaimer box, several TextViews and a nested summary row
 * into one holder. The nested row has its own binding, so bind finds its root by ID, delegates to
 * ViewServiceSummaryBinding.bind and stores that binding instead of a raw view. Lookups run in a
 * fixed order, and the first missing view ends bind with an exception.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;

public final class ViewServicesSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addedServices;

  @NonNull
  public final LinearLayout serviceDisclaimerBox;

  @NonNull
  public final TextView serviceInstallmentWarning;

  @NonNull
  public final TextView serviceLabelDisclaimer;

  @NonNull
  public final TextView serviceTermsAndConditions;

  /**
   * Holds the nested binding, not a View. Its getRoot is the view found under summary_amount.
   */
  @NonNull
  public final ViewServiceSummaryBinding summaryAmount;

  @NonNull
  public final TextView summaryLegalese;

  @NonNull
  public final TextView summaryReadMore;

  private ViewServicesSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addedServices, @NonNull LinearLayout serviceDisclaimerBox,
      @NonNull TextView serviceInstallmentWarning, @NonNull TextView serviceLabelDisclaimer,
      @NonNull TextView serviceTermsAndConditions, @NonNull ViewServiceSummaryBinding summaryAmount,
      @NonNull TextView summaryLegalese, @NonNull TextView summaryReadMore) {
    this.rootView = rootView;
    this.addedServices = addedServices;
    this.serviceDisclaimerBox = serviceDisclaimerBox;
    this.serviceInstallmentWarning = serviceInstallmentWarning;
    this.serviceLabelDisclaimer = serviceLabelDisclaimer;
    this.serviceTermsAndConditions = serviceTermsAndConditions;
    this.summaryAmount = summaryAmount;
    this.summaryLegalese = summaryLegalese;
    this.summaryReadMore = summaryReadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServicesSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServicesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, reaches bind. addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.view_services_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServicesSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.added_services;
      // This order decides which ID a failure names: if both added_services and summary_read_more
      // are absent, only added_services is reported.
      RecyclerView addedServices = ViewBindings.findChildViewById(rootView, id);
      if (addedServices == null) {
        break missingId;
      }

      id = R.id.service_disclaimer_box;
      LinearLayout serviceDisclaimerBox = ViewBindings.findChildViewById(rootView, id);
      if (serviceDisclaimerBox == null) {
        break missingId;
      }

      id = R.id.service_installment_warning;
      TextView serviceInstallmentWarning = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallmentWarning == null) {
        break missingId;
      }

      id = R.id.service_label_disclaimer;
      TextView serviceLabelDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabelDisclaimer == null) {
        break missingId;
      }

      id = R.id.service_terms_and_conditions;
      TextView serviceTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (serviceTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.summary_amount;
      // Looked up as a plain View because the nested binding decides its root type. The nested
      // bind casts it to RelativeLayout.
      View summaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (summaryAmount == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a missing description or value,
      // naming that inner ID. It does so before summary_legalese and summary_read_more are
      // checked, and those inner failures bypass the break path below.
      ViewServiceSummaryBinding binding_summaryAmount = ViewServiceSummaryBinding.bind(summaryAmount);

      id = R.id.summary_legalese;
      TextView summaryLegalese = ViewBindings.findChildViewById(rootView, id);
      if (summaryLegalese == null) {
        break missingId;
      }

      id = R.id.summary_read_more;
      TextView summaryReadMore = ViewBindings.findChildViewById(rootView, id);
      if (summaryReadMore == null) {
        break missingId;
      }

      // Built only once every required view was found. The root cast to RelativeLayout happens
      // last.
      return new ViewServicesSummaryBinding((RelativeLayout) rootView, addedServices, serviceDisclaimerBox, serviceInstallmentWarning, serviceLabelDisclaimer, serviceTermsAndConditions, binding_summaryAmount, summaryLegalese, summaryReadMore);
    }
    // Only lookups in this method reach here, with id set to the failing one. For example, it
    // holds R.id.summary_legalese if that was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
