/*
 * Binds the fragment_synopsis_bottom_sheet layout: three guidelines, an image and two text views
 * under a ConstraintLayout root. inflate builds the tree and calls bind. bind looks up each view
 * in field order and returns a binding only when all six are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentSynopsisBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required like any other view, so removing one from the layout makes bind throw
   * even if nothing reads the field.
   */
  @NonNull
  public final Guideline guideDotStart;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView synopsisDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentSynopsisBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideDotStart, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ImageView ivTop, @NonNull TextView synopsisDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideDotStart = guideDotStart;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivTop = ivTop;
    this.synopsisDescription = synopsisDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSynopsisBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSynopsisBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_synopsis_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSynopsisBottomSheetBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    // A null lookup breaks out of this block with id on the missing view, so the constructor runs
    // only if all six lookups succeed.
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

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.synopsis_description;
      TextView synopsisDescription = ViewBindings.findChildViewById(rootView, id);
      if (synopsisDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentSynopsisBottomSheetBinding((ConstraintLayout) rootView, guideDotStart,
          guideEnd, guideStart, ivTop, synopsisDescription, tvTitle);
    }
    // Example: if guide_dot_start exists but guide_end does not, the message names guide_end, and
    // guide_start is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
