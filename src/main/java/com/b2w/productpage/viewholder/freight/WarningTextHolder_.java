/*
 * Configures an Epoxy list model that shows a warning, holding alert text and an alert resource id
 * on top of WarningTextHolder. Each property setter calls onMutation before writing, so a change
 * made after the model is added to a controller is flagged, and returns this for chaining. addTo
 * registers the model and records its state. handlePreBind and handlePostBind later check that
 * this state, which is built from hashCode, has not changed. Optional bind, unbind and visibility
 * listeners are stored here and fired from the matching lifecycle hooks.
 */
package com.b2w.productpage.viewholder.freight;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class WarningTextHolder_ extends WarningTextHolder
    implements GeneratedModel<WarningTextHolder.Holder>, WarningTextHolderBuilder {
  /**
   * Each listener stays null until its setter is called and is cleared again by reset; every hook
   * skips its call when its listener is null.
   */
  private OnModelBoundListener<WarningTextHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WarningTextHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WarningTextHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WarningTextHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent adds the model first, and only then is the state recorded that the bind-time checks
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding, so any change made between addTo and bind is reported with this message
   * and the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Holder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes a property, for example
   * by calling alertText, makes the check fail.
   */
  @Override
  public void handlePostBind(final Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the write, so attaching a listener to a model already added to a
   * controller is flagged rather than silently taking effect.
   */
  @Override
  public WarningTextHolder_ onBind(OnModelBoundListener<WarningTextHolder_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbind runs first and the listener afterwards, the reverse of the two visibility
   * hooks below.
   */
  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public WarningTextHolder_ onUnbind(
      OnModelUnboundListener<WarningTextHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the new state before the parent handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public WarningTextHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WarningTextHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public WarningTextHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WarningTextHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * alertText is written straight to the inherited field, while alertResource below goes through
   * the parent's setter and getter.
   */
  @Override
  public WarningTextHolder_ alertText(CharSequence alertText) {
    onMutation();
    this.alertText = alertText;
    return this;
  }

  /**
   * Plain read with no onMutation, so it is allowed at any time, including during bind.
   */
  public CharSequence alertText() {
    return alertText;
  }

  @Override
  public WarningTextHolder_ alertResource(int alertResource) {
    onMutation();
    super.setAlertResource(alertResource);
    return this;
  }

  public int alertResource() {
    return super.getAlertResource();
  }

  /**
   * The id, layout, span and visibility overloads only delegate to EpoxyModel and return this, so
   * a chain keeps the WarningTextHolder_ type.
   */
  @Override
  public WarningTextHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WarningTextHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WarningTextHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WarningTextHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WarningTextHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WarningTextHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WarningTextHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WarningTextHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WarningTextHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public WarningTextHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WarningTextHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a fresh Holder each time; Epoxy binds the model's data into it.
   */
  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  /**
   * Sets every property back to its default: listeners and alertText to null and alertResource to
   * 0. The parent then clears its own state, so a reused model starts out empty.
   */
  @Override
  public WarningTextHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.alertText = null;
    super.setAlertResource(0);
    super.reset();
    return this;
  }

  /**
   * Listeners compare only by whether they are set, so two models holding different bound
   * listeners are still equal. alertText uses equals, with null matching only null, and
   * alertResource compares by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WarningTextHolder_)) return false;
    if (!super.equals(o)) return false;
    WarningTextHolder_ that = (WarningTextHolder_) o;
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
    if (alertText != null ? !alertText.equals(that.alertText) : that.alertText != null) {
      return false;
    }
    if (getAlertResource() != that.getAlertResource()) {
      return false;
    }
    return true;
  }

  /**
   * Folds each part in as 31 * result + part, in step with equals: a set listener adds 1 and a
   * null one 0. For example, a parent hash h with only the bound listener set gives 31*h + 1 after
   * the first step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (alertText != null ? alertText.hashCode() : 0);
    result = 31 * result + getAlertResource();
    return result;
  }

  /**
   * Shows alertText and alertResource but leaves out the listeners, then appends the parent's own
   * text.
   */
  @Override
  public String toString() {
    return "WarningTextHolder_{" +
        "alertText=" + alertText +
        ", alertResource=" + getAlertResource() +
        "}" + super.toString();
  }
}
