/*
 * Binds the holder_o2o_mixed_button layout, a ConstraintLayout root holding a freight icon, two
 * Guidelines, a B2WButton and three TextViews. inflate builds the tree and bind resolves all seven
 * children by id in a fixed order. The first absent child stops the search, and bind throws with
 * that child's resource name. Otherwise every reference goes to the private constructor, and the
 * fields stay fixed for the binding's lifetime.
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
import com.b2w.uicomponents.basic.B2WButton;

public final class HolderO2oMixedButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView freightIcon;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final B2WButton o2oMixedButton;

  @NonNull
  public final TextView o2oMixedInfo;

  @NonNull
  public final TextView o2oMixedMoreInfo;

  @NonNull
  public final TextView o2oMixedTitle;

  private HolderO2oMixedButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView freightIcon, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull B2WButton o2oMixedButton, @NonNull TextView o2oMixedInfo,
      @NonNull TextView o2oMixedMoreInfo, @NonNull TextView o2oMixedTitle) {
    this.rootView = rootView;
    this.freightIcon = freightIcon;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.o2oMixedButton = o2oMixedButton;
    this.o2oMixedInfo = o2oMixedInfo;
    this.o2oMixedMoreInfo = o2oMixedMoreInfo;
    this.o2oMixedTitle = o2oMixedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderO2oMixedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderO2oMixedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only and attaching happens afterward, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_o2o_mixed_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderO2oMixedButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The seven lookups run in order: freight_icon, guide_end, guide_start, o2o_mixed_button,
    // o2o_mixed_info, o2o_mixed_more_info, o2o_mixed_title. Each one reassigns id first. If, say,
    // only o2o_mixed_info is absent, the first four succeed, id is R.id.o2o_mixed_info at the
    // break, and the error names it.
    missingId: {
      id = R.id.freight_icon;
      ImageView freightIcon = ViewBindings.findChildViewById(rootView, id);
      if (freightIcon == null) {
        break missingId;
      }

      id = R.id.guide_end;
      // Guidelines are views inside the ConstraintLayout tree, so they are found by the same id
      // search as the visible children.
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.o2o_mixed_button;
      // findChildViewById returns its generic type, so the B2WButton type is checked at this
      // assignment; a view with this id of another class throws ClassCastException rather than
      // taking the missing-id path.
      B2WButton o2oMixedButton = ViewBindings.findChildViewById(rootView, id);
      if (o2oMixedButton == null) {
        break missingId;
      }

      id = R.id.o2o_mixed_info;
      TextView o2oMixedInfo = ViewBindings.findChildViewById(rootView, id);
      if (o2oMixedInfo == null) {
        break missingId;
      }

      id = R.id.o2o_mixed_more_info;
      TextView o2oMixedMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (o2oMixedMoreInfo == null) {
        break missingId;
      }

      id = R.id.o2o_mixed_title;
      TextView o2oMixedTitle = ViewBindings.findChildViewById(rootView, id);
      if (o2oMixedTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, because guideEnd and
      // guideStart share a type, as do the three TextViews, and swapping them would still compile.
      return new HolderO2oMixedButtonBinding((ConstraintLayout) rootView, freightIcon, guideEnd,
          guideStart, o2oMixedButton, o2oMixedInfo, o2oMixedMoreInfo, o2oMixedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
