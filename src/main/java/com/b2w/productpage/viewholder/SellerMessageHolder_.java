/*
 * Wraps SellerMessageHolder as an Epoxy model that carries four optional lifecycle listeners and
 * chainable setters returning the concrete type. Each setter calls onMutation before it stores
 * anything. addTo records the model so that handlePreBind and handlePostBind can use
 * validateStateHasNotChangedSinceAdded to confirm nothing changed after adding or during binding.
 * Each lifecycle callback forwards to its listener when one is set and also to the superclass.
 * equals and hashCode look only at whether each listener is present, so replacing one listener
 * with another does not count as a model change.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SellerMessageHolder_ extends SellerMessageHolder implements GeneratedModel<SellerMessageHolder.Holder>, SellerMessageHolderBuilder {
  /**
   * Set through onBind and called from handlePostBind once the holder is bound; null means no
   * callback.
   */
  private OnModelBoundListener<SellerMessageHolder_, SellerMessageHolder.Holder> onModelBoundListener;

  private OnModelUnboundListener<SellerMessageHolder_, SellerMessageHolder.Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<SellerMessageHolder_, SellerMessageHolder.Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SellerMessageHolder_, SellerMessageHolder.Holder> onModelVisibilityChangedListener;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo, because Epoxy records the model's current state here and the later
    // validate calls compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SellerMessageHolder.Holder object, final int position) {
    // Runs before binding; a mismatch with the state recorded in addTo means a setter or field was
    // changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SellerMessageHolder.Holder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a change the listener itself makes during the bind is
    // caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SellerMessageHolder_ onBind(
      OnModelBoundListener<SellerMessageHolder_, SellerMessageHolder.Holder> listener) {
    // Runs before the field is assigned so Epoxy can flag the change when the model is already
    // added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SellerMessageHolder.Holder object) {
    // The superclass unbind runs first and the listener is told afterwards, the reverse of the
    // order used for visibility callbacks.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SellerMessageHolder_ onUnbind(
      OnModelUnboundListener<SellerMessageHolder_, SellerMessageHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SellerMessageHolder.Holder object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The listener is notified before the superclass handles the new state.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SellerMessageHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SellerMessageHolder_, SellerMessageHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SellerMessageHolder.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SellerMessageHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SellerMessageHolder_, SellerMessageHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SellerMessageHolder_ id(long id) {
    // The id, layout, span and show overloads only forward to EpoxyModel and narrow the return
    // type, so chained calls keep the concrete class.
    super.id(id);
    return this;
  }

  @Override
  public SellerMessageHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SellerMessageHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SellerMessageHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SellerMessageHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SellerMessageHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SellerMessageHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SellerMessageHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SellerMessageHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SellerMessageHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SellerMessageHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SellerMessageHolder.Holder createNewHolder() {
    return new SellerMessageHolder.Holder();
  }

  @Override
  public SellerMessageHolder_ reset() {
    // Listeners are cleared before super.reset, so a reset model compares and hashes like one that
    // never had listeners.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SellerMessageHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SellerMessageHolder_ that = (SellerMessageHolder_) o;
    // Only presence is compared, because listener objects have no useful equality; adding or
    // removing a listener changes the result, swapping one for another does not.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match equals; with super.hashCode h and only the bound listener
    // set, the result is (31*h+1)*29791, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The class adds no data fields, so the braces stay empty and the superclass text follows
    // them.
    return "SellerMessageHolder_{}"
        + super.toString();
  }
}
