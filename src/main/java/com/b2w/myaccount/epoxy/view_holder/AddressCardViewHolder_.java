/*
 * Extends the address card model with chainable setters for the address, the edit and delete click
 * callbacks and four lifecycle listeners, and routes Epoxy's bind, unbind and visibility callbacks
 * to those listeners. Every setter calls onMutation before it writes, and addTo, handlePreBind and
 * handlePostBind check that the model's state has not changed since it was added to a controller.
 * equals and hashCode compare the address and both callbacks by value, but compare the listeners
 * only by whether each one is set.
 */
package com.b2w.myaccount.epoxy.view_holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.myaccount.domain.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AddressCardViewHolder_ extends AddressCardViewHolder implements GeneratedModel<AddressCardViewHolder.Holder>, AddressCardViewHolderBuilder {
  /**
   * Each listener stays null until its setter is called, and every callback below checks for null
   * and skips the call.
   */
  private OnModelBoundListener<AddressCardViewHolder_, AddressCardViewHolder.Holder> onModelBoundListener;
  private OnModelUnboundListener<AddressCardViewHolder_, AddressCardViewHolder.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<AddressCardViewHolder_, AddressCardViewHolder.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<AddressCardViewHolder_, AddressCardViewHolder.Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after the base addTo, so the later checks in handlePreBind and handlePostBind
    // compare against the state the model had when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, AddressCardViewHolder.Holder object,
      final int position) {
    // Throws with this message if the model was changed after addTo, for example by calling
    // address() again on a model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AddressCardViewHolder.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model
    // during bind is caught by the check that follows.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddressCardViewHolder_ onBind(OnModelBoundListener<AddressCardViewHolder_, AddressCardViewHolder.Holder> listener) {
    // onMutation comes before the write so that Epoxy can reject a change to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(AddressCardViewHolder.Holder object) {
    // The superclass unbind runs first, so the listener receives the holder after the base unbind
    // has finished.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public AddressCardViewHolder_ onUnbind(OnModelUnboundListener<AddressCardViewHolder_, AddressCardViewHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AddressCardViewHolder.Holder object) {
    // Unlike unbind, the listener here fires before the superclass handler.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddressCardViewHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressCardViewHolder_, AddressCardViewHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AddressCardViewHolder.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AddressCardViewHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressCardViewHolder_, AddressCardViewHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public AddressCardViewHolder_ address(Address address) {
    onMutation();
    // The address takes part in equals and hashCode, so setting an unequal address makes the model
    // count as changed.
    this.address = address;
    return this;
  }

  public Address address() {
    return address;
  }

  @Override
  public AddressCardViewHolder_ onEditClick(Function0<Unit> onEditClick) {
    onMutation();
    // Callbacks are compared with their own equals, so a newly created function object that does
    // not override equals compares as different even if its body is the same.
    this.onEditClick = onEditClick;
    return this;
  }

  public Function0<Unit> onEditClick() {
    return onEditClick;
  }

  @Override
  public AddressCardViewHolder_ onDeleteClick(Function0<Unit> onDeleteClick) {
    onMutation();
    this.onDeleteClick = onDeleteClick;
    return this;
  }

  public Function0<Unit> onDeleteClick() {
    return onDeleteClick;
  }

  @Override
  public AddressCardViewHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressCardViewHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddressCardViewHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddressCardViewHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddressCardViewHolder_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public AddressCardViewHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AddressCardViewHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddressCardViewHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AddressCardViewHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AddressCardViewHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddressCardViewHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    // Epoxy calls this to create the holder that bind, unbind and the visibility callbacks
    // receive.
    return new Holder();
  }

  @Override
  public AddressCardViewHolder_ reset() {
    // Clears every field this class adds before super.reset clears the base state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    address = null;
    onEditClick = null;
    onDeleteClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddressCardViewHolder_)) return false;
    if (!super.equals(o)) return false;
    AddressCardViewHolder_ that = (AddressCardViewHolder_) o;
    // Listeners are compared by presence only, so two models with different non-null bound
    // listeners still count as equal here.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (address != null ? !address.equals(that.address) : that.address != null) {
      return false;
    }
    if (onEditClick != null ? !onEditClick.equals(that.onEditClick) : that.onEditClick != null) {
      return false;
    }
    if (onDeleteClick != null ? !onDeleteClick.equals(that.onDeleteClick) : that.onDeleteClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a set listener adds 1 and an unset one adds 0, so equal models hash alike.
    // For example, if only onModelBoundListener is set and the base hash is h, the first two steps
    // give 31*(31*h+1)+0.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (onEditClick != null ? onEditClick.hashCode() : 0);
    result = 31 * result + (onDeleteClick != null ? onDeleteClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the address is printed, followed by the superclass string, and the callbacks and
    // listeners are left out.
    return "AddressCardViewHolder_{"
        + "address=" + address
        + "}" + super.toString();
  }
}
