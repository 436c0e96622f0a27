/*
 * Declares the chainable setters that configure an add-address card model for an Epoxy list. Each
 * setter returns the builder, so calls can be chained in one expression. The id overloads offer
 * different ways to key the model. The listener setters are typed to AddAddressCardViewHolder_ and
 * its Holder, so callbacks receive the concrete model and holder.
 */
package com.b2w.myaccount.epoxy.view_holder;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AddAddressCardViewHolderBuilder {
  AddAddressCardViewHolderBuilder id(long id);

  AddAddressCardViewHolderBuilder id(@Nullable CharSequence key);

  AddAddressCardViewHolderBuilder id(long id1, long id2);

  AddAddressCardViewHolderBuilder id(@Nullable CharSequence key, long id);

  /**
   * Combines a leading key with any number of further keys into one model id.
   */
  AddAddressCardViewHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  AddAddressCardViewHolderBuilder id(@Nullable Number... otherIds);

  AddAddressCardViewHolderBuilder layout(@LayoutRes int layoutRes);

  AddAddressCardViewHolderBuilder onBind(
      OnModelBoundListener<AddAddressCardViewHolder_, AddAddressCardViewHolder.Holder> onModelBoundListener);

  AddAddressCardViewHolderBuilder onUnbind(
      OnModelUnboundListener<AddAddressCardViewHolder_, AddAddressCardViewHolder.Holder> onModelUnboundListener);

  AddAddressCardViewHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddAddressCardViewHolder_, AddAddressCardViewHolder.Holder> onModelVisibilityStateChangedListener);

  AddAddressCardViewHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AddAddressCardViewHolder_, AddAddressCardViewHolder.Holder> onModelVisibilityChangedListener);

  AddAddressCardViewHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the card's own action, a Kotlin function that takes no arguments; this is the only member
   * beyond the shared id, layout, listener and span settings.
   */
  AddAddressCardViewHolderBuilder onClick(Function0<Unit> onClick);
}
