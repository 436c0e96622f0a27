/*
 * Declares the chainable setters a controller uses to configure an address row before adding it.
 * Every method returns the builder, so calls can be strung together, and the implementing class
 * stores each value for binding. Callers choose an id, a layout, whether the row can be selected,
 * the Address shown, and two callbacks for selecting and editing.
 */
package io.galvidor.checkout.checkout.pickuporreceive.address.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to build a {@link AddressToReceiveItemHolder}
 * before adding to {@link com.airbnb.epoxy.EpoxyController}.
 */
public interface AddressToReceiveItemHolderBuilder {

  AddressToReceiveItemHolderBuilder onBind(
      OnModelBoundListener<AddressToReceiveItemHolder_, View> listener);

  AddressToReceiveItemHolderBuilder onUnbind(
      OnModelUnboundListener<AddressToReceiveItemHolder_, View> listener);

  AddressToReceiveItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressToReceiveItemHolder_, View> listener);

  AddressToReceiveItemHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressToReceiveItemHolder_, View> listener);

  /**
   * The id overloads give the row its identity across rebuilds, so the same address should get the
   * same id values each time the list is built.
   */
  AddressToReceiveItemHolderBuilder id(long id);

  AddressToReceiveItemHolderBuilder id(long id1, long id2);

  AddressToReceiveItemHolderBuilder id(CharSequence key);

  AddressToReceiveItemHolderBuilder id(CharSequence key, long id);

  AddressToReceiveItemHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  AddressToReceiveItemHolderBuilder id(Number... ids);

  AddressToReceiveItemHolderBuilder layout(
      int layoutRes);

  AddressToReceiveItemHolderBuilder canSelectItem(boolean canSelectItem);

  AddressToReceiveItemHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  AddressToReceiveItemHolderBuilder address(Address address);

  /**
   * Function0<Unit> is a Kotlin lambda with no arguments and no result; the implementing class
   * compares it only by whether it is null.
   */
  AddressToReceiveItemHolderBuilder onSelectAddress(
      Function0<Unit> onSelectAddress);

  AddressToReceiveItemHolderBuilder onEditAddress(
      Function0<Unit> onEditAddress);
}
