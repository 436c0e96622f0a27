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

/**
 * A view binding for {@link RadioGroup} which simplifies the process of
 * referencing child views.
 */
public final class LayoutReportAdRadioGroupBinding implements ViewBinding {
  /**
   * The same object as rgReportAd. Both come from casting the root in bind, so the layout's root
   * must be a RadioGroup.
   */
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final AppCompatRadioButton rbAbusivePricing;

  @NonNull
  public final AppCompatRadioButton rbFake;

  @NonNull
  public final AppCompatRadioButton rbFraud;

  @NonNull
  public final AppCompatRadioButton rbHarmful;

  @NonNull
  public final AppCompatRadioButton rbIllegal;

  @NonNull
  public final AppCompatRadioButton rbInappropriate;

  @NonNull
  public final AppCompatRadioButton rbMisleading;

  @NonNull
  public final AppCompatRadioButton rbOffensive;

  /**
   * Never looked up by id, so it can never be the view named in the missing-view exception.
   */
  @NonNull
  public final RadioGroup rgReportAd;

  private LayoutReportAdRadioGroupBinding(@NonNull RadioGroup rootView,
      @NonNull AppCompatRadioButton rbAbusivePricing, @NonNull AppCompatRadioButton rbFake,
      @NonNull AppCompatRadioButton rbFraud, @NonNull AppCompatRadioButton rbHarmful,
      @NonNull AppCompatRadioButton rbIllegal, @NonNull AppCompatRadioButton rbInappropriate,
      @NonNull AppCompatRadioButton rbMisleading, @NonNull AppCompatRadioButton rbOffensive,
      @NonNull RadioGroup rgReportAd) {
    this.rootView = rootView;
    this.rbAbusivePricing = rbAbusivePricing;
    this.rbFake = rbFake;
    this.rbFraud = rbFraud;
    this.rbHarmful = rbHarmful;
    this.rbIllegal = rbIllegal;
    this.rbInappropriate = rbInappropriate;
    this.rbMisleading = rbMisleading;
    this.rbOffensive = rbOffensive;
    this.rgReportAd = rgReportAd;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link View} that is described by the specified resource. This resource should
   * include {@link ViewGroup} as the root. If no parent is specified, the root of the returned
   * {@link View}'s hierarchy should be accessed using {@link LayoutReportAdRadioGroupBinding#getRoot}.
   * Otherwise, added to the parent. See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the View.
   * @param parent Optional root of the inflated view. If not specified, use
   * {@link LayoutReportAdRadioGroupBinding#getRoot} to obtain the root.
   * @param attachToParent Whether the inflated view should be attached to the provided parent.
   * If false, {@code parent} is only used to create the correct subclasses of LayoutParams
   * for the root view in the XML.
   * @return A new {@link LayoutReportAdRadioGroupBinding} which holds references to the
   * inflated view hierarchy.
   */
  @NonNull
  public static LayoutReportAdRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the RadioGroup itself rather than parent. A
    // non-null parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_report_ad_radio_group, parent, false);
    // A true flag with a null parent throws NullPointerException here, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutReportAdRadioGroupBinding.bind(root);
  }

  /**
   * Inflate a new {@link View} that is described by the specified resource, without a parent.
   * The root of the returned {@link View}'s hierarchy should be accessed using
   * {@link LayoutReportAdRadioGroupBinding#getRoot}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the View.
   * @return A new {@link LayoutReportAdRadioGroupBinding} which holds references to the
   * inflated view hierarchy.
   */
  @NonNull
  public static LayoutReportAdRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided View to a new {@link LayoutReportAdRadioGroupBinding} which holds
   * references to the View hierarchy.
   *
   * @param rootView View of the inflated layout hierarchy. Does not attach, so
   * expects an implicit rootView.
   * @return A new {@link LayoutReportAdRadioGroupBinding} which holds references to the
   * inflated View hierarchy.
   */
  @NonNull
  public static LayoutReportAdRadioGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The eight buttons are checked in field order and the first missing one aborts binding. If
    // several are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.rb_abusive_pricing;
      AppCompatRadioButton rbAbusivePricing = ViewBindings.findChildViewById(rootView, id);
      if (rbAbusivePricing == null) {
        break missingId;
      }

      id = R.id.rb_fake;
      AppCompatRadioButton rbFake = ViewBindings.findChildViewById(rootView, id);
      if (rbFake == null) {
        break missingId;
      }

      id = R.id.rb_fraud;
      AppCompatRadioButton rbFraud = ViewBindings.findChildViewById(rootView, id);
      if (rbFraud == null) {
        break missingId;
      }

      id = R.id.rb_harmful;
      AppCompatRadioButton rbHarmful = ViewBindings.findChildViewById(rootView, id);
      if (rbHarmful == null) {
        break missingId;
      }

      id = R.id.rb_illegal;
      AppCompatRadioButton rbIllegal = ViewBindings.findChildViewById(rootView, id);
      if (rbIllegal == null) {
        break missingId;
      }

      id = R.id.rb_inappropriate;
      AppCompatRadioButton rbInappropriate = ViewBindings.findChildViewById(rootView, id);
      if (rbInappropriate == null) {
        break missingId;
      }

      id = R.id.rb_misleading;
      AppCompatRadioButton rbMisleading = ViewBindings.findChildViewById(rootView, id);
      if (rbMisleading == null) {
        break missingId;
      }

      id = R.id.rb_offensive;
      AppCompatRadioButton rbOffensive = ViewBindings.findChildViewById(rootView, id);
      if (rbOffensive == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup. A root of another type throws
      // ClassCastException here, only after all eight buttons were found.
      RadioGroup rgReportAd = (RadioGroup) rootView;

      // The first and last arguments are the same RadioGroup instance, so getRoot() and rgReportAd
      // always refer to one view.
      return new LayoutReportAdRadioGroupBinding((RadioGroup) rootView, rbAbusivePricing, rbFake,
          rbFraud, rbHarmful, rbIllegal, rbInappropriate, rbMisleading, rbOffensive, rgReportAd);
    }
    // Converts the id of the first absent button into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
