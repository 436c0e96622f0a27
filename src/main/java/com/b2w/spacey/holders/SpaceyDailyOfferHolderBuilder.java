/*
 * Declares the chainable setters for a daily-offer model: the SpaceyDailyOffer component, margins,
 * background colour, Epoxy ids, layout, span size and bind, unbind and visibility listeners. Every
 * method returns the builder so calls can be chained.
 */
package com.b2w.spacey.holders;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyDailyOffer;

public interface SpaceyDailyOfferHolderBuilder {
  SpaceyDailyOfferHolderBuilder component(SpaceyDailyOffer component);

  /**
   * Horizontal and vertical margins take Integer here, unlike the int setters on
   * SpaceyContentHolder_, so null can be passed.
   */
  SpaceyDailyOfferHolderBuilder horizontalMargin(Integer horizontalMargin);

  SpaceyDailyOfferHolderBuilder verticalMargin(Integer verticalMargin);

  SpaceyDailyOfferHolderBuilder startMargin(Integer startMargin);

  SpaceyDailyOfferHolderBuilder endMargin(Integer endMargin);

  SpaceyDailyOfferHolderBuilder topMargin(Integer topMargin);

  SpaceyDailyOfferHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * A single margin value sits beside the four per-side setters.
   */
  SpaceyDailyOfferHolderBuilder margin(Integer margin);

  SpaceyDailyOfferHolderBuilder backgroundColor(Integer backgroundColor);

  SpaceyDailyOfferHolderBuilder backgroundColorRes(Integer backgroundColorRes);

  SpaceyDailyOfferHolderBuilder id(long id);

  SpaceyDailyOfferHolderBuilder id(long id1, long id2);

  SpaceyDailyOfferHolderBuilder id(CharSequence key);

  SpaceyDailyOfferHolderBuilder id(CharSequence key1, CharSequence... key2);

  SpaceyDailyOfferHolderBuilder id(CharSequence key, long id);

  SpaceyDailyOfferHolderBuilder id(Number... ids);

  SpaceyDailyOfferHolderBuilder layout(int layoutRes);

  /**
   * Listeners are typed on SpaceyDailyOfferHolder_ and a plain View rather than a separate holder
   * type.
   */
  SpaceyDailyOfferHolderBuilder onBind(
      OnModelBoundListener<SpaceyDailyOfferHolder_, android.view.View> listener);

  SpaceyDailyOfferHolderBuilder onUnbind(
      OnModelUnboundListener<SpaceyDailyOfferHolder_, android.view.View> listener);

  SpaceyDailyOfferHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyDailyOfferHolder_, android.view.View> listener);

  SpaceyDailyOfferHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyDailyOfferHolder_, android.view.View> listener);

  SpaceyDailyOfferHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
