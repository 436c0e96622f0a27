/*
 * Lists the chained setters for the cashback option row: the four listeners, the option text, an
 * icon flag, margin and background settings, and the usual id, layout and span options. Every
 * method returns the builder type so calls chain, and the listener types tie callbacks to
 * AmeCashbackOptionHolder_ and its Holder.
 */
package com.b2w.productpage.viewholder.paymentoptions;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public interface AmeCashbackOptionHolderBuilder {
  AmeCashbackOptionHolderBuilder onBind(OnModelBoundListener<AmeCashbackOptionHolder_, AmeCashbackOptionHolder.Holder> listener);

  AmeCashbackOptionHolderBuilder onUnbind(OnModelUnboundListener<AmeCashbackOptionHolder_, AmeCashbackOptionHolder.Holder> listener);

  AmeCashbackOptionHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AmeCashbackOptionHolder_, AmeCashbackOptionHolder.Holder> listener);

  AmeCashbackOptionHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AmeCashbackOptionHolder_, AmeCashbackOptionHolder.Holder> listener);

  /**
   * The option text is a String; nothing in this interface limits its content or length.
   */
  AmeCashbackOptionHolderBuilder cashbackOption(String cashbackOption);

  AmeCashbackOptionHolderBuilder showAmeIcon(boolean showAmeIcon);

  /**
   * horizontalMargin and verticalMargin are primitive ints, so they always carry a number and
   * cannot be null.
   */
  AmeCashbackOptionHolderBuilder horizontalMargin(int horizontalMargin);

  AmeCashbackOptionHolderBuilder verticalMargin(int verticalMargin);

  /**
   * The per-side margins are boxed Integer, unlike horizontalMargin and verticalMargin, so callers
   * can pass null as well as a number.
   */
  AmeCashbackOptionHolderBuilder startMargin(Integer startMargin);

  AmeCashbackOptionHolderBuilder endMargin(Integer endMargin);

  AmeCashbackOptionHolderBuilder topMargin(Integer topMargin);

  AmeCashbackOptionHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * A separate boolean flag passed next to the margin values; the interface does not say which
   * margin wins.
   */
  AmeCashbackOptionHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * backgroundColor and backgroundColorId are both boxed and may be null; useColorResourceId is a
   * separate flag set alongside them.
   */
  AmeCashbackOptionHolderBuilder backgroundColor(Integer backgroundColor);

  AmeCashbackOptionHolderBuilder backgroundColorId(Integer backgroundColorId);

  AmeCashbackOptionHolderBuilder useColorResourceId(boolean useColorResourceId);

  AmeCashbackOptionHolderBuilder id(long id);

  AmeCashbackOptionHolderBuilder id(Number... ids);

  AmeCashbackOptionHolderBuilder id(long id1, long id2);

  AmeCashbackOptionHolderBuilder id(CharSequence key);

  /**
   * Same signature as the key-plus-varargs id in the other builders, with different parameter
   * names.
   */
  AmeCashbackOptionHolderBuilder id(CharSequence key1, CharSequence... keys);

  AmeCashbackOptionHolderBuilder id(CharSequence key, long id);

  AmeCashbackOptionHolderBuilder layout(int layoutRes);

  AmeCashbackOptionHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
