/*
 * Defines the Epoxy model for the "more stores" header. It holds one click callback plus four
 * optional Epoxy lifecycle listeners, and exposes them through chainable setters that each return
 * this. Every setter calls onMutation first, so all configuration must happen before the model is
 * added to a controller. Epoxy then drives the model through addTo, handlePreBind, handlePostBind,
 * the visibility callbacks and unbind. Each stage calls the matching listener when one is set.
 * equals and hashCode compare only whether the callback and listeners are present, so supplying a
 * new lambda does not by itself make the model look changed.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public class MoreStoresHeaderHolder_ extends MoreStoresHeaderHolder implements GeneratedModel<MoreStoresHeaderHolder.Holder>, MoreStoresHeaderHolderBuilder {
  /**
   * Receives the model, holder and adapter position after each bind. It stays null until onBind
   * sets it, and only its null-ness feeds equals and hashCode.
   */
  private OnModelBoundListener<MoreStoresHeaderHolder_, MoreStoresHeaderHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MoreStoresHeaderHolder_, MoreStoresHeaderHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MoreStoresHeaderHolder_, MoreStoresHeaderHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MoreStoresHeaderHolder_, MoreStoresHeaderHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MoreStoresHeaderHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. addWithDebugValidation then records the model's state at
    // add time, which the later validate calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MoreStoresHeaderHolder.Holder object, final int position) {
    // Runs before the bind. If hashCode differs from the value recorded in addTo, Epoxy reports
    // that the model was changed after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MoreStoresHeaderHolder.Holder object, int position) {
    // The listener runs after the holder is bound. The validation comes after it, so a listener
    // that mutates the model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MoreStoresHeaderHolder_ onBind(OnModelBoundListener<MoreStoresHeaderHolder_, MoreStoresHeaderHolder.Holder> listener) {
    // onMutation comes before the assignment so Epoxy can reject changes to a model that is
    // already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MoreStoresHeaderHolder.Holder object) {
    // The parent's unbind runs before the listener, so the listener sees a holder that has already
    // been released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MoreStoresHeaderHolder_ onUnbind(OnModelUnboundListener<MoreStoresHeaderHolder_, MoreStoresHeaderHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MoreStoresHeaderHolder.Holder object) {
    // The listener is notified before the parent's own visibility handling; this same order is
    // used in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MoreStoresHeaderHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoreStoresHeaderHolder_, MoreStoresHeaderHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MoreStoresHeaderHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MoreStoresHeaderHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoreStoresHeaderHolder_, MoreStoresHeaderHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MoreStoresHeaderHolder_ moreStoresInfoClick(Function0<Unit> moreStoresInfoClick) {
    onMutation();
    this.moreStoresInfoClick = moreStoresInfoClick;
    return this;
  }

  /**
   * Returns the current callback, or null when none is set or after reset.
   */
  public Function0<Unit> moreStoresInfoClick() {
    return moreStoresInfoClick;
  }

  /**
   * Every id, layout, span and show/hide override below delegates to the parent and returns this
   * typed as MoreStoresHeaderHolder_, so chained calls keep the subclass type.
   */
  @Override
  public MoreStoresHeaderHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoreStoresHeaderHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MoreStoresHeaderHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MoreStoresHeaderHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MoreStoresHeaderHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MoreStoresHeaderHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MoreStoresHeaderHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MoreStoresHeaderHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MoreStoresHeaderHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public MoreStoresHeaderHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoreStoresHeaderHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MoreStoresHeaderHolder.Holder createNewHolder() {
    // Epoxy calls this to create a fresh Holder whenever a new view is needed for this model.
    return new MoreStoresHeaderHolder.Holder();
  }

  @Override
  public MoreStoresHeaderHolder_ reset() {
    // Clears the listeners and the callback before the parent resets its own fields, returning the
    // model to the state it had right after construction.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.moreStoresInfoClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The checks run from cheapest to most specific: same instance, then type, then the parent's
    // fields, then null-ness of each listener and the callback.
    if (o == this) {
      return true;
    }
    if (!(o instanceof MoreStoresHeaderHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MoreStoresHeaderHolder_ that = (MoreStoresHeaderHolder_) o;
    // Only presence is compared, not identity. A model rebuilt with a new but non-null listener
    // therefore still equals the old one.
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
    if ((moreStoresInfoClick == null) != (that.moreStoresInfoClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in one bit per field. For example, with parent hash h, no listeners and a callback
    // set, the result is 31^5·h + 1, with overflow wrapping as int arithmetic does.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (moreStoresInfoClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the callback's own toString followed by the parent's description.
    return "MoreStoresHeaderHolder_{" +
        "moreStoresInfoClick=" + moreStoresInfoClick +
        "}" + super.toString();
  }
}
