package io.galvidor.checkout.cart.ui.conflict.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.cart.domain.model.StoreConflict;

/**
 * A type safe builder for {@link CartConflictStoreNameHolder}.
 */
public interface CartConflictStoreNameHolderBuilder {
  /**
   * Register a listener to be called when this model has been bound.
   */
  CartConflictStoreNameHolderBuilder onBind(
      OnModelBoundListener<CartConflictStoreNameHolder_, View> onModelBoundListener);

  /**
   * Register a listener to be called when this model has unbound.
   */
  CartConflictStoreNameHolderBuilder onUnbind(
      OnModelUnboundListener<CartConflictStoreNameHolder_, View> onModelUnboundListener);

  /**
   * Register a listener to be called when the visibility state of this model with the given view
   * instance changes.
   */
  CartConflictStoreNameHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartConflictStoreNameHolder_, View> onModelVisibilityStateChangedListener);

  /**
   * Register a listener to be called whenever the visible part of this model with the given view
   * instance changes.
   */
  CartConflictStoreNameHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CartConflictStoreNameHolder_, View> onModelVisibilityChangedListener);

  /**
   * @param storeConflict Adds Attribute
   */
  CartConflictStoreNameHolderBuilder storeConflict(StoreConflict storeConflict);

  /**
   * @param selectedRadio Adds Attribute
   */
  CartConflictStoreNameHolderBuilder selectedRadio(boolean selectedRadio);

  /**
   * Set an id to stabilize ordering in adapters and to improve diffing if the item moves.
   */
  CartConflictStoreNameHolderBuilder id(long id);

  /**
   * Set an id to stabilize ordering in adapters and to improve diffing if the item moves.
   */
  CartConflictStoreNameHolderBuilder id(long id1, long id2);

  /**
   * Set an id to stabilize ordering in adapters and to improve diffing if the item moves.
   */
  CartConflictStoreNameHolderBuilder id(CharSequence key);

  /**
   * Set an id to stabilize ordering in adapters and to improve diffing if the item moves.
   */
  CartConflictStoreNameHolderBuilder id(CharSequence key1, CharSequence... keys2);

  /**
   * Set an id to stabilize ordering in adapters and to improve diffing if the item moves.
   */
  CartConflictStoreNameHolderBuilder id(CharSequence key, long id);

  /**
   * Set an id to stabilize ordering in adapters and to improve diffing if the item moves.
   */
  CartConflictStoreNameHolderBuilder id(Number... ids);

  /**
   * Layout resource for this view.
   */
  CartConflictStoreNameHolderBuilder layout(int layoutRes);

  /**
   * Override the span size of this model in a grid.
   */
  CartConflictStoreNameHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
