/*
 * Binds the holder_initial_options layout to typed fields: an image, a title text and the
 * ConstraintLayout root, which also serves as initialOptionsContainer. Both inflate overloads lead
 * into bind, which finds each child by ID and builds the instance, so a binding exists only once
 * every required view was found. Callers keep the instance and reach the views through its final
 * fields or getRoot.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class HolderInitialOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout initialOptionsContainer;

  @NonNull
  public final TextView titleOption;

  private HolderInitialOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull ConstraintLayout initialOptionsContainer,
      @NonNull TextView titleOption) {
    this.rootView = rootView;
    this.image = image;
    this.initialOptionsContainer = initialOptionsContainer;
    this.titleOption = titleOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInitialOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInitialOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root the parent's layout params, while false stops the inflater
    // from attaching it; attaching below with addView means bind receives the inflated view
    // itself, not the parent.
    View root = inflater.inflate(R.layout.holder_initial_options, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, so that flag
      // needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInitialOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout initialOptionsContainer = (ConstraintLayout) rootView;

      id = R.id.title_option;
      TextView titleOption = ViewBindings.findChildViewById(rootView, id);
      if (titleOption == null) {
        break missingId;
      }

      return new HolderInitialOptionsBinding((ConstraintLayout) rootView, image,
          initialOptionsContainer, titleOption);
    }
    // id still holds the lookup that failed, so getResourceName gives its package:type/entry name,
    // such as one ending in id/title_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
