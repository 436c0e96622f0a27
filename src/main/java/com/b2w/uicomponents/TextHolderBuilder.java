/*
 * Declares the chained setters for a text row: id overloads, layout, the text string, a horizontal
 * margin, span sizing and four lifecycle listeners. Every method returns the builder, so calls can
 * be strung together in one expression.
 */
package com.b2w.uicomponents;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TextHolderBuilder {
  TextHolderBuilder id(long id);

  TextHolderBuilder id(Number... ids);

  TextHolderBuilder id(long id1, long id2);

  TextHolderBuilder id(CharSequence key1);

  TextHolderBuilder id(CharSequence key1, CharSequence... otherKeys);

  TextHolderBuilder id(CharSequence key1, long id2);

  TextHolderBuilder layout(int layoutRes);

  TextHolderBuilder text(String text);

  TextHolderBuilder horizontalMargin(int horizontalMargin);

  /**
   * The listener types are fixed to TextHolder_ and its Holder, so a callback gets the concrete
   * model and view holder, not a generic EpoxyModel.
   */
  TextHolderBuilder onBind(OnModelBoundListener<TextHolder_, TextHolder.Holder> listener);

  TextHolderBuilder onUnbind(OnModelUnboundListener<TextHolder_, TextHolder.Holder> listener);

  TextHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextHolder_, TextHolder.Holder> listener);

  TextHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextHolder_, TextHolder.Holder> listener);

  TextHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
