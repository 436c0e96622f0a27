/*
 * Chained builder contract for the header model: every setter returns the builder. It covers ids,
 * layout, span size, a checked flag, a checked-change callback, and bound, unbound and visibility
 * listeners typed on PickupAuthorizeOtherPersonHeader_ and its Holder.
 */
package com.b2w.checkout.ui.pickupreceive.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PickupAuthorizeOtherPersonHeaderBuilder {

  /**
   * The six id overloads accept a text key, numbers or a combination of both.
   */
  PickupAuthorizeOtherPersonHeaderBuilder id(CharSequence key);

  PickupAuthorizeOtherPersonHeaderBuilder id(long id);

  PickupAuthorizeOtherPersonHeaderBuilder id(Number... ids);

  PickupAuthorizeOtherPersonHeaderBuilder id(CharSequence key1, CharSequence... keys2);

  PickupAuthorizeOtherPersonHeaderBuilder id(long id1, long id2);

  PickupAuthorizeOtherPersonHeaderBuilder id(CharSequence key1, long id2);

  PickupAuthorizeOtherPersonHeaderBuilder layout(int layoutRes);

  PickupAuthorizeOtherPersonHeaderBuilder onBind(
      OnModelBoundListener<PickupAuthorizeOtherPersonHeader_, PickupAuthorizeOtherPersonHeader.Holder> listener);

  PickupAuthorizeOtherPersonHeaderBuilder onUnbind(
      OnModelUnboundListener<PickupAuthorizeOtherPersonHeader_, PickupAuthorizeOtherPersonHeader.Holder> listener);

  PickupAuthorizeOtherPersonHeaderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupAuthorizeOtherPersonHeader_, PickupAuthorizeOtherPersonHeader.Holder> listener);

  PickupAuthorizeOtherPersonHeaderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupAuthorizeOtherPersonHeader_, PickupAuthorizeOtherPersonHeader.Holder> listener);

  PickupAuthorizeOtherPersonHeaderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the checked state under the member name mIsChecked as it stands.
   */
  PickupAuthorizeOtherPersonHeaderBuilder mIsChecked(boolean mIsChecked);

  /**
   * The callback receives the new checked value as a Boolean and returns Unit, so it yields
   * nothing to the caller.
   */
  PickupAuthorizeOtherPersonHeaderBuilder onCheckedChangeListener(
      Function1<? super Boolean, Unit> onCheckedChangeListener);
}
