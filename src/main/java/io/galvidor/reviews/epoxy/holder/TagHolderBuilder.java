/*
 * Declares a chainable setter interface for configuring a tag list-item model before use. Each
 * method takes one setting (colors, margins, text, layout, identity, Epoxy listeners) and returns
 * the builder so calls can be chained.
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

/**
 * A builder interface to assist with configuring an associated model before using.
 */
public interface TagHolderBuilder {
  /**
   * Boxed Integer parameters for colors and margins can take null, unlike the primitive int and
   * boolean setters.
   */
  TagHolderBuilder backgroundColor(Integer backgroundColor);

  TagHolderBuilder backgroundColorId(Integer backgroundColorId);

  TagHolderBuilder bottomMargin(Integer bottomMargin);

  TagHolderBuilder endMargin(Integer endMargin);

  TagHolderBuilder horizontalMargin(int horizontalMargin);

  /**
   * The id overloads accept numbers or string keys, which Epoxy reduces to the model's long id for
   * diffing.
   */
  TagHolderBuilder id(long id);

  TagHolderBuilder id(long id1, long id2);

  TagHolderBuilder id(CharSequence key);

  TagHolderBuilder id(CharSequence key1, long id1);

  TagHolderBuilder id(CharSequence key1, CharSequence... otherKeys);

  TagHolderBuilder id(Number... ids);

  TagHolderBuilder layout(int layoutRes);

  /**
   * Epoxy calls these listeners with the model and its view holder on bind, unbind and visibility
   * events.
   */
  TagHolderBuilder onBind(OnModelBoundListener<TagHolder_, ViewBindingHolder> listener);

  /**
   * Takes a Kotlin no-argument function, so Kotlin lambdas pass directly.
   */
  TagHolderBuilder onPressed(Function0<Unit> onPressed);

  TagHolderBuilder onUnbind(OnModelUnboundListener<TagHolder_, ViewBindingHolder> listener);

  TagHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TagHolder_, ViewBindingHolder> listener);

  TagHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TagHolder_, ViewBindingHolder> listener);

  TagHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * Epoxy asks this callback for the model's span count in grid layouts.
   */
  TagHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TagHolderBuilder startMargin(Integer startMargin);

  TagHolderBuilder text(int text);

  TagHolderBuilder topMargin(Integer topMargin);

  TagHolderBuilder useColorResourceId(boolean useColorResourceId);

  TagHolderBuilder verticalMargin(int verticalMargin);
}
