/*
 * Binds a layout whose root is a RadioGroup with two AppCompatRadioButton children, rbNao and
 * rbSim. bind finds both buttons by id and reuses the root as rgReviewRecommended, so that field
 * and getRoot refer to one RadioGroup instance.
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

public final class SendReviewRecommendRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final AppCompatRadioButton rbNao;

  @NonNull
  public final AppCompatRadioButton rbSim;

  @NonNull
  public final RadioGroup rgReviewRecommended;

  private SendReviewRecommendRadioGroupBinding(@NonNull RadioGroup rootView,
      @NonNull AppCompatRadioButton rbNao, @NonNull AppCompatRadioButton rbSim,
      @NonNull RadioGroup rgReviewRecommended) {
    this.rootView = rootView;
    this.rbNao = rbNao;
    this.rbSim = rbSim;
    this.rgReviewRecommended = rgReviewRecommended;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SendReviewRecommendRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendReviewRecommendRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The optional addView keeps attaching explicit, so
    // attachToParent true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.send_review_recommend_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendReviewRecommendRadioGroupBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // rb_nao is checked before rb_sim, so if both are missing the exception names rb_nao.
    missingId: {
      id = R.id.rb_nao;
      AppCompatRadioButton rbNao = ViewBindings.findChildViewById(rootView, id);
      if (rbNao == null) {
        break missingId;
      }

      id = R.id.rb_sim;
      AppCompatRadioButton rbSim = ViewBindings.findChildViewById(rootView, id);
      if (rbSim == null) {
        break missingId;
      }

      // The group needs no lookup because it is the root itself. A root of any other class makes
      // this cast throw ClassCastException.
      RadioGroup rgReviewRecommended = (RadioGroup) rootView;

      return new SendReviewRecommendRadioGroupBinding((RadioGroup) rootView, rbNao, rbSim,
          rgReviewRecommended);
    }
    // Reached only after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
