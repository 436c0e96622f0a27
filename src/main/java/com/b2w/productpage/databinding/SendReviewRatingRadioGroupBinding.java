/*
 * Binds a rating picker whose root is itself a RadioGroup holding five AppCompatRadioButton
 * children. bind checks each button id in turn. Once all five exist, it passes the root twice:
 * once as the binding's root and once as rgReviewRating, so both fields name the same RadioGroup.
 * Any absent button stops binding with a NullPointerException naming that button's id.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class SendReviewRatingRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final AppCompatRadioButton rbBom;

  @NonNull
  public final AppCompatRadioButton rbExcelente;

  @NonNull
  public final AppCompatRadioButton rbOtimo;

  @NonNull
  public final AppCompatRadioButton rbRegular;

  @NonNull
  public final AppCompatRadioButton rbRuim;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RadioGroup rgReviewRating;

  private SendReviewRatingRadioGroupBinding(@NonNull RadioGroup rootView,
      @NonNull AppCompatRadioButton rbBom, @NonNull AppCompatRadioButton rbExcelente,
      @NonNull AppCompatRadioButton rbOtimo, @NonNull AppCompatRadioButton rbRegular,
      @NonNull AppCompatRadioButton rbRuim, @NonNull RadioGroup rgReviewRating) {
    this.rootView = rootView;
    this.rbBom = rbBom;
    this.rbExcelente = rbExcelente;
    this.rbOtimo = rbOtimo;
    this.rbRegular = rbRegular;
    this.rbRuim = rbRuim;
    this.rgReviewRating = rgReviewRating;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SendReviewRatingRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendReviewRatingRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the RadioGroup receive the parent's layout parameters without
    // being added to it. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.send_review_rating_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendReviewRatingRadioGroupBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The block exits at the first null, so a layout missing both rb_otimo and rb_ruim reports
    // only rb_otimo.
    missingId: {
      id = R.id.rb_bom;
      AppCompatRadioButton rbBom = ViewBindings.findChildViewById(rootView, id);
      if (rbBom == null) {
        break missingId;
      }

      id = R.id.rb_excelente;
      AppCompatRadioButton rbExcelente = ViewBindings.findChildViewById(rootView, id);
      if (rbExcelente == null) {
        break missingId;
      }

      id = R.id.rb_otimo;
      AppCompatRadioButton rbOtimo = ViewBindings.findChildViewById(rootView, id);
      if (rbOtimo == null) {
        break missingId;
      }

      id = R.id.rb_regular;
      AppCompatRadioButton rbRegular = ViewBindings.findChildViewById(rootView, id);
      if (rbRegular == null) {
        break missingId;
      }

      id = R.id.rb_ruim;
      AppCompatRadioButton rbRuim = ViewBindings.findChildViewById(rootView, id);
      if (rbRuim == null) {
        break missingId;
      }

      // The group needs no lookup because it is the root itself. The root is cast directly, so the
      // layout's root must be a RadioGroup or this throws ClassCastException.
      RadioGroup rgReviewRating = (RadioGroup) rootView;

      return new SendReviewRatingRadioGroupBinding((RadioGroup) rootView, rbBom, rbExcelente,
          rbOtimo, rbRegular, rbRuim, rgReviewRating);
    }
    // Only reachable through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
