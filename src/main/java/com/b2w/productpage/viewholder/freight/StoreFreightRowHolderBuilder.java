package com.b2w.productpage.viewholder.freight;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.FreightOption;
import com.b2w.productpage.model.product.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate epoxy models from {@link StoreFreightRowHolder}.
 */
public interface StoreFreightRowHolderBuilder {
  /**
   * Set a callback to execute when the view is attached or about to be attached to a RecyclerView.
   *
   * Note: Using this method will clear any listener you previously set via {@link #onBind(OnModelBoundListener)} .
   *
   * @param listener Called after the view is attached to a RecyclerView or partially attached.
   */
  StoreFreightRowHolderBuilder onBind(
      OnModelBoundListener<StoreFreightRowHolder_, StoreFreightRowHolder.Holder> listener);

  /**
   * Set a callback to execute when the view is detached or about to be detached from a RecyclerView.
   *
   * Note: Using this method will clear any listener you previously set via {@link #onUnbind(OnModelUnboundListener)} .
   *
   * @param listener Called before the view is detached from a RecyclerView.
   */
  StoreFreightRowHolderBuilder onUnbind(
      OnModelUnboundListener<StoreFreightRowHolder_, StoreFreightRowHolder.Holder> listener);

  /**
   * Set a callback which is called when a model's visibility state has changed.
   *
   * Note: Using this method will clear any listener you previously set via {@link #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}.
   *
   * @param listener Called when the model's state changes between invisible, partially visible,
   * fully visible. Use this if you want to run logic only when the visibility state changes, as
   * opposed to {@link #onVisibilityChanged(OnModelVisibilityChangedListener)} which runs logic when the visible area changes which occurs every pixel scrolled
   */
  StoreFreightRowHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreFreightRowHolder_, StoreFreightRowHolder.Holder> listener);

  /**
   * Set a callback which is called when a model's visibility changes, including every pixel the
   * view is scrolled by. This also includes changes that do not cross the threshold of
   * {@link #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}
   *
   * Note: Using this method will clear any listener you previously set via {@link #onVisibilityChanged(OnModelVisibilityChangedListener)}.
   *
   * @param listener Called when the model's visibility changes due to a scroll.
   */
  StoreFreightRowHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreFreightRowHolder_, StoreFreightRowHolder.Holder> listener);

  /**
   * Layout resource for the model.
   */
  StoreFreightRowHolderBuilder layout(int layoutRes);

  /**
   * Sets the store for this row. Every method here returns the builder, so calls can be chained.
   */
  StoreFreightRowHolderBuilder store(Store store);

  StoreFreightRowHolderBuilder freightOption(FreightOption freightOption);

  /**
   * Sets a callback that will be used to render the models in a span size.
   * @see com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)
   */
  StoreFreightRowHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * These overloads set the stable identity used to match this row across model rebuilds. It
   * should be unique among the models in one controller.
   */
  StoreFreightRowHolderBuilder id(long id);

  StoreFreightRowHolderBuilder id(long id, long id2);

  StoreFreightRowHolderBuilder id(CharSequence key);

  StoreFreightRowHolderBuilder id(CharSequence key,
      CharSequence... otherKeys);

  StoreFreightRowHolderBuilder id(CharSequence key, long id2);

  StoreFreightRowHolderBuilder id(Number... ids);

  /**
   * This takes a callback with no arguments and no result.
   */
  StoreFreightRowHolderBuilder onStoreClick(Function0<Unit> onStoreClick);

  /**
   * horizontalMargin and verticalMargin take plain ints, while the per-side margins below are
   * boxed Integer and so also accept null.
   */
  StoreFreightRowHolderBuilder horizontalMargin(int horizontalMargin);

  StoreFreightRowHolderBuilder verticalMargin(int verticalMargin);

  StoreFreightRowHolderBuilder startMargin(Integer startMargin);

  StoreFreightRowHolderBuilder endMargin(Integer endMargin);

  StoreFreightRowHolderBuilder topMargin(Integer topMargin);

  StoreFreightRowHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * This takes a plain boolean, so it cannot be left unset the way the boxed margins can.
   */
  StoreFreightRowHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  StoreFreightRowHolderBuilder backgroundColor(Integer backgroundColor);

  StoreFreightRowHolderBuilder backgroundColorId(Integer backgroundColorId);

  StoreFreightRowHolderBuilder useColorResourceId(boolean useColorResourceId);

  StoreFreightRowHolderBuilder shouldShowFreightIncentive(boolean shouldShowFreightIncentive);

  StoreFreightRowHolderBuilder shouldShowFreightTimer(boolean shouldShowFreightTimer);

  StoreFreightRowHolderBuilder onEndFreightTimerListener(
      Function0<Unit> onEndFreightTimerListener);
}
