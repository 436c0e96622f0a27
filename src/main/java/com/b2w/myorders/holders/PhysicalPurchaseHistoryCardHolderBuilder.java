/*
 * Declares the chainable setters for the physical purchase history card model, each returning the
 * builder so a controller can configure a card in one expression. Unlike the option row, its bind,
 * unbind and visibility listeners are typed on the card's nested Holder rather than a plain View.
 * Its own data is the card DTO plus a click callback that receives a CardButton.
 */
package com.b2w.myorders.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.my_orders.CardButton;
import com.b2w.dto.model.my_orders.PhysicalPurchaseHistoryCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! (builder interface of {@link PhysicalPurchaseHistoryCardHolder_})
 */
public interface PhysicalPurchaseHistoryCardHolderBuilder {
  PhysicalPurchaseHistoryCardHolderBuilder id(long id);

  PhysicalPurchaseHistoryCardHolderBuilder id(long id1, long id2);

  PhysicalPurchaseHistoryCardHolderBuilder id(CharSequence key);

  PhysicalPurchaseHistoryCardHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  PhysicalPurchaseHistoryCardHolderBuilder id(CharSequence key, long id);

  /**
   * All id overloads produce the one model id used to recognise this card across list rebuilds.
   */
  PhysicalPurchaseHistoryCardHolderBuilder id(Number... ids);

  PhysicalPurchaseHistoryCardHolderBuilder layout(int layoutRes);

  PhysicalPurchaseHistoryCardHolderBuilder onBind(OnModelBoundListener<PhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener);

  PhysicalPurchaseHistoryCardHolderBuilder onUnbind(OnModelUnboundListener<PhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener);

  PhysicalPurchaseHistoryCardHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener);

  PhysicalPurchaseHistoryCardHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener);

  /**
   * Sets the purchase history card the model renders.
   */
  PhysicalPurchaseHistoryCardHolderBuilder card(PhysicalPurchaseHistoryCard card);

  /**
   * Called with the CardButton that was pressed, so one callback serves every button on the card.
   */
  PhysicalPurchaseHistoryCardHolderBuilder onClick(Function1<? super CardButton, Unit> onClick);

  PhysicalPurchaseHistoryCardHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
