/*
 * Declares the chainable setters that configure an address card model for an Epoxy list. It has
 * the same id, layout, listener and span overloads as the add-address builder. It adds setters for
 * the Address to show and for two separate click callbacks. Every setter returns the builder, so
 * calls can be chained.
 */
package com.b2w.myaccount.epoxy.view_holder;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.myaccount.domain.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AddressCardViewHolderBuilder {
  AddressCardViewHolderBuilder id(long id);

  AddressCardViewHolderBuilder id(@Nullable CharSequence key);

  AddressCardViewHolderBuilder id(long id1, long id2);

  AddressCardViewHolderBuilder id(@Nullable CharSequence key, long id);

  AddressCardViewHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  AddressCardViewHolderBuilder id(@Nullable Number... otherIds);

  AddressCardViewHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types name AddressCardViewHolder_ and its Holder, so callbacks receive the concrete
   * model and holder.
   */
  AddressCardViewHolderBuilder onBind(
      OnModelBoundListener<AddressCardViewHolder_, AddressCardViewHolder.Holder> onModelBoundListener);

  AddressCardViewHolderBuilder onUnbind(
      OnModelUnboundListener<AddressCardViewHolder_, AddressCardViewHolder.Holder> onModelUnboundListener);

  AddressCardViewHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressCardViewHolder_, AddressCardViewHolder.Holder> onModelVisibilityStateChangedListener);

  AddressCardViewHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressCardViewHolder_, AddressCardViewHolder.Holder> onModelVisibilityChangedListener);

  AddressCardViewHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The domain Address whose data the card shows; unlike the two callbacks, it carries no nullable
   * annotation.
   */
  AddressCardViewHolderBuilder address(Address address);

  /**
   * The delete action may be null, and it is set apart from the edit action, so one card can offer
   * either action, both or neither.
   */
  AddressCardViewHolderBuilder onDeleteClick(@Nullable Function0<Unit> onDeleteClick);

  AddressCardViewHolderBuilder onEditClick(@Nullable Function0<Unit> onEditClick);
}
