/*
 * Wraps TextHolder as an Epoxy model that a controller can add, bind and compare. The text, margin
 * and listener setters call onMutation before they change state, and they return this so calls can
 * chain. Four optional listener fields are called around bind, unbind and visibility events. The
 * bind hooks check that the model's state did not change after addTo or during binding. equals and
 * hashCode use the text, the horizontal margin and only whether each listener is set, and reset
 * puts all of these back to their defaults.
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

public class TextHolder_ extends TextHolder implements GeneratedModel<TextHolder.Holder>, TextHolderBuilder {
  private OnModelBoundListener<TextHolder_, TextHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TextHolder_, TextHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TextHolder_, TextHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TextHolder_, TextHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo has attached the model to the controller, so the checks in
    // handlePreBind and handlePostBind have a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      final TextHolder.Holder object, final int position) {
    // Runs before the holder is bound and fails with this message if a setter changed the model
    // after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextHolder.Holder object, int position) {
    // The bound listener runs before the state check, so a listener that mutates the model is
    // reported with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextHolder_ onBind(
      OnModelBoundListener<TextHolder_, TextHolder.Holder> listener) {
    // onMutation comes before the assignment so that a change to a model already added to a
    // controller is rejected before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TextHolder.Holder object) {
    // Base unbind runs first, so the listener sees the holder after the superclass has handled it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TextHolder_ onUnbind(
      OnModelUnboundListener<TextHolder_, TextHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextHolder.Holder object) {
    // Unlike unbind, the listener is told before the superclass handles the event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextHolder_, TextHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TextHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextHolder_, TextHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextHolder_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  /**
   * Plain getter, with no onMutation call, because reading does not change the model.
   */
  public String text() {
    return text;
  }

  @Override
  public TextHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // The margin lives in the superclass and is set through its setter, while text is assigned
    // directly.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  /**
   * Each id, layout, span and show overload delegates to the superclass and returns this, so
   * chained calls keep the TextHolder_ type.
   */
  @Override
  public TextHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TextHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public TextHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TextHolder.Holder createNewHolder() {
    // Gives Epoxy a fresh, empty holder for each new view.
    return new TextHolder.Holder();
  }

  @Override
  public TextHolder_ reset() {
    // Clears every listener, sets text to null and the margin to 0, then lets the superclass reset
    // its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    super.setHorizontalMargin(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TextHolder_)) return false;
    if (!super.equals(o)) return false;
    TextHolder_ that = (TextHolder_) o;
    // Only whether a listener is set is compared, not which one, so two models with different
    // non-null listeners but the same text and margin are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Two null texts count as equal, and a null text never equals a non-null one.
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (getHorizontalMargin() != that.getHorizontalMargin()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set, matching equals. Example: with no listeners, null text,
    // margin 8 and a super hash h, the result is 31^6·h + 8.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + getHorizontalMargin();
    return result;
  }

  @Override
  public String toString() {
    // Lists only text and the margin, then appends the superclass's own string.
    return "TextHolder_{"
        + "text=" + text
        + ", horizontalMargin=" + getHorizontalMargin()
        + "}"
        + super.toString();
  }
}
