/*
 * Binds a parent that the offer-card layout is merged into, exposing twelve named child views as
 * public fields. inflate adds the layout's views directly to the caller's parent and then hands
 * that parent to bind. bind looks up each id under the parent and builds the binding only when all
 * twelve are found. Otherwise it throws and names the first missing id.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class LayoutOfferCardBinding implements ViewBinding {
  /**
   * Holds the view given to bind. After inflate this is the caller's parent, not a new view made
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout alert;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView badge;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView freightIcon;

  @NonNull
  public final Group freightLayer;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final ImageView interestIcon;

  @NonNull
  public final TextView interestText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView sellerImage;

  @NonNull
  public final TextView sellerText;

  /**
   * Private so that only bind creates instances, and only after every lookup succeeded, which
   * keeps all fields non-null.
   */
  private LayoutOfferCardBinding(@NonNull View rootView, @NonNull LinearLayout alert,
      @NonNull TextView alertText, @NonNull TextView badge, @NonNull LinearLayout footer,
      @NonNull ImageView freightIcon, @NonNull Group freightLayer, @NonNull TextView freightText,
      @NonNull ImageView interestIcon, @NonNull TextView interestText,
      @NonNull TextView priceText, @NonNull ImageView sellerImage, @NonNull TextView sellerText) {
    this.rootView = rootView;
    this.alert = alert;
    this.alertText = alertText;
    this.badge = badge;
    this.footer = footer;
    this.freightIcon = freightIcon;
    this.freightLayer = freightLayer;
    this.freightText = freightText;
    this.interestIcon = interestIcon;
    this.interestText = interestText;
    this.priceText = priceText;
    this.sellerImage = sellerImage;
    this.sellerText = sellerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this returns the parent itself, which may hold views other than the card's.
    return rootView;
  }

  @NonNull
  public static LayoutOfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would make the two-argument inflate return an unattached view, and bind(null)
    // would then fail with no clear cause, so it is rejected here by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the layout's views to it and returns
    // the parent, so the return value is not needed.
    inflater.inflate(R.layout.layout_offer_card, parent);
    // findChildViewById searches below the parent, so if the parent already held a view with one
    // of these ids, that view may be bound instead of the card's.
    return bind(parent);
  }

  @NonNull
  public static LayoutOfferCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so the return at the end runs
    // only when all twelve views exist.
    missingId: {
      id = R.id.alert;
      LinearLayout alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.freight_icon;
      ImageView freightIcon = ViewBindings.findChildViewById(rootView, id);
      if (freightIcon == null) {
        break missingId;
      }

      id = R.id.freight_layer;
      Group freightLayer = ViewBindings.findChildViewById(rootView, id);
      if (freightLayer == null) {
        break missingId;
      }

      id = R.id.freight_text;
      TextView freightText = ViewBindings.findChildViewById(rootView, id);
      if (freightText == null) {
        break missingId;
      }

      id = R.id.interest_icon;
      ImageView interestIcon = ViewBindings.findChildViewById(rootView, id);
      if (interestIcon == null) {
        break missingId;
      }

      id = R.id.interest_text;
      TextView interestText = ViewBindings.findChildViewById(rootView, id);
      if (interestText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.seller_image;
      ImageView sellerImage = ViewBindings.findChildViewById(rootView, id);
      if (sellerImage == null) {
        break missingId;
      }

      id = R.id.seller_text;
      TextView sellerText = ViewBindings.findChildViewById(rootView, id);
      if (sellerText == null) {
        break missingId;
      }

      return new LayoutOfferCardBinding(rootView, alert, alertText, badge, footer,
          freightIcon, freightLayer, freightText, interestIcon, interestText, priceText,
          sellerImage, sellerText);
    }
    // getResourceName gives the "package:type/entry" form. A missing badge, for example, yields a
    // message ending in ":id/badge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
