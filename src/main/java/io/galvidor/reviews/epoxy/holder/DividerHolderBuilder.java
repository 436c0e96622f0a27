/*
 * Declares the chainable configuration methods for a divider row model: the id, layout and span
 * options, bind, unbind and visibility listener hooks typed to DividerHolder_, and the same margin
 * and background settings used by the other holders. Every method returns the builder so that
 * calls can be chained.
 */
package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

public interface DividerHolderBuilder {
  /**
   * The six id overloads take a number, a pair of numbers, a key, several keys, a key with a
   * number, or any number of Numbers.
   */
  DividerHolderBuilder id(long id);

  DividerHolderBuilder id(long id1, long id2);

  DividerHolderBuilder id(CharSequence key);

  DividerHolderBuilder id(CharSequence key1, CharSequence... keys);

  DividerHolderBuilder id(CharSequence key, long id);

  DividerHolderBuilder id(Number... ids);

  DividerHolderBuilder layout(int layoutRes);

  DividerHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each listener receives the concrete DividerHolder_ and its ViewBindingHolder.
   */
  DividerHolderBuilder onBind(
      OnModelBoundListener<DividerHolder_, ViewBindingHolder> listener);

  DividerHolderBuilder onUnbind(
      OnModelUnboundListener<DividerHolder_, ViewBindingHolder> listener);

  DividerHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DividerHolder_, ViewBindingHolder> listener);

  DividerHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividerHolder_, ViewBindingHolder> listener);

  DividerHolderBuilder horizontalMargin(int horizontalMargin);

  DividerHolderBuilder verticalMargin(int verticalMargin);

  /**
   * The boxed Integer margins and colors can be passed null, unlike the int margins above.
   */
  DividerHolderBuilder startMargin(Integer startMargin);

  DividerHolderBuilder endMargin(Integer endMargin);

  DividerHolderBuilder topMargin(Integer topMargin);

  DividerHolderBuilder bottomMargin(Integer bottomMargin);

  DividerHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  DividerHolderBuilder backgroundColor(Integer backgroundColor);

  DividerHolderBuilder backgroundColorId(Integer backgroundColorId);

  DividerHolderBuilder useColorResourceId(boolean useColorResourceId);
}
