/*
 * Declares the chainable setters that build a CartConflictStoreItemHolder_ model: one for the
 * conflict item, one for an enabled flag and one for a no-argument click callback, followed by
 * Epoxy's id, layout, span-size and lifecycle-listener setters. Every method returns the builder,
 * so a model can be configured in one chained expression.
 */
package io.galvidor.checkout.cart.ui.conflict.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.cart.domain.model.StoreItemConflict;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set values for {@link CartConflictStoreItemHolder} using a fluent, builder style
 */
public interface CartConflictStoreItemHolderBuilder {
  CartConflictStoreItemHolderBuilder storeItem(StoreItemConflict storeItem);

  CartConflictStoreItemHolderBuilder storeEnabled(boolean storeEnabled);

  /**
   * The callback takes no arguments and returns Unit, so a Kotlin lambda with no parameters can be
   * passed directly.
   */
  CartConflictStoreItemHolderBuilder onClick(Function0<Unit> onClick);

  CartConflictStoreItemHolderBuilder id(long id);

  /**
   * Epoxy folds the values given to any id overload into one long id, and models in the same
   * controller need distinct ids.
   */
  CartConflictStoreItemHolderBuilder id(Number... ids);

  CartConflictStoreItemHolderBuilder id(long id1, long id2);

  CartConflictStoreItemHolderBuilder id(CharSequence key);

  CartConflictStoreItemHolderBuilder id(CharSequence key1, CharSequence... keys);

  CartConflictStoreItemHolderBuilder id(CharSequence key, long id);

  CartConflictStoreItemHolderBuilder layout(int layoutRes);

  CartConflictStoreItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CartConflictStoreItemHolderBuilder onBind(OnModelBoundListener<CartConflictStoreItemHolder_, View> listener);

  CartConflictStoreItemHolderBuilder onUnbind(OnModelUnboundListener<CartConflictStoreItemHolder_, View> listener);

  CartConflictStoreItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartConflictStoreItemHolder_, View> listener);

  CartConflictStoreItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartConflictStoreItemHolder_, View> listener);
}
