/*
 * Declares the chained setters for a richer text row: id overloads, layout, text given by resource
 * id, by string or by plural resource plus quantity, size, color, style, alignment, format
 * parameters, margins, background and four lifecycle listeners. Every method returns the builder
 * for chaining.
 */
package com.b2w.uicomponents;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface TextHolderV2Builder {
  TextHolderV2Builder id(long id);

  TextHolderV2Builder id(Number... ids);

  TextHolderV2Builder id(long id1, long id2);

  TextHolderV2Builder id(CharSequence key1);

  TextHolderV2Builder id(CharSequence key1, CharSequence... otherKeys);

  TextHolderV2Builder id(CharSequence key1, long id2);

  TextHolderV2Builder layout(int layoutRes);

  /**
   * Takes an int resource id, while textString takes the literal String.
   */
  TextHolderV2Builder text(int textRes);

  TextHolderV2Builder textString(String text);

  /**
   * Paired with plurals, which takes the plural resource id.
   */
  TextHolderV2Builder quantity(int quantity);

  TextHolderV2Builder plurals(int pluralRes);

  TextHolderV2Builder textSize(float textSize);

  TextHolderV2Builder textColor(int textColor);

  TextHolderV2Builder textStyle(int textStyle);

  /**
   * Uses a wildcard List, so the format arguments can be of mixed types.
   */
  TextHolderV2Builder textParams(List<?> textParams);

  TextHolderV2Builder alignText(int alignText);

  /**
   * The per-side margins and both background setters take a boxed Integer and so accept null,
   * unlike the int horizontal and vertical margins.
   */
  TextHolderV2Builder endMargin(Integer endMargin);

  TextHolderV2Builder startMargin(Integer startMargin);

  TextHolderV2Builder horizontalMargin(int horizontalMargin);

  TextHolderV2Builder verticalMargin(int verticalMargin);

  TextHolderV2Builder topMargin(Integer topMargin);

  TextHolderV2Builder bottomMargin(Integer bottomMargin);

  /**
   * A boolean flag that sets how the given color values are to be read.
   */
  TextHolderV2Builder useColorResourceId(boolean useResourceId);

  /**
   * A boolean switch applied next to the int horizontalMargin setter above.
   */
  TextHolderV2Builder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  TextHolderV2Builder backgroundColor(Integer backgroundColor);

  TextHolderV2Builder backgroundColorId(Integer backgroundColorId);

  TextHolderV2Builder onBind(OnModelBoundListener<TextHolderV2_, TextHolderV2.Holder> listener);

  TextHolderV2Builder onUnbind(OnModelUnboundListener<TextHolderV2_, TextHolderV2.Holder> listener);

  TextHolderV2Builder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextHolderV2_, TextHolderV2.Holder> listener);

  TextHolderV2Builder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextHolderV2_, TextHolderV2.Holder> listener);

  TextHolderV2Builder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
