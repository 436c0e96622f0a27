package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set mutable attributes on the corresponding {@link PickupAuthorizeOtherPersonHeaderHolder}
 */
public interface PickupAuthorizeOtherPersonHeaderHolderBuilder {
  /**
   * Set the diffing id for this model.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder id(CharSequence key);

  /**
   * Set the diffing id for this model.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder id(CharSequence key, long idSuffix);

  /**
   * Set the diffing id for this model.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set the diffing id for this model.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder id(long id);

  /**
   * Set the diffing id for this model.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder id(long id, long idSuffix);

  /**
   * Set the diffing id for this model.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder id(Number... ids);

  /**
   * Set the layout for this model.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder layout(int layoutRes);

  /**
   * Add a listener that will be called when this model is bound to a view.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder onBind(
      OnModelBoundListener<PickupAuthorizeOtherPersonHeaderHolder_, View> listener);

  /**
   * Add a listener that will be called when this model is unbound from a view.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder onUnbind(
      OnModelUnboundListener<PickupAuthorizeOtherPersonHeaderHolder_, View> listener);

  /**
   * Add a listener that will be called when the visibility state of this model changes.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupAuthorizeOtherPersonHeaderHolder_, View> listener);

  /**
   * Add a listener that will be called when the visibility of this model changes.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupAuthorizeOtherPersonHeaderHolder_, View> listener);

  /**
   * Override the size of this model when it is used in a grid.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a Boolean and returns Unit, so a Kotlin lambda of type (Boolean) -> Unit fits without an
   * adapter. The builder is returned so calls can chain.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder onCheckedChangeListener(
      Function1<? super Boolean, Unit> onCheckedChangeListener);

  /**
   * The setter keeps the field's name, m prefix included, so the call reads mIsChecked(true).
   * Because it is a primitive boolean, this state can never be null, unlike the String attributes
   * of the form builder.
   */
  PickupAuthorizeOtherPersonHeaderHolderBuilder mIsChecked(boolean mIsChecked);
}
