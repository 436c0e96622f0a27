/*
 * A chainable contract for configuring a text model. Each setter returns TextHolderBuilder so
 * calls can be strung together, and the listener parameters are typed to TextHolder_ with a
 * ViewBindingHolder.
 */
package io.galvidor.reviews.epoxy.holder;

import android.graphics.Typeface;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

public interface TextHolderBuilder {
  /**
   * The id overloads cover a single long, a pair of longs, string keys, a key combined with a
   * number, and any mix of Numbers.
   */
  TextHolderBuilder id(long id);

  TextHolderBuilder id(long id1, long id2);

  TextHolderBuilder id(CharSequence key);

  TextHolderBuilder id(CharSequence key1, CharSequence... key2);

  TextHolderBuilder id(CharSequence key, long id);

  TextHolderBuilder id(Number... ids);

  TextHolderBuilder layout(int layoutRes);

  TextHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The four listener setters take callbacks for bind, unbind and both kinds of visibility change.
   */
  TextHolderBuilder onBind(
      OnModelBoundListener<TextHolder_, ViewBindingHolder> onModelBoundListener);

  TextHolderBuilder onUnbind(
      OnModelUnboundListener<TextHolder_, ViewBindingHolder> onModelUnboundListener);

  TextHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextHolder_, ViewBindingHolder> onModelVisibilityChangedListener);

  TextHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  TextHolderBuilder text(String text);

  /**
   * text and textResource are separate setters, and the contract does not say which one applies if
   * both are set.
   */
  TextHolderBuilder textResource(Integer textResource);

  TextHolderBuilder textSize(float textSize);

  TextHolderBuilder horizontalMargin(int horizontalMargin);

  TextHolderBuilder verticalMargin(int verticalMargin);

  /**
   * Side margins are nullable Integers, while the horizontal and vertical margins and the paddings
   * are plain ints.
   */
  TextHolderBuilder startMargin(Integer startMargin);

  TextHolderBuilder endMargin(Integer endMargin);

  TextHolderBuilder topMargin(Integer topMargin);

  TextHolderBuilder bottomMargin(Integer bottomMargin);

  TextHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  TextHolderBuilder paddingLeft(int paddingLeft);

  TextHolderBuilder paddingTop(int paddingTop);

  TextHolderBuilder paddingRight(int paddingRight);

  TextHolderBuilder paddingBottom(int paddingBottom);

  TextHolderBuilder backgroundColor(Integer backgroundColor);

  TextHolderBuilder backgroundColorId(Integer backgroundColorId);

  /**
   * The drawables are nullable Integers.
   */
  TextHolderBuilder leftDrawable(Integer leftDrawable);

  TextHolderBuilder rightDrawable(Integer rightDrawable);

  TextHolderBuilder typeface(Typeface typeface);

  TextHolderBuilder useColorResourceId(boolean useColorResourceId);
}
