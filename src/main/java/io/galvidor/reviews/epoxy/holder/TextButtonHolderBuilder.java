/*
 * Declares the chained setters for a text button model: id, layout and span options, four listener
 * hooks typed on TextButtonHolder_, and the button's text, click action, margins and color
 * settings. Each method returns the builder, so calls can be chained in any order.
 */
package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TextButtonHolderBuilder {
  /**
   * The six id overloads accept a long, numbers, two longs, text keys or a text key with a long.
   */
  TextButtonHolderBuilder id(long id);

  TextButtonHolderBuilder id(Number... ids);

  TextButtonHolderBuilder id(long key1, long key2);

  TextButtonHolderBuilder id(CharSequence key);

  TextButtonHolderBuilder id(CharSequence key1, CharSequence... keys);

  TextButtonHolderBuilder id(CharSequence key, long id);

  TextButtonHolderBuilder layout(int layoutRes);

  TextButtonHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  TextButtonHolderBuilder onBind(
      OnModelBoundListener<TextButtonHolder_, ViewBindingHolder> listener);

  TextButtonHolderBuilder onUnbind(
      OnModelUnboundListener<TextButtonHolder_, ViewBindingHolder> listener);

  TextButtonHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextButtonHolder_, ViewBindingHolder> listener);

  TextButtonHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextButtonHolder_, ViewBindingHolder> listener);

  /**
   * Here text takes a String, while the tag model's text takes an int.
   */
  TextButtonHolderBuilder text(String text);

  TextButtonHolderBuilder onClick(Function0<Unit> onClick);

  /**
   * The horizontal and vertical margins are plain int, while the four side margins below are
   * Integer, so null can be passed for a side.
   */
  TextButtonHolderBuilder horizontalMargin(int horizontalMargin);

  TextButtonHolderBuilder verticalMargin(int verticalMargin);

  TextButtonHolderBuilder startMargin(Integer startMargin);

  TextButtonHolderBuilder endMargin(Integer endMargin);

  TextButtonHolderBuilder topMargin(Integer topMargin);

  TextButtonHolderBuilder bottomMargin(Integer bottomMargin);

  TextButtonHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * backgroundColor and backgroundColorId are both nullable Integer, and useColorResourceId is a
   * separate boolean flag alongside them.
   */
  TextButtonHolderBuilder backgroundColor(Integer backgroundColor);

  TextButtonHolderBuilder backgroundColorId(Integer backgroundColorId);

  TextButtonHolderBuilder useColorResourceId(boolean useColorResourceId);
}
