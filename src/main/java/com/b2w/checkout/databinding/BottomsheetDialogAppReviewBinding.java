package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.B2WButton;

/**
 * Holds typed references to the views of the bottomsheet_dialog_app_review layout: two buttons, a
 * brand image, a title and a description, plus the root ConstraintLayout exposed a second time as
 * viewAppReview. The inflate overloads inflate the layout, attach it to a parent only on request,
 * and pass the root to bind. bind finds the five children by id and throws with the name of the
 * first one missing.
 */
public final class BottomsheetDialogAppReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B2WButton btnEvaluate;

  @NonNull
  public final B2WButton btnNotNow;

  @NonNull
  public final AppCompatImageView ivBrand;

  @NonNull
  public final AppCompatTextView tvAppReviewDescription;

  @NonNull
  public final AppCompatTextView tvAppReviewTitle;

  /**
   * Same object as rootView, since bind assigns the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout viewAppReview;

  /**
   * Private, so only bind creates instances, once all five children are found.
   */
  private BottomsheetDialogAppReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull B2WButton btnEvaluate, @NonNull B2WButton btnNotNow,
      @NonNull AppCompatImageView ivBrand, @NonNull AppCompatTextView tvAppReviewDescription,
      @NonNull AppCompatTextView tvAppReviewTitle, @NonNull ConstraintLayout viewAppReview) {
    this.rootView = rootView;
    this.btnEvaluate = btnEvaluate;
    this.btnNotNow = btnNotNow;
    this.ivBrand = ivBrand;
    this.tvAppReviewDescription = tvAppReviewDescription;
    this.tvAppReviewTitle = tvAppReviewTitle;
    this.viewAppReview = viewAppReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDialogAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller gets an unattached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDialogAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_dialog_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDialogAppReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its id first, so a break leaves id set to the view that was not found, and
    // the code after the block reports it.
    missingId: {
      id = R.id.btn_evaluate;
      B2WButton btnEvaluate = rootView.findViewById(id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      B2WButton btnNotNow = rootView.findViewById(id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      AppCompatImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.tv_app_review_description;
      AppCompatTextView tvAppReviewDescription = rootView.findViewById(id);
      if (tvAppReviewDescription == null) {
        break missingId;
      }

      id = R.id.tv_app_review_title;
      AppCompatTextView tvAppReviewTitle = rootView.findViewById(id);
      if (tvAppReviewTitle == null) {
        break missingId;
      }

      // Not searched by id: the root itself is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException here, after all five children were found.
      ConstraintLayout viewAppReview = (ConstraintLayout) rootView;

      // rootView and viewAppReview receive the same reference, so getRoot() and viewAppReview
      // always point to one view.
      return new BottomsheetDialogAppReviewBinding((ConstraintLayout) rootView, btnEvaluate,
          btnNotNow, ivBrand, tvAppReviewDescription, tvAppReviewTitle, viewAppReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
