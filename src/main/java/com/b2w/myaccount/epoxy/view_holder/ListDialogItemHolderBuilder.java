/*
 * Declares the chainable setters for the list dialog item model, each returning the builder so
 * calls can be chained. It covers the Epoxy id, layout, span size and four lifecycle listener
 * hooks, typed on ListDialogItemHolder_ and its Holder, and then the item's text, its selection
 * callback and its colour and margin options.
 */
package com.b2w.myaccount.epoxy.view_holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ListDialogItemHolderBuilder {
  /**
   * The id overloads accept one long, several numbers, a pair of longs, a text key, a key with
   * further keys, or a key with a long.
   */
  ListDialogItemHolderBuilder id(long id);

  ListDialogItemHolderBuilder id(Number... ids);

  ListDialogItemHolderBuilder id(long id1, long id2);

  ListDialogItemHolderBuilder id(CharSequence key);

  ListDialogItemHolderBuilder id(CharSequence key1, CharSequence... keys2);

  ListDialogItemHolderBuilder id(CharSequence key, long id);

  ListDialogItemHolderBuilder layout(int layoutRes);

  ListDialogItemHolderBuilder onBind(
      OnModelBoundListener<ListDialogItemHolder_, ListDialogItemHolder.Holder> listener);

  ListDialogItemHolderBuilder onUnbind(
      OnModelUnboundListener<ListDialogItemHolder_, ListDialogItemHolder.Holder> listener);

  ListDialogItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListDialogItemHolder_, ListDialogItemHolder.Holder> listener);

  ListDialogItemHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListDialogItemHolder_, ListDialogItemHolder.Holder> listener);

  ListDialogItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ListDialogItemHolderBuilder text(String text);

  /**
   * The wildcard accepts a function on any supertype of String, so a handler typed for Object can
   * also be passed.
   */
  ListDialogItemHolderBuilder onSelectItem(Function1<? super String, Unit> onSelectItem);

  ListDialogItemHolderBuilder horizontalMargin(int horizontalMargin);

  ListDialogItemHolderBuilder verticalMargin(int verticalMargin);

  ListDialogItemHolderBuilder overrideHorizontalMargin(
      boolean overrideHorizontalMargin);

  /**
   * The colour values and the four side margins take a boxed Integer, so unlike the int horizontal
   * and vertical margins above they can be passed null.
   */
  ListDialogItemHolderBuilder backgroundColor(Integer backgroundColor);

  ListDialogItemHolderBuilder backgroundColorId(Integer backgroundColorId);

  ListDialogItemHolderBuilder useColorResourceId(boolean useColorResourceId);

  ListDialogItemHolderBuilder startMargin(Integer startMargin);

  ListDialogItemHolderBuilder endMargin(Integer endMargin);

  ListDialogItemHolderBuilder topMargin(Integer topMargin);

  ListDialogItemHolderBuilder bottomMargin(Integer bottomMargin);
}
