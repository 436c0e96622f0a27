package io.galvidor.checkout.checkout.pickuporreceive.receive.ui;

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
 * Builder for {@link ReceiveAddressHolder_} with chained calls to set properties.
 */
public interface ReceiveAddressHolderBuilder {
  /**
   * Set the Address
   */
  ReceiveAddressHolderBuilder address(Address address);

  /**
   * Clicks on to change the selected address
   *
   * @param onChangeAddressButtonClick {@link ReceiveAddressHolder#onChangeAddressButtonClick}
   */
  ReceiveAddressHolderBuilder onChangeAddressButtonClick(
      Function0<Unit> onChangeAddressButtonClick);

  /**
   * Go to add a new address
   *
   * @param onAddAddressButtonClick {@link ReceiveAddressHolder#onAddAddressButtonClick}
   */
  ReceiveAddressHolderBuilder onAddAddressButtonClick(
      Function0<Unit> onAddAddressButtonClick);

  /**
   * <b>Required.</b> This should uniquely identify the item within the adapter's models which will
   * allow for proper diffing and animations.
   */
  ReceiveAddressHolderBuilder id(long id);

  /**
   * <b>Required.</b> This should uniquely identify the item within the adapter's models which will
   * allow for proper diffing and animations.
   */
  ReceiveAddressHolderBuilder id(CharSequence key);

  /**
   * <b>Required.</b> This should uniquely identify the item within the adapter's models which will
   * allow for proper diffing and animations.
   */
  ReceiveAddressHolderBuilder id(long id1, long id2);

  /**
   * <b>Required.</b> This should uniquely identify the item within the adapter's models which will
   * allow for proper diffing and animations.
   */
  ReceiveAddressHolderBuilder id(CharSequence key, long id);

  /**
   * <b>Required.</b> This should uniquely identify the item within the adapter's models which will
   * allow for proper diffing and animations.
   */
  ReceiveAddressHolderBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * <b>Required.</b> This should uniquely identify the item within the adapter's models which will
   * allow for proper diffing and animations.
   */
  ReceiveAddressHolderBuilder id(Number... ids);

  /**
   * <b>Optional.</b> Overrides the span size of this model.
   */
  ReceiveAddressHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * <b>Required.</b> This is the layout that will be used by this model.
   */
  ReceiveAddressHolderBuilder layout(int layoutRes);

  /**
   * <b>Optional.</b> Set a callback to have access to the raw View that is created by the model.
   */
  ReceiveAddressHolderBuilder onBind(
      OnModelBoundListener<ReceiveAddressHolder_, View> onModelBoundListener);

  /**
   * <b>Optional.</b> Set a callback to have access to the raw View when the model is unbound.
   */
  ReceiveAddressHolderBuilder onUnbind(
      OnModelUnboundListener<ReceiveAddressHolder_, View> onModelUnboundListener);

  /**
   * <b>Optional.</b> Set a callback to be notified when the visibility state of the view changes.
   */
  ReceiveAddressHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReceiveAddressHolder_, View> onModelVisibilityStateChangedListener);

  /**
   * <b>Optional.</b> Set a callback to be notified when the View visibility and percent visible
   * in the screen changes.
   */
  ReceiveAddressHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReceiveAddressHolder_, View> onModelVisibilityChangedListener);

}
