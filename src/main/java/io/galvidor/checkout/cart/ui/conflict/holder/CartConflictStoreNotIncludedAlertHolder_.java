/*
 * Wraps the address row model with a fluent builder API and forwards Epoxy lifecycle callbacks to
 * optional listeners. Each listener setter calls onMutation and then stores the listener. Bind,
 * unbind and visibility callbacks then notify the stored listener when one is set. equals and
 * hashCode take only whether each listener is present, so the debug checks in addTo, handlePreBind
 * and handlePostBind can spot a listener being set or cleared after the model was added. reset
 * clears all four listeners before delegating, so a reused model starts with none.
 */
package io.galvidor.checkout.cart.ui.conflict.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public class CartConflictStoreNotIncludedAlertHolder_ extends CartConflictStoreNotIncludedAlertHolder
    implements GeneratedModel<View>, CartConflictStoreNotIncludedAlertHolderBuilder {
  /**
   * Each listener slot stays null until its builder method sets it, and each callback checks for
   * null, so an unset slot just skips notification.
   */
  private OnModelBoundListener<CartConflictStoreNotIncludedAlertHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CartConflictStoreNotIncludedAlertHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CartConflictStoreNotIncludedAlertHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CartConflictStoreNotIncludedAlertHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model registers with the controller first, and only then does addWithDebugValidation
    // record its state as the baseline for the two bind-time checks below.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View data,
      final int position) {
    // Runs before binding and reports this message if any property, listener presence included,
    // differs from the state recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ onBind(
      OnModelBoundListener<CartConflictStoreNotIncludedAlertHolder_, View> listener) {
    // onMutation runs before the assignment so Epoxy can flag a change to a model that is already
    // in a controller, and returning this allows chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The base unbind runs before the listener is told, so the listener sees the view after the
    // base class has done its unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ onUnbind(
      OnModelUnboundListener<CartConflictStoreNotIncludedAlertHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    // Unlike unbind, the listener is notified before the base implementation, and it receives the
    // arguments as model, view, state rather than state, view.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartConflictStoreNotIncludedAlertHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the view second and the four measurements after it, in a different
      // order from this method's own parameters.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartConflictStoreNotIncludedAlertHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ id(long id) {
    // Each id overload only delegates to the base and narrows the return type to this class, so a
    // chain can continue with this class's builder methods.
    super.id(id);
    return this;
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ show() {
    // Like the id overloads, show and hide only delegate and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartConflictStoreNotIncludedAlertHolder_ reset() {
    // The listeners are cleared before super.reset, so a reset model hashes the same as a fresh
    // one with no listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CartConflictStoreNotIncludedAlertHolder_)) return false;
    // The instanceof test rejects other model types, and super.equals then compares the base
    // properties before the listener checks.
    if (!super.equals(o)) return false;
    CartConflictStoreNotIncludedAlertHolder_ that = (CartConflictStoreNotIncludedAlertHolder_) o;
    // Only presence is compared, not identity, so two models holding different listener instances
    // are equal and swapping one listener for another does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, so with base hash h and only the bound listener set the
    // result is 923521h + 29791, against 923521h when none is set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The class has no properties of its own to print, so the braces stay empty before the base
    // description.
    return "CartConflictStoreNotIncludedAlertHolder_{"
        + "}"
        + super.toString();
  }
}
