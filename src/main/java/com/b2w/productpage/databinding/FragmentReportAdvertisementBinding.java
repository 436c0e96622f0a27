/*
 * Gives typed access to the views of the report-advertisement layout, so callers read fields
 * instead of searching by ID. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child in a fixed order, wraps each included sub-layout in that
 * sub-layout's own binding, and hands everything to the private constructor. The instance holds
 * only these final references, all set at construction, and getRoot returns the scroll view at the
 * top of the tree.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.B2WButton;
import com.b2w.uicomponents.databinding.AppToolbarBinding;

public final class FragmentReportAdvertisementBinding implements ViewBinding {
  /**
   * Top of the inflated tree; the same object is also exposed as svReportAd.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cvReportAdForm;

  /**
   * A binding for an included sub-layout rather than a plain view; its own fields reach the views
   * inside it, as with the product info, success, radio group and toolbar fields.
   */
  @NonNull
  public final LayoutReportAdInputTextBinding iclReportAdInputDescription;

  @NonNull
  public final LayoutProductInfoAtTopBinding iclReportAdProductInfo;

  @NonNull
  public final LayoutReportAdSuccessBinding icvReportAdSuccess;

  @NonNull
  public final B2WButton iflReportAdButton;

  @NonNull
  public final LayoutReportAdRadioGroupBinding irgReportAd;

  @NonNull
  public final ScrollView svReportAd;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvReportAdDescription;

  @NonNull
  public final TextView tvReportAdRequestError;

  @NonNull
  public final TextView tvReportAdTitle;

  @NonNull
  public final TextView tvReportAdTypeRequired;

  @NonNull
  public final TextView tvReportAdTypeTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentReportAdvertisementBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cvReportAdForm,
      @NonNull LayoutReportAdInputTextBinding iclReportAdInputDescription,
      @NonNull LayoutProductInfoAtTopBinding iclReportAdProductInfo,
      @NonNull LayoutReportAdSuccessBinding icvReportAdSuccess,
      @NonNull B2WButton iflReportAdButton,
      @NonNull LayoutReportAdRadioGroupBinding irgReportAd, @NonNull ScrollView svReportAd,
      @NonNull AppToolbarBinding toolbar, @NonNull TextView tvReportAdDescription,
      @NonNull TextView tvReportAdRequestError, @NonNull TextView tvReportAdTitle,
      @NonNull TextView tvReportAdTypeRequired, @NonNull TextView tvReportAdTypeTitle) {
    this.rootView = rootView;
    this.cvReportAdForm = cvReportAdForm;
    this.iclReportAdInputDescription = iclReportAdInputDescription;
    this.iclReportAdProductInfo = iclReportAdProductInfo;
    this.icvReportAdSuccess = icvReportAdSuccess;
    this.iflReportAdButton = iflReportAdButton;
    this.irgReportAd = irgReportAd;
    this.svReportAd = svReportAd;
    this.toolbar = toolbar;
    this.tvReportAdDescription = tvReportAdDescription;
    this.tvReportAdRequestError = tvReportAdRequestError;
    this.tvReportAdTitle = tvReportAdTitle;
    this.tvReportAdTypeRequired = tvReportAdTypeRequired;
    this.tvReportAdTypeTitle = tvReportAdTypeTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's own root rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_report_advertisement, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportAdvertisementBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below.
    int id;
    // id always holds the ID last tried, so the error names the first missing view in this order;
    // if cv_report_ad_form is found but icl_report_ad_input_description is not, the second break
    // runs with id set to that include's ID.
    missingId: {
      id = R.id.cv_report_ad_form;
      // findChildViewById searches the children of rootView, not rootView itself, and its generic
      // result is cast to the declared type, so a view with this ID but of another class throws
      // ClassCastException here.
      ConstraintLayout cvReportAdForm = ViewBindings.findChildViewById(rootView, id);
      if (cvReportAdForm == null) {
        break missingId;
      }

      id = R.id.icl_report_ad_input_description;
      View iclReportAdInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (iclReportAdInputDescription == null) {
        break missingId;
      }
      // Found as a plain View, then wrapped by its own binding's bind.
      LayoutReportAdInputTextBinding binding_iclReportAdInputDescription = LayoutReportAdInputTextBinding.bind(iclReportAdInputDescription);

      id = R.id.icl_report_ad_product_info;
      View iclReportAdProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (iclReportAdProductInfo == null) {
        break missingId;
      }
      LayoutProductInfoAtTopBinding binding_iclReportAdProductInfo = LayoutProductInfoAtTopBinding.bind(iclReportAdProductInfo);

      id = R.id.icv_report_ad_success;
      View icvReportAdSuccess = ViewBindings.findChildViewById(rootView, id);
      if (icvReportAdSuccess == null) {
        break missingId;
      }
      LayoutReportAdSuccessBinding binding_icvReportAdSuccess = LayoutReportAdSuccessBinding.bind(icvReportAdSuccess);

      id = R.id.ifl_report_ad_button;
      B2WButton iflReportAdButton = ViewBindings.findChildViewById(rootView, id);
      if (iflReportAdButton == null) {
        break missingId;
      }

      id = R.id.irg_report_ad;
      View irgReportAd = ViewBindings.findChildViewById(rootView, id);
      if (irgReportAd == null) {
        break missingId;
      }
      LayoutReportAdRadioGroupBinding binding_irgReportAd = LayoutReportAdRadioGroupBinding.bind(irgReportAd);

      // Taken from the root by cast, since the search covers only children; a root that is not a
      // ScrollView throws ClassCastException here.
      ScrollView svReportAd = (ScrollView) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      id = R.id.tv_report_ad_description;
      TextView tvReportAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAdDescription == null) {
        break missingId;
      }

      id = R.id.tv_report_ad_request_error;
      TextView tvReportAdRequestError = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAdRequestError == null) {
        break missingId;
      }

      id = R.id.tv_report_ad_title;
      TextView tvReportAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_ad_type_required;
      TextView tvReportAdTypeRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAdTypeRequired == null) {
        break missingId;
      }

      id = R.id.tv_report_ad_type_title;
      TextView tvReportAdTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAdTypeTitle == null) {
        break missingId;
      }

      return new FragmentReportAdvertisementBinding((ScrollView) rootView, cvReportAdForm,
          binding_iclReportAdInputDescription, binding_iclReportAdProductInfo,
          binding_icvReportAdSuccess, iflReportAdButton, binding_irgReportAd, svReportAd,
          binding_toolbar, tvReportAdDescription, tvReportAdRequestError, tvReportAdTitle,
          tvReportAdTypeRequired, tvReportAdTypeTitle);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, so the message
    // names the view; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
