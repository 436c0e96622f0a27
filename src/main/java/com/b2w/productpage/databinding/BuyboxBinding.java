/*
 * Gives typed access to the buy box layout: two buttons, a number picker, a quantity selector with
 * its text, seller and stock texts, and a delivery disclaimer with its constraint Group and info
 * button. Callers inflate through one of the inflate methods or call bind on an existing root.
 * bind resolves ten children by ID in a fixed order and stops at the first missing one with a
 * NullPointerException naming it, so a binding it returns has all ten public fields non-null. The
 * root is a ConstraintLayout reached through getRoot.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.B2WButton;
import com.b2w.uicomponents.basic.NumberPicker;

import io.galvidor.red.REDButton;

public final class BuyboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B2WButton buyBoxBuyButton;

  @NonNull
  public final NumberPicker buyBoxNumberPicker;

  @NonNull
  public final B2WButton containerAmeButton;

  @NonNull
  public final TextView deliveryDisclaimer;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, yet it has an ID, so bind
   * resolves it like the others; changing its visibility changes that of the views it references.
   */
  @NonNull
  public final Group deliveryDisclaimerGroup;

  @NonNull
  public final REDButton icDeliveryDisclaimerInfo;

  @NonNull
  public final LinearLayout quantitySelector;

  @NonNull
  public final TextView quantitySelectorButtonText;

  @NonNull
  public final TextView sellerInfo;

  @NonNull
  public final TextView stockAlertText;

  /**
   * Private, so a binding is only ever built by bind after all ten lookups succeed.
   */
  private BuyboxBinding(@NonNull ConstraintLayout rootView, @NonNull B2WButton buyBoxBuyButton,
      @NonNull NumberPicker buyBoxNumberPicker, @NonNull B2WButton containerAmeButton,
      @NonNull TextView deliveryDisclaimer, @NonNull Group deliveryDisclaimerGroup,
      @NonNull REDButton icDeliveryDisclaimerInfo, @NonNull LinearLayout quantitySelector,
      @NonNull TextView quantitySelectorButtonText, @NonNull TextView sellerInfo,
      @NonNull TextView stockAlertText) {
    this.rootView = rootView;
    this.buyBoxBuyButton = buyBoxBuyButton;
    this.buyBoxNumberPicker = buyBoxNumberPicker;
    this.containerAmeButton = containerAmeButton;
    this.deliveryDisclaimer = deliveryDisclaimer;
    this.deliveryDisclaimerGroup = deliveryDisclaimerGroup;
    this.icDeliveryDisclaimerInfo = icDeliveryDisclaimerInfo;
    this.quantitySelector = quantitySelector;
    this.quantitySelectorButtonText = quantitySelectorButtonText;
    this.sellerInfo = sellerInfo;
    this.stockAlertText = stockAlertText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the inflater returns the ConstraintLayout root; attaching, when
    // requested, is done by addView next.
    View root = inflater.inflate(R.layout.buybox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyboxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared; the first null breaks out with id naming
    // that view, and the later lookups are not attempted.
    missingId: {
      id = R.id.buy_box_buy_button;
      B2WButton buyBoxBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyBoxBuyButton == null) {
        break missingId;
      }

      id = R.id.buy_box_number_picker;
      NumberPicker buyBoxNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (buyBoxNumberPicker == null) {
        break missingId;
      }

      id = R.id.container_ame_button;
      B2WButton containerAmeButton = ViewBindings.findChildViewById(rootView, id);
      if (containerAmeButton == null) {
        break missingId;
      }

      id = R.id.delivery_disclaimer;
      TextView deliveryDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDisclaimer == null) {
        break missingId;
      }

      id = R.id.delivery_disclaimer_group;
      // The Group is looked up like any other view, so a layout that drops it fails here even
      // though it draws nothing.
      Group deliveryDisclaimerGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDisclaimerGroup == null) {
        break missingId;
      }

      id = R.id.ic_delivery_disclaimer_info;
      REDButton icDeliveryDisclaimerInfo = ViewBindings.findChildViewById(rootView, id);
      if (icDeliveryDisclaimerInfo == null) {
        break missingId;
      }

      id = R.id.quantity_selector;
      LinearLayout quantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (quantitySelector == null) {
        break missingId;
      }

      id = R.id.quantity_selector_button_text;
      TextView quantitySelectorButtonText = ViewBindings.findChildViewById(rootView, id);
      if (quantitySelectorButtonText == null) {
        break missingId;
      }

      id = R.id.seller_info;
      TextView sellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfo == null) {
        break missingId;
      }

      id = R.id.stock_alert_text;
      TextView stockAlertText = ViewBindings.findChildViewById(rootView, id);
      if (stockAlertText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all ten lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as a missing-ID error.
      return new BuyboxBinding((ConstraintLayout) rootView, buyBoxBuyButton, buyBoxNumberPicker,
          containerAmeButton, deliveryDisclaimer, deliveryDisclaimerGroup, icDeliveryDisclaimerInfo,
          quantitySelector, quantitySelectorButtonText, sellerInfo, stockAlertText);
    }
    // e.g. if only seller_info is absent, the first eight lookups succeed, id is left at
    // R.id.seller_info, and the message ends in id/seller_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
