/*
 * Binds a ConstraintLayout root holding a title, a description, a slider, a slider label and a
 * rate button. inflate creates the view tree and passes it to bind, which finds each of the five
 * children by id and stores them in final fields for callers to read and wire up. Either every
 * field is set or bind throws, so a returned binding never holds a null view.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;
import com.b2w.uicomponents.basic.B2WButton;
import com.google.android.material.slider.Slider;

public final class NpsRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B2WButton btnRateNps;

  @NonNull
  public final Slider sliderNps;

  @NonNull
  public final AppCompatTextView txtDescriptionNps;

  @NonNull
  public final AppCompatTextView txtLabelBottomSlider;

  @NonNull
  public final TextView txtTitleNps;

  private NpsRatingBinding(@NonNull ConstraintLayout rootView, @NonNull B2WButton btnRateNps,
      @NonNull Slider sliderNps, @NonNull AppCompatTextView txtDescriptionNps,
      @NonNull AppCompatTextView txtLabelBottomSlider, @NonNull TextView txtTitleNps) {
    this.rootView = rootView;
    this.btnRateNps = btnRateNps;
    this.sliderNps = sliderNps;
    this.txtDescriptionNps = txtDescriptionNps;
    this.txtLabelBottomSlider = txtLabelBottomSlider;
    this.txtTitleNps = txtTitleNps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nps_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the order of the fields and stop at the first gap. If both slider_nps and
      // txt_title_nps were missing, only slider_nps would be named, because the break after it
      // skips the rest.
      id = R.id.btn_rate_nps;
      // findChildViewById searches the descendants of rootView, and assigning to B2WButton casts
      // the result. A view with this id but another type therefore throws a ClassCastException
      // instead of breaking out.
      B2WButton btnRateNps = ViewBindings.findChildViewById(rootView, id);
      if (btnRateNps == null) {
        break missingId;
      }

      id = R.id.slider_nps;
      Slider sliderNps = ViewBindings.findChildViewById(rootView, id);
      if (sliderNps == null) {
        break missingId;
      }

      id = R.id.txt_description_nps;
      AppCompatTextView txtDescriptionNps = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionNps == null) {
        break missingId;
      }

      id = R.id.txt_label_bottom_slider;
      AppCompatTextView txtLabelBottomSlider = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelBottomSlider == null) {
        break missingId;
      }

      id = R.id.txt_title_nps;
      TextView txtTitleNps = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNps == null) {
        break missingId;
      }

      return new NpsRatingBinding((ConstraintLayout) rootView, btnRateNps, sliderNps,
          txtDescriptionNps, txtLabelBottomSlider, txtTitleNps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
