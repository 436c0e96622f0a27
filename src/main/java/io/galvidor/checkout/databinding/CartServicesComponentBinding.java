/*
 * Binds the cart_services_component layout to typed fields: inflate creates the tree and delegates
 * to bind, which checks each required child by id and constructs the holder once all are present.
 * Unlike the other fields, cartInsuranceContent is the root itself, so the root and that field are
 * one object.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;
import io.galvidor.red.REDButton;

public final class CartServicesComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REDButton cartInsuranceAction;

  @NonNull
  public final ConstraintLayout cartInsuranceContent;

  @NonNull
  public final ImageView cartInsuranceImage;

  @NonNull
  public final TextView cartInsuranceSubtitle;

  @NonNull
  public final TextView cartInsuranceTitle;

  private CartServicesComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull REDButton cartInsuranceAction, @NonNull ConstraintLayout cartInsuranceContent,
      @NonNull ImageView cartInsuranceImage, @NonNull TextView cartInsuranceSubtitle,
      @NonNull TextView cartInsuranceTitle) {
    this.rootView = rootView;
    this.cartInsuranceAction = cartInsuranceAction;
    this.cartInsuranceContent = cartInsuranceContent;
    this.cartInsuranceImage = cartInsuranceImage;
    this.cartInsuranceSubtitle = cartInsuranceSubtitle;
    this.cartInsuranceTitle = cartInsuranceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartServicesComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartServicesComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching, if requested, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cart_services_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartServicesComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failing id in this order is the one reported: with both the action button and
      // the title absent, the message names cart_insurance_action.
      id = R.id.cart_insurance_action;
      REDButton cartInsuranceAction = ViewBindings.findChildViewById(rootView, id);
      if (cartInsuranceAction == null) {
        break missingId;
      }

      // The content field is the root cast, not a lookup, so it can never be the missing id; this
      // cast throws ClassCastException here if the root is not a ConstraintLayout, before any
      // later lookup runs.
      ConstraintLayout cartInsuranceContent = (ConstraintLayout) rootView;

      id = R.id.cart_insurance_image;
      ImageView cartInsuranceImage = ViewBindings.findChildViewById(rootView, id);
      if (cartInsuranceImage == null) {
        break missingId;
      }

      id = R.id.cart_insurance_subtitle;
      TextView cartInsuranceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cartInsuranceSubtitle == null) {
        break missingId;
      }

      id = R.id.cart_insurance_title;
      TextView cartInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartInsuranceTitle == null) {
        break missingId;
      }

      return new CartServicesComponentBinding((ConstraintLayout) rootView, cartInsuranceAction,
          cartInsuranceContent, cartInsuranceImage, cartInsuranceSubtitle, cartInsuranceTitle);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
