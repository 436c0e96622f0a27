/*
 * Turns AmeCashbackHolder into a chainable Epoxy model whose views are reached through a fresh
 * AmeCashbackHolder.Holder. Every setter calls onMutation() before writing. equals and hashCode
 * combine the base model state, whether each of the four listeners is set, and the CashbackV2
 * value by equality. addTo records that state, and the pre- and post-bind hooks fail if it has
 * changed. The stored listeners are fired from the bind, unbind and visibility callbacks, and
 * reset() clears them and the cashback value.
 */
package com.b2w.productpage.viewholder.paymentoptions;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.paymentoptions.CashbackV2;

/**
 * Generated file. Do not modify!
 */
public class AmeCashbackHolder_ extends AmeCashbackHolder implements GeneratedModel<AmeCashbackHolder.Holder>, AmeCashbackHolderBuilder {
  /**
   * Null when no bind callback is set; its presence, not its identity, counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<AmeCashbackHolder_, AmeCashbackHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AmeCashbackHolder_, AmeCashbackHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AmeCashbackHolder_, AmeCashbackHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AmeCashbackHolder_, AmeCashbackHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AmeCashbackHolder_() {
    super();
  }

  /**
   * Adding comes before recording, so the later bind-time checks compare against the model as it
   * was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AmeCashbackHolder.Holder object, final int position) {
    // Any setter called between addTo and this bind changes hashCode, and the check then fails
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AmeCashbackHolder.Holder object, int position) {
    // Fired after the holder is filled; the check that follows also catches changes made inside
    // this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AmeCashbackHolder_ onBind(OnModelBoundListener<AmeCashbackHolder_, AmeCashbackHolder.Holder> listener) {
    // onMutation() runs before the field write so Epoxy can refuse changes to a model already
    // added to a controller that is not building.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AmeCashbackHolder.Holder object) {
    // Base cleanup of the holder runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AmeCashbackHolder_ onUnbind(OnModelUnboundListener<AmeCashbackHolder_, AmeCashbackHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AmeCashbackHolder.Holder object) {
    // Listener first, then the base class, for every visibility state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AmeCashbackHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AmeCashbackHolder_, AmeCashbackHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AmeCashbackHolder.Holder object) {
    // The percentages and pixel sizes go unchanged to the listener and then to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AmeCashbackHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AmeCashbackHolder_, AmeCashbackHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AmeCashbackHolder_ cashback(CashbackV2 cashback) {
    // Writes the parent's cashback field directly; a null value is stored as given and compares
    // equal only to another null.
    onMutation();
    this.cashback = cashback;
    return this;
  }

  public CashbackV2 cashback() {
    return cashback;
  }

  /**
   * The id overloads pass their arguments to the base model, which derives one long id from them;
   * each override only narrows the return type for chaining.
   */
  @Override
  public AmeCashbackHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AmeCashbackHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AmeCashbackHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AmeCashbackHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AmeCashbackHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AmeCashbackHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AmeCashbackHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AmeCashbackHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide set the base model's shown flag and return this class for chaining.
   */
  @Override
  public AmeCashbackHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AmeCashbackHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AmeCashbackHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Epoxy asks for a holder when it needs one for a new view; each call builds a new Holder, so no
   * holder is shared between views.
   */
  @Override
  protected AmeCashbackHolder.Holder createNewHolder() {
    return new AmeCashbackHolder.Holder();
  }

  @Override
  public AmeCashbackHolder_ reset() {
    // Clearing the listeners and the cashback value before super.reset() leaves the instance in
    // its freshly built state, with every listener flag at 0 in hashCode.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.cashback = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance first, then type and base state, then listener presence, then cashback by
    // value. Listeners are compared only as set or unset, so swapping one lambda for another keeps
    // two models equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof AmeCashbackHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AmeCashbackHolder_ that = (AmeCashbackHolder_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (cashback != null ? !cashback.equals(that.cashback) : that.cashback != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Rolling base-31 hash in the same order as equals. With a base hash of 7, no listeners and a
    // null cashback, the steps give 217, 6727, 208537, 6464647 and 6464647*31+0 = 200404057.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cashback != null ? cashback.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the cashback value, then the base model's output.
    return "AmeCashbackHolder_{" +
        "cashback=" + cashback +
        "}" + super.toString();
  }
}
