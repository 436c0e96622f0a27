/*
 * Binds the views of the fragment_repackaged_bottom_sheet layout: a ConstraintLayout root with
 * three guidelines, three image views and thirteen text views, all required. The inflate overloads
 * produce the view tree and hand it to bind. bind checks the nineteen ids in a fixed order and
 * returns a binding only when every one resolves; otherwise it throws, naming the first missing
 * id.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

/**
 * The private constructor leaves bind as the only way to build one, and the final fields fix each
 * view reference for the binding's lifetime.
 */
public final class FragmentRepackagedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other view, so a layout without them fails binding just as
   * one missing a visible view would.
   */
  @NonNull
  public final Guideline guideDotStart;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivOperationDot1;

  @NonNull
  public final ImageView ivOperationDot2;

  /**
   * Typed as TextView, as is ivOperationText2; the lookup in bind expects a TextView under this
   * id.
   */
  @NonNull
  public final TextView ivOperationText1;

  @NonNull
  public final TextView ivOperationText2;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAppearanceTitle2;

  @NonNull
  public final TextView tvAppearanceTitle3;

  @NonNull
  public final TextView tvAppearanceTitle4;

  @NonNull
  public final TextView tvAppearanceTitle5;

  @NonNull
  public final TextView tvOperationTitle;

  @NonNull
  public final TextView tvRepackagedFooter;

  @NonNull
  public final TextView tvRepackagedTitle2;

  @NonNull
  public final TextView tvRepackagedTitle3;

  @NonNull
  public final TextView tvRepackagedTitle4;

  @NonNull
  public final TextView tvRepackagedTitle5;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the nineteen views as given; bind has already ensured none is null.
   */
  private FragmentRepackagedBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideDotStart, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ImageView ivOperationDot1, @NonNull ImageView ivOperationDot2,
      @NonNull TextView ivOperationText1, @NonNull TextView ivOperationText2,
      @NonNull ImageView ivTop, @NonNull TextView tvAppearanceTitle2,
      @NonNull TextView tvAppearanceTitle3, @NonNull TextView tvAppearanceTitle4,
      @NonNull TextView tvAppearanceTitle5, @NonNull TextView tvOperationTitle,
      @NonNull TextView tvRepackagedFooter, @NonNull TextView tvRepackagedTitle2,
      @NonNull TextView tvRepackagedTitle3, @NonNull TextView tvRepackagedTitle4,
      @NonNull TextView tvRepackagedTitle5, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideDotStart = guideDotStart;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivOperationDot1 = ivOperationDot1;
    this.ivOperationDot2 = ivOperationDot2;
    this.ivOperationText1 = ivOperationText1;
    this.ivOperationText2 = ivOperationText2;
    this.ivTop = ivTop;
    this.tvAppearanceTitle2 = tvAppearanceTitle2;
    this.tvAppearanceTitle3 = tvAppearanceTitle3;
    this.tvAppearanceTitle4 = tvAppearanceTitle4;
    this.tvAppearanceTitle5 = tvAppearanceTitle5;
    this.tvOperationTitle = tvOperationTitle;
    this.tvRepackagedFooter = tvRepackagedFooter;
    this.tvRepackagedTitle2 = tvRepackagedTitle2;
    this.tvRepackagedTitle3 = tvRepackagedTitle3;
    this.tvRepackagedTitle4 = tvRepackagedTitle4;
    this.tvRepackagedTitle5 = tvRepackagedTitle5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it, after the cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRepackagedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is built without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepackagedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. addView below attaches when
    // asked, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_repackaged_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepackagedBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // All nineteen lookups share this labeled block; whichever one fails breaks out to the error
    // path with id still set to its own value.
    missingId: {
      id = R.id.guide_dot_start;
      Guideline guideDotStart = ViewBindings.findChildViewById(rootView, id);
      if (guideDotStart == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.iv_operation_dot_1;
      // If a view with this id exists but is not an ImageView, the assignment fails with
      // ClassCastException rather than breaking to the missing-id path.
      ImageView ivOperationDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationDot1 == null) {
        break missingId;
      }

      id = R.id.iv_operation_dot_2;
      ImageView ivOperationDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationDot2 == null) {
        break missingId;
      }

      id = R.id.iv_operation_text_1;
      TextView ivOperationText1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationText1 == null) {
        break missingId;
      }

      id = R.id.iv_operation_text_2;
      TextView ivOperationText2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationText2 == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are missing, only the earliest in this
      // sequence is reported.
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_appearance_title_2;
      TextView tvAppearanceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppearanceTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_appearance_title_3;
      TextView tvAppearanceTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppearanceTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_appearance_title_4;
      TextView tvAppearanceTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppearanceTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_appearance_title_5;
      TextView tvAppearanceTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppearanceTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_operation_title;
      TextView tvOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTitle == null) {
        break missingId;
      }

      id = R.id.tv_repackaged_footer;
      TextView tvRepackagedFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvRepackagedFooter == null) {
        break missingId;
      }

      id = R.id.tv_repackaged_title_2;
      TextView tvRepackagedTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepackagedTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_repackaged_title_3;
      TextView tvRepackagedTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepackagedTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_repackaged_title_4;
      TextView tvRepackagedTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepackagedTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_repackaged_title_5;
      TextView tvRepackagedTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepackagedTitle5 == null) {
        break missingId;
      }

      // tvTitle is checked last, so it is only looked up once the eighteen other views have all
      // been found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here after all lookups passed.
      return new FragmentRepackagedBottomSheetBinding((ConstraintLayout) rootView, guideDotStart,
          guideEnd, guideStart, ivOperationDot1, ivOperationDot2, ivOperationText1, ivOperationText2,
          ivTop, tvAppearanceTitle2, tvAppearanceTitle3, tvAppearanceTitle4, tvAppearanceTitle5,
          tvOperationTitle, tvRepackagedFooter, tvRepackagedTitle2, tvRepackagedTitle3,
          tvRepackagedTitle4, tvRepackagedTitle5, tvTitle);
    }
    // For example, with every view through tv_operation_title present but tv_repackaged_footer
    // absent, the break leaves id at R.id.tv_repackaged_footer. getResourceName gives its
    // package:type/entry name, which follows the fixed prefix in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
