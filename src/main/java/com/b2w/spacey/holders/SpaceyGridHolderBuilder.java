/*
 * Declares chained setters for a grid model. The grid and contract methods are followed by the
 * margin and background-colour setters, the id overloads and layout. Then come four listener hooks
 * typed to SpaceyGridHolder_ and its Holder, and a span size callback. Each method returns
 * SpaceyGridHolderBuilder so calls can be strung together.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.contract.SpaceyComponentsContract;
import com.b2w.spacey.model.SpaceyGrid;

public interface SpaceyGridHolderBuilder {
  SpaceyGridHolderBuilder grid(SpaceyGrid grid);

  SpaceyGridHolderBuilder contract(SpaceyComponentsContract contract);

  SpaceyGridHolderBuilder horizontalMargin(int horizontalMargin);

  SpaceyGridHolderBuilder verticalMargin(int verticalMargin);

  /**
   * The four side margins take Integer, so they accept null, unlike the int horizontal and
   * vertical margins above.
   */
  SpaceyGridHolderBuilder startMargin(Integer startMargin);

  SpaceyGridHolderBuilder endMargin(Integer endMargin);

  SpaceyGridHolderBuilder topMargin(Integer topMargin);

  SpaceyGridHolderBuilder bottomMargin(Integer bottomMargin);

  SpaceyGridHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  SpaceyGridHolderBuilder backgroundColor(Integer backgroundColor);

  SpaceyGridHolderBuilder backgroundColorId(Integer backgroundColorId);

  SpaceyGridHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * The id overloads accept a long, numbers, a pair of longs, text keys, or a text key with a
   * long.
   */
  SpaceyGridHolderBuilder id(long id);

  SpaceyGridHolderBuilder id(Number... ids);

  SpaceyGridHolderBuilder id(long key1, long key2);

  SpaceyGridHolderBuilder id(CharSequence key);

  SpaceyGridHolderBuilder id(CharSequence key1, CharSequence... keys);

  SpaceyGridHolderBuilder id(CharSequence key, long value);

  SpaceyGridHolderBuilder layout(int layoutRes);

  /**
   * Each listener hook receives the SpaceyGridHolder_ model and its Holder.
   */
  SpaceyGridHolderBuilder onBind(OnModelBoundListener<SpaceyGridHolder_, SpaceyGridHolder.Holder> listener);

  SpaceyGridHolderBuilder onUnbind(OnModelUnboundListener<SpaceyGridHolder_, SpaceyGridHolder.Holder> listener);

  SpaceyGridHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyGridHolder_, SpaceyGridHolder.Holder> listener);

  SpaceyGridHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceyGridHolder_, SpaceyGridHolder.Holder> listener);

  SpaceyGridHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
