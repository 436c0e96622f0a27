/*
 * Holds typed references to the views of the fragment_used_product_bottom_sheet layout: a
 * ConstraintLayout root with three guidelines, a top image, a title, and titled sections made of
 * dot images and text lines. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required child by ID in a fixed order and builds the binding only when all of
 * them are found. The first absent ID aborts with a NullPointerException that names that resource,
 * and a finished binding never changes because every reference is final.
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

@SuppressWarnings("all")
public final class FragmentUsedProductBottomSheetBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind; reachable only through getRoot, not as a
   * public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three guidelines are required children like any other view: if one is absent, bind fails.
   */
  @NonNull
  public final Guideline guideDotStart;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivAppearanceDot1;

  @NonNull
  public final ImageView ivItemsDot1;

  @NonNull
  public final ImageView ivOperationDot1;

  @NonNull
  public final ImageView ivOperationDot2;

  /**
   * Declared and looked up as a TextView even though its prefix matches the image fields;
   * ivOperationText2 is the same.
   */
  @NonNull
  public final TextView ivOperationText1;

  @NonNull
  public final TextView ivOperationText2;

  @NonNull
  public final ImageView ivPackingDot1;

  @NonNull
  public final ImageView ivPackingDot2;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWarrantyDot1;

  @NonNull
  public final TextView tvAppearanceText1;

  @NonNull
  public final TextView tvAppearanceTitle;

  @NonNull
  public final TextView tvItemsText1;

  @NonNull
  public final TextView tvItemsTitle;

  @NonNull
  public final TextView tvOperationTitle;

  @NonNull
  public final TextView tvPackingText1;

  @NonNull
  public final TextView tvPackingText2;

  @NonNull
  public final TextView tvPackingTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarrantyText1;

  @NonNull
  public final TextView tvWarrantyTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null,
   * in the same order as the fields.
   */
  private FragmentUsedProductBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideDotStart, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ImageView ivAppearanceDot1, @NonNull ImageView ivItemsDot1,
      @NonNull ImageView ivOperationDot1, @NonNull ImageView ivOperationDot2,
      @NonNull TextView ivOperationText1, @NonNull TextView ivOperationText2,
      @NonNull ImageView ivPackingDot1, @NonNull ImageView ivPackingDot2, @NonNull ImageView ivTop,
      @NonNull ImageView ivWarrantyDot1, @NonNull TextView tvAppearanceText1,
      @NonNull TextView tvAppearanceTitle, @NonNull TextView tvItemsText1,
      @NonNull TextView tvItemsTitle, @NonNull TextView tvOperationTitle,
      @NonNull TextView tvPackingText1, @NonNull TextView tvPackingText2,
      @NonNull TextView tvPackingTitle, @NonNull TextView tvTitle, @NonNull TextView tvWarrantyText1,
      @NonNull TextView tvWarrantyTitle) {
    this.rootView = rootView;
    this.guideDotStart = guideDotStart;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivAppearanceDot1 = ivAppearanceDot1;
    this.ivItemsDot1 = ivItemsDot1;
    this.ivOperationDot1 = ivOperationDot1;
    this.ivOperationDot2 = ivOperationDot2;
    this.ivOperationText1 = ivOperationText1;
    this.ivOperationText2 = ivOperationText2;
    this.ivPackingDot1 = ivPackingDot1;
    this.ivPackingDot2 = ivPackingDot2;
    this.ivTop = ivTop;
    this.ivWarrantyDot1 = ivWarrantyDot1;
    this.tvAppearanceText1 = tvAppearanceText1;
    this.tvAppearanceTitle = tvAppearanceTitle;
    this.tvItemsText1 = tvItemsText1;
    this.tvItemsTitle = tvItemsTitle;
    this.tvOperationTitle = tvOperationTitle;
    this.tvPackingText1 = tvPackingText1;
    this.tvPackingText2 = tvPackingText2;
    this.tvPackingTitle = tvPackingTitle;
    this.tvTitle = tvTitle;
    this.tvWarrantyText1 = tvWarrantyText1;
    this.tvWarrantyTitle = tvWarrantyTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is left unattached, and the layout parameters written on it in the
   * layout file are not resolved against any container.
   */
  @NonNull
  public static FragmentUsedProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsedProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout parameters can be resolved against it. Attaching is
    // always false so that the inflater returns the layout's own root rather than parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_used_product_bottom_sheet, parent, false);
    // When attaching is asked for, it happens here by hand, after inflation; attachToParent true
    // requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every required child ID; each child is found
   * by searching beneath rootView.
   */
  @NonNull
  public static FragmentUsedProductBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control leaves the labeled block, id
    // still names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block to the error code after it; only the return at
    // its end, reached when all 24 lookups succeed, skips that code.
    missingId: {
      // Lookups run in alphabetical field order, and only the first missing view is reported: with
      // both guide_end and tv_title absent, the error names guide_end.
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

      id = R.id.iv_appearance_dot_1;
      ImageView ivAppearanceDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppearanceDot1 == null) {
        break missingId;
      }

      id = R.id.iv_items_dot_1;
      ImageView ivItemsDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemsDot1 == null) {
        break missingId;
      }

      id = R.id.iv_operation_dot_1;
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

      id = R.id.iv_packing_dot_1;
      ImageView ivPackingDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPackingDot1 == null) {
        break missingId;
      }

      id = R.id.iv_packing_dot_2;
      ImageView ivPackingDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPackingDot2 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_warranty_dot_1;
      ImageView ivWarrantyDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWarrantyDot1 == null) {
        break missingId;
      }

      id = R.id.tv_appearance_text_1;
      TextView tvAppearanceText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppearanceText1 == null) {
        break missingId;
      }

      id = R.id.tv_appearance_title;
      TextView tvAppearanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppearanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_items_text_1;
      TextView tvItemsText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsText1 == null) {
        break missingId;
      }

      id = R.id.tv_items_title;
      TextView tvItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsTitle == null) {
        break missingId;
      }

      id = R.id.tv_operation_title;
      TextView tvOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTitle == null) {
        break missingId;
      }

      id = R.id.tv_packing_text_1;
      TextView tvPackingText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingText1 == null) {
        break missingId;
      }

      id = R.id.tv_packing_text_2;
      TextView tvPackingText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingText2 == null) {
        break missingId;
      }

      id = R.id.tv_packing_title;
      TextView tvPackingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warranty_text_1;
      TextView tvWarrantyText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyText1 == null) {
        break missingId;
      }

      id = R.id.tv_warranty_title;
      TextView tvWarrantyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found; a root of another type
      // throws ClassCastException instead of the missing-ID error.
      return new FragmentUsedProductBottomSheetBinding((ConstraintLayout) rootView, guideDotStart,
          guideEnd, guideStart, ivAppearanceDot1, ivItemsDot1, ivOperationDot1, ivOperationDot2,
          ivOperationText1, ivOperationText2, ivPackingDot1, ivPackingDot2, ivTop, ivWarrantyDot1,
          tvAppearanceText1, tvAppearanceTitle, tvItemsText1, tvItemsTitle, tvOperationTitle,
          tvPackingText1, tvPackingText2, tvPackingTitle, tvTitle, tvWarrantyText1,
          tvWarrantyTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a layout
    // without tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly bound: the constructor never runs on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
