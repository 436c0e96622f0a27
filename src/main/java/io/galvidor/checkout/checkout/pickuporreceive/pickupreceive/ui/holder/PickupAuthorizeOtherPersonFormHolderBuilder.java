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
 * A builder interface to set mutable attributes on the corresponding {@link PickupAuthorizeOtherPersonFormHolder}
 */
public interface PickupAuthorizeOtherPersonFormHolderBuilder {
  /**
   * Set the diffing id for this model.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder id(CharSequence key);

  /**
   * Set the diffing id for this model.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder id(CharSequence key, long idSuffix);

  /**
   * Set the diffing id for this model.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set the diffing id for this model.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder id(long id);

  /**
   * Set the diffing id for this model.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder id(long id, long idSuffix);

  /**
   * Set the diffing id for this model.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder id(Number... ids);

  /**
   * Set the layout for this model.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder layout(int layoutRes);

  /**
   * Add a listener that will be called when this model is bound to a view.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder onBind(
      OnModelBoundListener<PickupAuthorizeOtherPersonFormHolder_, View> listener);

  /**
   * Add a listener that will be called when this model is unbound from a view.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder onUnbind(
      OnModelUnboundListener<PickupAuthorizeOtherPersonFormHolder_, View> listener);

  /**
   * Add a listener that will be called when the visibility state of this model changes.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupAuthorizeOtherPersonFormHolder_, View> listener);

  /**
   * Add a listener that will be called when the visibility of this model changes.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupAuthorizeOtherPersonFormHolder_, View> listener);

  /**
   * Override the size of this model when it is used in a grid.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Stores the name on the model. Equality compares it by value with equals, so a new string with
   * the same text keeps the model equal, and null matches only null.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder name(String name);

  /**
   * Same rule as name: the cpf value takes part in equals and hashCode by value.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder cpf(String cpf);

  /**
   * Only whether this callback is null counts toward equality, so passing a fresh lambda on every
   * build does not make the model differ from the previous one.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder onNameChanged(Function1<? super String, Unit> onNameChanged);

  /**
   * Takes a String and returns Unit, so a Kotlin lambda of type (String) -> Unit fits directly;
   * equality sees only whether it is null.
   */
  PickupAuthorizeOtherPersonFormHolderBuilder onCpfChanged(Function1<? super String, Unit> onCpfChanged);
}
