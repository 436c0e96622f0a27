/*
 * Fluent builder contract for a badge Epoxy model, implemented by BadgeModel_; every method
 * returns the builder so calls can be chained. The id overloads set the model's identity from
 * numbers, character keys or a mix of both. The listener methods take callbacks typed on
 * BadgeModel_ and its Badge view. The remaining methods set five string attributes and three int
 * ones: margins and background colour.
 */
package com.b2w.uicomponents.badges;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link BadgeModel_}.
 */
public interface BadgeModelBuilder {
  BadgeModelBuilder id(long id);

  BadgeModelBuilder id(long id1, long id2);

  BadgeModelBuilder id(CharSequence key);

  BadgeModelBuilder id(CharSequence key1, long id1);

  BadgeModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BadgeModelBuilder id(Number... ids);

  BadgeModelBuilder onBind(
      OnModelBoundListener<BadgeModel_, Badge> onModelBoundListener);

  BadgeModelBuilder onUnbind(
      OnModelUnboundListener<BadgeModel_, Badge> onModelUnboundListener);

  BadgeModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BadgeModel_, Badge> onModelVisibilityStateChangedListener);

  BadgeModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BadgeModel_, Badge> onModelVisibilityChangedListener);

  /**
   * BadgeModel_ requires this attribute: it rejects null, and addTo throws if type was never set.
   */
  BadgeModelBuilder type(String type);

  BadgeModelBuilder text(String text);

  BadgeModelBuilder style(String style);

  BadgeModelBuilder color(String color);

  BadgeModelBuilder customBackgroundColor(String customBackgroundColor);

  BadgeModelBuilder horizontalMargin(int horizontalMargin);

  BadgeModelBuilder verticalMargin(int verticalMargin);

  BadgeModelBuilder backgroundColor(int backgroundColor);

  BadgeModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
