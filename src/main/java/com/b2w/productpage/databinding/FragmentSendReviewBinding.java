/*
 * Gives typed access to the views of the send-review layout, whose root is a ScrollView holding
 * the review form. Either inflate overload builds the tree without attaching it through the
 * inflater, then calls bind. bind looks up each required child in a fixed order and stops at the
 * first one absent. Included sub-layouts (product info, title and opinion, success, the two radio
 * groups, the toolbar) are found as plain views and wrapped in their own bindings before all
 * references go to the private constructor. Nothing changes after construction; getRoot and
 * svReview give the same scroll view.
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

public final class FragmentSendReviewBinding implements ViewBinding {
  /**
   * The inflated root; svReview refers to this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cvReviewForm;

  /**
   * Binding objects for included layouts; the views inside each include are reached through that
   * binding's own fields, not from here.
   */
  @NonNull
  public final LayoutProductInfoAtTopBinding iclSendReviewProductInfo;

  @NonNull
  public final SendReviewInputTitleAndOpinionBinding iclTitleAndOpinion;

  @NonNull
  public final SendReviewSuccessBinding icvSuccess;

  @NonNull
  public final SendReviewRecommendRadioGroupBinding irgRecommendRadioGroup;

  /**
   * Holds the rating radio group binding, although its ID is irg_report_ad.
   */
  @NonNull
  public final SendReviewRatingRadioGroupBinding irgReportAd;

  @NonNull
  public final B2WButton sendReviewButton;

  @NonNull
  public final ScrollView svReview;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCreateReviewTitle;

  @NonNull
  public final TextView tvReviewRateDescription;

  @NonNull
  public final TextView tvReviewRateRequired;

  @NonNull
  public final TextView tvReviewRecommendationDescription;

  @NonNull
  public final TextView tvReviewRecommendationRequired;

  @NonNull
  public final TextView tvReviewRequestError;

  /**
   * Private, so every instance comes from bind with all lookups already done.
   */
  private FragmentSendReviewBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cvReviewForm,
      @NonNull LayoutProductInfoAtTopBinding iclSendReviewProductInfo,
      @NonNull SendReviewInputTitleAndOpinionBinding iclTitleAndOpinion,
      @NonNull SendReviewSuccessBinding icvSuccess,
      @NonNull SendReviewRecommendRadioGroupBinding irgRecommendRadioGroup,
      @NonNull SendReviewRatingRadioGroupBinding irgReportAd,
      @NonNull B2WButton sendReviewButton, @NonNull ScrollView svReview,
      @NonNull TextView textView2, @NonNull AppToolbarBinding toolbar,
      @NonNull TextView tvCreateReviewTitle, @NonNull TextView tvReviewRateDescription,
      @NonNull TextView tvReviewRateRequired,
      @NonNull TextView tvReviewRecommendationDescription,
      @NonNull TextView tvReviewRecommendationRequired,
      @NonNull TextView tvReviewRequestError) {
    this.rootView = rootView;
    this.cvReviewForm = cvReviewForm;
    this.iclSendReviewProductInfo = iclSendReviewProductInfo;
    this.iclTitleAndOpinion = iclTitleAndOpinion;
    this.icvSuccess = icvSuccess;
    this.irgRecommendRadioGroup = irgRecommendRadioGroup;
    this.irgReportAd = irgReportAd;
    this.sendReviewButton = sendReviewButton;
    this.svReview = svReview;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvCreateReviewTitle = tvCreateReviewTitle;
    this.tvReviewRateDescription = tvReviewRateDescription;
    this.tvReviewRateRequired = tvReviewRateRequired;
    this.tvReviewRecommendationDescription = tvReviewRecommendationDescription;
    this.tvReviewRecommendationRequired = tvReviewRecommendationRequired;
    this.tvReviewRequestError = tvReviewRequestError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's root, which bind
    // casts to ScrollView; a non-null parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_send_review, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendReviewBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below.
    int id;
    // Each failed lookup leaves id at the ID it tried, so the error names the first missing view
    // in this order; with cv_review_form found and icl_send_review_product_info absent, the
    // message names icl_send_review_product_info and no later lookup runs.
    missingId: {
      id = R.id.cv_review_form;
      // The search covers the children of rootView only, and the generic result is cast to
      // ConstraintLayout, so a view with this ID of another class throws ClassCastException.
      ConstraintLayout cvReviewForm = ViewBindings.findChildViewById(rootView, id);
      if (cvReviewForm == null) {
        break missingId;
      }

      id = R.id.icl_send_review_product_info;
      View iclSendReviewProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (iclSendReviewProductInfo == null) {
        break missingId;
      }
      // The include's root is wrapped by its binding's bind, which resolves the views inside it.
      LayoutProductInfoAtTopBinding binding_iclSendReviewProductInfo = LayoutProductInfoAtTopBinding.bind(iclSendReviewProductInfo);

      id = R.id.icl_title_and_opinion;
      View iclTitleAndOpinion = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleAndOpinion == null) {
        break missingId;
      }
      SendReviewInputTitleAndOpinionBinding binding_iclTitleAndOpinion = SendReviewInputTitleAndOpinionBinding.bind(iclTitleAndOpinion);

      id = R.id.icv_success;
      View icvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (icvSuccess == null) {
        break missingId;
      }
      SendReviewSuccessBinding binding_icvSuccess = SendReviewSuccessBinding.bind(icvSuccess);

      id = R.id.irg_recommend_radio_group;
      View irgRecommendRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (irgRecommendRadioGroup == null) {
        break missingId;
      }
      SendReviewRecommendRadioGroupBinding binding_irgRecommendRadioGroup = SendReviewRecommendRadioGroupBinding.bind(irgRecommendRadioGroup);

      id = R.id.irg_report_ad;
      View irgReportAd = ViewBindings.findChildViewById(rootView, id);
      if (irgReportAd == null) {
        break missingId;
      }
      // The view with ID irg_report_ad is wrapped as a rating radio group binding.
      SendReviewRatingRadioGroupBinding binding_irgReportAd = SendReviewRatingRadioGroupBinding.bind(irgReportAd);

      id = R.id.send_review_button;
      B2WButton sendReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReviewButton == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, since findChildViewById never matches the root
      // itself; a root of another class throws ClassCastException after the earlier lookups
      // succeed.
      ScrollView svReview = (ScrollView) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      id = R.id.tv_create_review_title;
      TextView tvCreateReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateReviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_rate_description;
      TextView tvReviewRateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRateDescription == null) {
        break missingId;
      }

      id = R.id.tv_review_rate_required;
      TextView tvReviewRateRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRateRequired == null) {
        break missingId;
      }

      id = R.id.tv_review_recommendation_description;
      TextView tvReviewRecommendationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRecommendationDescription == null) {
        break missingId;
      }

      id = R.id.tv_review_recommendation_required;
      TextView tvReviewRecommendationRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRecommendationRequired == null) {
        break missingId;
      }

      id = R.id.tv_review_request_error;
      TextView tvReviewRequestError = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRequestError == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no field is ever null.
      return new FragmentSendReviewBinding((ScrollView) rootView, cvReviewForm,
          binding_iclSendReviewProductInfo, binding_iclTitleAndOpinion, binding_icvSuccess,
          binding_irgRecommendRadioGroup, binding_irgReportAd, sendReviewButton, svReview, textView2,
          binding_toolbar, tvCreateReviewTitle, tvReviewRateDescription, tvReviewRateRequired,
          tvReviewRecommendationDescription, tvReviewRecommendationRequired, tvReviewRequestError);
    }
    // getResourceName gives the package:id/entry form of the ID, so the message reads, for
    // example, Missing required view with ID: followed by that name for tv_review_request_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
