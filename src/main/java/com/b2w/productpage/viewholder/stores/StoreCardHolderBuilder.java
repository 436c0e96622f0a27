/*
 * Declares the chainable setters of StoreCardHolder_, each returning the builder so calls can be
 * chained. It covers lifecycle listeners, a click callback that receives a Store, the store
 * itself, two boolean flags, margin and background options, ids, layout and span size.
 * horizontalMargin and verticalMargin take primitive int, while the four directional margins and
 * both background values take Integer, which allows null.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify!
 */
public interface StoreCardHolderBuilder {
  /**
   * The listeners below receive the concrete StoreCardHolder_ together with its
   * StoreCardHolder.Holder.
   */
  StoreCardHolderBuilder onBind(OnModelBoundListener<StoreCardHolder_, StoreCardHolder.Holder> listener);

  StoreCardHolderBuilder onUnbind(OnModelUnboundListener<StoreCardHolder_, StoreCardHolder.Holder> listener);

  StoreCardHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreCardHolder_, StoreCardHolder.Holder> listener);

  StoreCardHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreCardHolder_, StoreCardHolder.Holder> listener);

  /**
   * The callback accepts a Store or any supertype of it and returns Unit.
   */
  StoreCardHolderBuilder onStoreClick(Function1<? super Store, Unit> onStoreClick);

  StoreCardHolderBuilder store(Store store);

  StoreCardHolderBuilder mIsChecked(boolean mIsChecked);

  StoreCardHolderBuilder showLastDivider(boolean showLastDivider);

  StoreCardHolderBuilder horizontalMargin(int horizontalMargin);

  StoreCardHolderBuilder verticalMargin(int verticalMargin);

  StoreCardHolderBuilder startMargin(Integer startMargin);

  StoreCardHolderBuilder endMargin(Integer endMargin);

  StoreCardHolderBuilder topMargin(Integer topMargin);

  StoreCardHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * A boolean switch declared alongside the margin setters.
   */
  StoreCardHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  StoreCardHolderBuilder backgroundColor(Integer backgroundColor);

  StoreCardHolderBuilder backgroundColorId(Integer backgroundColorId);

  /**
   * The parameter is named useColorResource while the method is useColorResourceId, and callers
   * use the method name.
   */
  StoreCardHolderBuilder useColorResourceId(boolean useColorResource);

  /**
   * Six id overloads follow, from a single long up to a key combined with a number.
   */
  StoreCardHolderBuilder id(long id);

  StoreCardHolderBuilder id(Number... ids);

  StoreCardHolderBuilder id(long id1, long id2);

  StoreCardHolderBuilder id(CharSequence key);

  StoreCardHolderBuilder id(CharSequence key1, CharSequence... keys);

  StoreCardHolderBuilder id(CharSequence key, long id);

  StoreCardHolderBuilder layout(int layoutRes);

  StoreCardHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
