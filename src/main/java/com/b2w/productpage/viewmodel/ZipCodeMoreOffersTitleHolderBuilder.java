/*
 * Declares the chained setters used to configure a ZipCodeMoreOffersTitleHolder_: ids, layout,
 * span size and the four bind and visibility listeners. Every method returns the builder, so calls
 * can be joined in one expression. The listener type arguments name the concrete model and its
 * Holder, so callbacks receive them without casts.
 */
package com.b2w.productpage.viewmodel;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public interface ZipCodeMoreOffersTitleHolderBuilder {
  /**
   * Six id overloads accept a long, two longs, several numbers, a key, several keys, or a key with
   * a long, to fit whatever identity the caller has.
   */
  ZipCodeMoreOffersTitleHolderBuilder id(long id);

  ZipCodeMoreOffersTitleHolderBuilder id(Number... ids);

  ZipCodeMoreOffersTitleHolderBuilder id(long id1, long id2);

  ZipCodeMoreOffersTitleHolderBuilder id(CharSequence key);

  ZipCodeMoreOffersTitleHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  ZipCodeMoreOffersTitleHolderBuilder id(CharSequence key, long id);

  ZipCodeMoreOffersTitleHolderBuilder layout(int layoutRes);

  /**
   * The listener setters mirror the four callbacks the model forwards during bind, unbind and
   * visibility changes.
   */
  ZipCodeMoreOffersTitleHolderBuilder onBind(OnModelBoundListener<ZipCodeMoreOffersTitleHolder_, ZipCodeMoreOffersTitleHolder.Holder> listener);

  ZipCodeMoreOffersTitleHolderBuilder onUnbind(OnModelUnboundListener<ZipCodeMoreOffersTitleHolder_, ZipCodeMoreOffersTitleHolder.Holder> listener);

  ZipCodeMoreOffersTitleHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ZipCodeMoreOffersTitleHolder_, ZipCodeMoreOffersTitleHolder.Holder> listener);

  ZipCodeMoreOffersTitleHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ZipCodeMoreOffersTitleHolder_, ZipCodeMoreOffersTitleHolder.Holder> listener);

  ZipCodeMoreOffersTitleHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
