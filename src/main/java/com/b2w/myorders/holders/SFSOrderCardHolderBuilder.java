/*
 * Declares the chainable setters for the SFS order card model, each returning the builder so one
 * expression can configure a card. Its listeners are typed on the card's nested Holder. Its own
 * data is the SFSOrderCard to show and a callback that receives the CardButton pressed on the
 * card.
 */
package com.b2w.myorders.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.my_orders.CardButton;
import com.b2w.dto.model.my_orders.SFSOrderCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! (builder interface of {@link SFSOrderCardHolder_})
 */
public interface SFSOrderCardHolderBuilder {
  SFSOrderCardHolderBuilder id(long id);

  SFSOrderCardHolderBuilder id(long id1, long id2);

  SFSOrderCardHolderBuilder id(CharSequence key);

  SFSOrderCardHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  SFSOrderCardHolderBuilder id(CharSequence key, long id);

  /**
   * Every id overload collapses to the one model id used to match this card between list rebuilds.
   */
  SFSOrderCardHolderBuilder id(Number... ids);

  SFSOrderCardHolderBuilder layout(int layoutRes);

  SFSOrderCardHolderBuilder onBind(OnModelBoundListener<SFSOrderCardHolder_, SFSOrderCardHolder.Holder> listener);

  SFSOrderCardHolderBuilder onUnbind(OnModelUnboundListener<SFSOrderCardHolder_, SFSOrderCardHolder.Holder> listener);

  SFSOrderCardHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SFSOrderCardHolder_, SFSOrderCardHolder.Holder> listener);

  SFSOrderCardHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SFSOrderCardHolder_, SFSOrderCardHolder.Holder> listener);

  /**
   * Sets the order card the model displays.
   */
  SFSOrderCardHolderBuilder order(SFSOrderCard order);

  /**
   * Receives whichever CardButton was pressed, so one callback handles every button on the card.
   */
  SFSOrderCardHolderBuilder onSFSCardButtonClickListener(Function1<? super CardButton, Unit> onSFSCardButtonClickListener);

  SFSOrderCardHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
