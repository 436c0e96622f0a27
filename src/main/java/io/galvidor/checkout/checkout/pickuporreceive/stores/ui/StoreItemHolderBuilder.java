/*
 * Declares the chainable setters for a store list item model: a Store, its select callback, the id
 * overloads, layout, span size and four lifecycle listeners. Every method returns the builder, so
 * several values can be set in one expression. StoreItemHolder_ implements it and narrows each
 * return type to itself.
 */
package io.galvidor.checkout.checkout.pickuporreceive.stores.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.store.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set values for {@link StoreItemHolder} using a fluent, builder style
 */
public interface StoreItemHolderBuilder {
  StoreItemHolderBuilder store(Store store);

  /**
   * The callback takes the Store and returns Unit, so a Kotlin lambda of type (Store) -> Unit fits
   * directly.
   */
  StoreItemHolderBuilder onSelectStore(Function1<? super Store, Unit> onSelectStore);

  StoreItemHolderBuilder id(long id);

  /**
   * Several numbers passed together are combined into the model's single id.
   */
  StoreItemHolderBuilder id(Number... ids);

  StoreItemHolderBuilder id(long id1, long id2);

  StoreItemHolderBuilder id(CharSequence key);

  StoreItemHolderBuilder id(CharSequence key1, CharSequence... keys);

  StoreItemHolderBuilder id(CharSequence key, long id);

  StoreItemHolderBuilder layout(int layoutRes);

  StoreItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  StoreItemHolderBuilder onBind(OnModelBoundListener<StoreItemHolder_, View> listener);

  StoreItemHolderBuilder onUnbind(OnModelUnboundListener<StoreItemHolder_, View> listener);

  StoreItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreItemHolder_, View> listener);

  StoreItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreItemHolder_, View> listener);
}
