package com.b2w.myorders.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.my_orders.CardButton;
import com.b2w.dto.model.my_orders.NowOrderCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link com.b2w.myorders.holders.NowOrderCardHolder_} using the following:
 * <pre>
 *
 * nowOrderCardHolder {@literal
 * .id(java.lang.CharSequence)
 * .id(long)
 * .id(long, long)
 * .id(java.lang.CharSequence, long)
 * .id(java.lang.CharSequence, java.lang.CharSequence...)
 * .id(java.lang.Number...)
 * .layout(int)
 * .spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
 * .nowCard(com.b2w.dto.model.my_orders.NowOrderCard)
 * .onDeepLinkButtonClickListener(kotlin.jvm.functions.Function1)
 * }
 * </pre>
 */
@SuppressWarnings("unused")
public interface NowOrderCardHolderBuilder {
  /**
   * Card data shown by the holder. It takes part in equals and hashCode, so a changed card counts
   * as a changed model.
   */
  NowOrderCardHolderBuilder nowCard(NowOrderCard nowCard);

  /**
   * Called with the CardButton that was tapped. It is compared by equals, so a new function
   * instance makes the model differ.
   */
  NowOrderCardHolderBuilder onDeepLinkButtonClickListener(
      Function1<? super CardButton, Unit> onDeepLinkButtonClickListener);

  /**
   * The ids must be unique and stable among the models of one controller, or Epoxy cannot tell
   * models apart between builds.
   */
  NowOrderCardHolderBuilder id(long id);

  /**
   * Combines two longs into one id, for example a section index and an item index.
   */
  NowOrderCardHolderBuilder id(long id1, long id2);

  NowOrderCardHolderBuilder id(CharSequence key);

  NowOrderCardHolderBuilder id(CharSequence key, long id);

  /**
   * The keys are combined into a single id, so the same keys always give the same id.
   */
  NowOrderCardHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Every number is combined into one id. The order of the numbers matters.
   */
  NowOrderCardHolderBuilder id(Number... ids);

  /**
   * Layout resource for the the model that is used to build the view, and is also used as a unique
   * identifier for the model type.
   *
   * @param layoutRes
   */
  NowOrderCardHolderBuilder layout(int layoutRes);

  /**
   * Override the span size of this model
   *
   * @param spanSizeCallback
   *    A callback that will be used to get the span size for this model
   */
  NowOrderCardHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Register a callback to listen for when Epoxy changes visibility states on this model.
   * See {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} for an explanation on when this is called.
   * <p>
   * This will override any previous callbacks.
   */
  NowOrderCardHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NowOrderCardHolder_, NowOrderCardHolder.Holder> listener);

  /**
   * Register a callback to listen for when Epoxy changes visibility on this model.
   * See {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} for an explanation on when this is called.
   * <p>
   * This will override any previous callbacks.
   */
  NowOrderCardHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NowOrderCardHolder_, NowOrderCardHolder.Holder> listener);

  /**
   * Register a listener that will be called after this model is bound to a view.
   * <p>
   * Only the last listener set will be called.
   */
  NowOrderCardHolderBuilder onBind(
      OnModelBoundListener<NowOrderCardHolder_, NowOrderCardHolder.Holder> listener);

  /**
   * Register a listener that will be called when this model is unbound from its view.
   */
  NowOrderCardHolderBuilder onUnbind(
      OnModelUnboundListener<NowOrderCardHolder_, NowOrderCardHolder.Holder> listener);

}
