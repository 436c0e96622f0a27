/*
 * Declares the chainable setters for a list model that shows one purchase history card. They set
 * the identity, layout, span size, lifecycle and visibility listeners, the card data and a click
 * callback for the card's buttons. Unlike the builders for view-based models, the listeners are
 * typed on PhysicalPurchaseHistoryCardHolder.Holder, the holder object the model binds to, instead
 * of a plain View. Every method returns the builder, so a controller can chain the calls.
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
 * Generated file. Do not modify! (builder interface of {@link SinglePhysicalPurchaseHistoryCardHolder_})
 */
public interface SinglePhysicalPurchaseHistoryCardHolderBuilder {
  /**
   * Each id overload sets the identity Epoxy uses to match this card between rebuilds. Several
   * numbers or keys can be combined into one id.
   */
  SinglePhysicalPurchaseHistoryCardHolderBuilder id(long id);

  SinglePhysicalPurchaseHistoryCardHolderBuilder id(long id1, long id2);

  SinglePhysicalPurchaseHistoryCardHolderBuilder id(CharSequence key);

  SinglePhysicalPurchaseHistoryCardHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  SinglePhysicalPurchaseHistoryCardHolderBuilder id(CharSequence key, long id);

  SinglePhysicalPurchaseHistoryCardHolderBuilder id(Number... ids);

  SinglePhysicalPurchaseHistoryCardHolderBuilder layout(int layoutRes);

  /**
   * Listeners receive the concrete model and its holder, so a callback can reach both the card
   * data and the bound views.
   */
  SinglePhysicalPurchaseHistoryCardHolderBuilder onBind(OnModelBoundListener<SinglePhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener);

  SinglePhysicalPurchaseHistoryCardHolderBuilder onUnbind(OnModelUnboundListener<SinglePhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener);

  SinglePhysicalPurchaseHistoryCardHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SinglePhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener);

  SinglePhysicalPurchaseHistoryCardHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SinglePhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener);

  /**
   * The model keeps this reference as given. Its equality, and so whether Epoxy treats the card as
   * changed, depends on PhysicalPurchaseHistoryCard's equals.
   */
  SinglePhysicalPurchaseHistoryCardHolderBuilder card(PhysicalPurchaseHistoryCard card);

  /**
   * The callback receives a CardButton and returns Unit. It is compared with equals when two card
   * models are checked for equality.
   */
  SinglePhysicalPurchaseHistoryCardHolderBuilder onClick(Function1<? super CardButton, Unit> onClick);

  SinglePhysicalPurchaseHistoryCardHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
