package com.b2w.productpage.viewholder.stores;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link StoreCardV2Holder}.
 */
public interface StoreCardV2HolderBuilder {
  /**
   * Every setter returns the builder so calls can be chained.
   */
  StoreCardV2HolderBuilder id(long id);

  StoreCardV2HolderBuilder id(long id1, long id2);

  /**
   * @param key The attribute used to identify this model for view recycling and diffing.
   */
  StoreCardV2HolderBuilder id(CharSequence key);

  /**
   * @param key The attribute used to identify this model for view recycling and diffing.
   */
  StoreCardV2HolderBuilder id(CharSequence key, long id);

  StoreCardV2HolderBuilder id(CharSequence key1, CharSequence ... keys);

  StoreCardV2HolderBuilder id(Number... ids);

  /**
   * @param layoutRes Layout resource ID to be inflated.
   */
  StoreCardV2HolderBuilder layout(int layoutRes);

  /**
   * @param spanSizeCallback Provides an override for how many spans this item takes up. This takes
   * priority over anything set on the model directly.
   */
  StoreCardV2HolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The store is the item shown by the card; onStoreClick receives that Store when invoked.
   */
  StoreCardV2HolderBuilder store(Store store);

  StoreCardV2HolderBuilder onStoreClick(
      Function1<? super Store, Unit> onStoreClick);

  /**
   * Unlike the int horizontal and vertical margins of StoreCardHolder_, these take Integer, so
   * null is accepted.
   */
  StoreCardV2HolderBuilder horizontalMargin(Integer _horizontalMargin);

  StoreCardV2HolderBuilder verticalMargin(Integer _verticalMargin);

  StoreCardV2HolderBuilder startMargin(Integer _startMargin);

  StoreCardV2HolderBuilder endMargin(Integer _endMargin);

  StoreCardV2HolderBuilder topMargin(Integer _topMargin);

  StoreCardV2HolderBuilder bottomMargin(Integer _bottomMargin);

  /**
   * A single margin value offered alongside the per-side setters.
   */
  StoreCardV2HolderBuilder margin(Integer _margin);

  StoreCardV2HolderBuilder currentStoreSelected(boolean currentStoreSelected);

  StoreCardV2HolderBuilder backgroundColor(Integer _backgroundColor);

  StoreCardV2HolderBuilder backgroundColorRes(Integer _backgroundColorRes);

  /**
   * Listeners receive the bound View itself rather than a holder class.
   */
  StoreCardV2HolderBuilder onBind(
      OnModelBoundListener<StoreCardV2Holder_, View> listener);

  StoreCardV2HolderBuilder onUnbind(
      OnModelUnboundListener<StoreCardV2Holder_, View> listener);

  StoreCardV2HolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreCardV2Holder_, View> listener);

  StoreCardV2HolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreCardV2Holder_, View> listener);
}
