/*
 * Declares the chainable setters for the presale alert model, each returning the builder so calls
 * can follow one another. It covers ids, layout, span size, a launch text, margins, background
 * colour and four lifecycle listeners. The listener methods are typed to
 * AlertProductExtraInfoPresaleHolder_ and its Holder, so callbacks receive that concrete model and
 * holder.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AlertProductExtraInfoPresaleHolderBuilder {
  /**
   * The six id overloads accept numeric, text or mixed keys.
   */
  AlertProductExtraInfoPresaleHolderBuilder id(long id);

  AlertProductExtraInfoPresaleHolderBuilder id(long id1, long id2);

  AlertProductExtraInfoPresaleHolderBuilder id(CharSequence key);

  AlertProductExtraInfoPresaleHolderBuilder id(CharSequence key, long id);

  AlertProductExtraInfoPresaleHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  AlertProductExtraInfoPresaleHolderBuilder id(Number... ids);

  AlertProductExtraInfoPresaleHolderBuilder layout(int layoutRes);

  AlertProductExtraInfoPresaleHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * launchingAt takes a String, where the non-presale builder has an int infoText and a click
   * callback.
   */
  AlertProductExtraInfoPresaleHolderBuilder launchingAt(String launchingAt);

  AlertProductExtraInfoPresaleHolderBuilder horizontalMargin(int horizontalMargin);

  AlertProductExtraInfoPresaleHolderBuilder verticalMargin(int verticalMargin);

  /**
   * As in the other alert model, the side margins are nullable Integers, while the horizontal and
   * vertical margins are plain ints.
   */
  AlertProductExtraInfoPresaleHolderBuilder startMargin(Integer startMargin);

  AlertProductExtraInfoPresaleHolderBuilder endMargin(Integer endMargin);

  AlertProductExtraInfoPresaleHolderBuilder topMargin(Integer topMargin);

  AlertProductExtraInfoPresaleHolderBuilder bottomMargin(Integer bottomMargin);

  AlertProductExtraInfoPresaleHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  AlertProductExtraInfoPresaleHolderBuilder backgroundColor(Integer backgroundColor);

  AlertProductExtraInfoPresaleHolderBuilder backgroundColorId(Integer backgroundColorId);

  AlertProductExtraInfoPresaleHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * Each listener setter replaces any listener set before it; passing null removes it.
   */
  AlertProductExtraInfoPresaleHolderBuilder onBind(OnModelBoundListener<AlertProductExtraInfoPresaleHolder_, AlertProductExtraInfoPresaleHolder.Holder> listener);

  AlertProductExtraInfoPresaleHolderBuilder onUnbind(OnModelUnboundListener<AlertProductExtraInfoPresaleHolder_, AlertProductExtraInfoPresaleHolder.Holder> listener);

  AlertProductExtraInfoPresaleHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AlertProductExtraInfoPresaleHolder_, AlertProductExtraInfoPresaleHolder.Holder> listener);

  AlertProductExtraInfoPresaleHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AlertProductExtraInfoPresaleHolder_, AlertProductExtraInfoPresaleHolder.Holder> listener);
}
