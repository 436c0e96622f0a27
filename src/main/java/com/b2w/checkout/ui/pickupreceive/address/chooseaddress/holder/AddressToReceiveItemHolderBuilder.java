package com.b2w.checkout.ui.pickupreceive.address.chooseaddress.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set attributes on {@link
 * com.b2w.checkout.ui.pickupreceive.address.chooseaddress.holder.AddressToReceiveItemHolder}.
 */
public interface AddressToReceiveItemHolderBuilder {

  /**
   * Sets the address shown by this row. Address is part of the model's equality, so a different
   * address counts as a changed model.
   */
  AddressToReceiveItemHolderBuilder address(
      Address address);

  /**
   * Sets whether the row can be selected. It is part of equality too, and reset turns it back to
   * false.
   */
  AddressToReceiveItemHolderBuilder
      canSelectItem(boolean canSelectItem);

  /**
   * Set an id to be used for this model.
   */
  AddressToReceiveItemHolderBuilder id(long id);

  /**
   * Specify an id to use for stable ids.
   *
   * @param id       The id to use
   * @param idSuffix An extra number to change the id
   */
  AddressToReceiveItemHolderBuilder id(long id, long idSuffix);

  /**
   * Set an id to be used for this model.
   */
  AddressToReceiveItemHolderBuilder id(CharSequence id);

  /**
   * Specify an id to use for stable ids.
   *
   * @param id       The id to use
   * @param idSuffix An extra number to change the id
   */
  AddressToReceiveItemHolderBuilder id(CharSequence id,
      long idSuffix);

  /**
   * Specify an id to use for stable ids.
   *
   * @param id         The id to use
   * @param idSuffixes Extra strings to change the id
   */
  AddressToReceiveItemHolderBuilder id(CharSequence id,
      CharSequence... idSuffixes);

  /**
   * Specify an id to use for stable ids.
   *
   * @param ids The numbers the id is built from
   */
  AddressToReceiveItemHolderBuilder id(Number... ids);

  /**
   * Set the layout for this model.
   */
  AddressToReceiveItemHolderBuilder
      layout(int layoutRes);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  AddressToReceiveItemHolderBuilder onBind(
      OnModelBoundListener<AddressToReceiveItemHolder_, AddressToReceiveItemHolder.Holder> listener);

  /**
   * Callback for editing the address. Only whether it is null affects equality, so replacing one
   * callback with another does not make two models differ.
   */
  AddressToReceiveItemHolderBuilder onEditAddress(
      Function0<Unit> onEditAddress);

  /**
   * Callback for choosing this address. As with the edit callback, only whether it is set counts
   * toward equality.
   */
  AddressToReceiveItemHolderBuilder onSelectAddress(
      Function0<Unit> onSelectAddress);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  AddressToReceiveItemHolderBuilder onUnbind(
      OnModelUnboundListener<AddressToReceiveItemHolder_, AddressToReceiveItemHolder.Holder> listener);

  /**
   * Register a listener that will be called when the visible part of this model's view changes.
   */
  AddressToReceiveItemHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressToReceiveItemHolder_, AddressToReceiveItemHolder.Holder> listener);

  /**
   * Register a listener that will be called when the visibility state of this model's view changes.
   */
  AddressToReceiveItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressToReceiveItemHolder_, AddressToReceiveItemHolder.Holder> listener);

  /**
   * Lets this model choose its own span size when it is shown in a grid.
   */
  AddressToReceiveItemHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
