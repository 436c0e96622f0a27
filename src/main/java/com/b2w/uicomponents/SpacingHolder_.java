/*
 * Configures and drives one spacing row in an Epoxy list through SpacingHolder's height, color and
 * horizontal margin, and adds four optional lifecycle listeners. Each setter calls onMutation,
 * writes through to the base class and returns this so calls can be chained. During a bind,
 * handlePreBind checks the model, the bound listener fires, and handlePostBind checks it again.
 * equals and hashCode cover the three values plus whether each listener is set, which is what lets
 * Epoxy tell whether a row needs rebinding.
 */
package com.b2w.uicomponents;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SpacingHolder_ extends SpacingHolder implements GeneratedModel<SpacingHolder.Holder>, SpacingHolderBuilder {
  /**
   * Called from handlePostBind after the base bind; null means no callback.
   */
  private OnModelBoundListener<SpacingHolder_, SpacingHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpacingHolder_, SpacingHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpacingHolder_, SpacingHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpacingHolder_, SpacingHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Registers the model with the controller first, then lets Epoxy run its debug checks on the
   * model it just added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and fails with the given message if the model's state differs from when it
   * was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpacingHolder.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpacingHolder.Holder object, final int position) {
    // The listener runs before the second check, so anything it changes on the model is caught by
    // that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Calls onMutation before storing the listener, because the listener's presence counts toward
   * equals and hashCode.
   */
  @Override
  public SpacingHolder_ onBind(
      OnModelBoundListener<SpacingHolder_, SpacingHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpacingHolder.Holder object) {
    // The base class unbinds the holder before the unbound listener hears about it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpacingHolder_ onUnbind(
      OnModelUnboundListener<SpacingHolder_, SpacingHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpacingHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpacingHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpacingHolder_, SpacingHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpacingHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpacingHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpacingHolder_, SpacingHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same write pattern for height, color and horizontal margin: onMutation, then the base setter,
   * then this for chaining.
   */
  @Override
  public SpacingHolder_ height(int height) {
    onMutation();
    super.setHeight(height);
    return this;
  }

  /**
   * Reads the value without calling onMutation, so reading never counts as a change.
   */
  public int height() {
    return super.getHeight();
  }

  @Override
  public SpacingHolder_ color(int color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public int color() {
    return super.getColor();
  }

  @Override
  public SpacingHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  /**
   * Each id, layout, span and visibility override only passes through to the base and narrows the
   * return type, so chains stay on SpacingHolder_.
   */
  @Override
  public SpacingHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpacingHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpacingHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpacingHolder_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public SpacingHolder_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SpacingHolder_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SpacingHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpacingHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpacingHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpacingHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpacingHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpacingHolder.Holder createNewHolder() {
    return new SpacingHolder.Holder();
  }

  /**
   * Clears all four listeners and sets height, color and margin to 0 before the base reset, which
   * leaves the model in its unconfigured state.
   */
  @Override
  public SpacingHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHeight(0);
    super.setColor(0);
    super.setHorizontalMargin(0);
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are set, so two models with different non-null
   * bound listeners still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpacingHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpacingHolder_ that = (SpacingHolder_) o;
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
    if (getHeight() != that.getHeight()) {
      return false;
    }
    if (getColor() != that.getColor()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With all four listener flags 0 and base hash h, the result is 31^7·h + 31²·height + 31·color
    // + margin, with int overflow wrapping silently.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + getHeight();
    _result = 31 * _result + getColor();
    _result = 31 * _result + getHorizontalMargin();
    return _result;
  }

  @Override
  public String toString() {
    // Prints the three values, then appends the base model's own string.
    return "SpacingHolder_{" +
        "height=" + getHeight() +
        ", color=" + getColor() +
        ", horizontalMargin=" + getHorizontalMargin() +
        "}" + super.toString();
  }
}
