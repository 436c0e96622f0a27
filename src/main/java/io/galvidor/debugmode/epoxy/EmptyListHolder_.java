/*
 * Extends EmptyListHolder with four optional listeners for bind, unbind and visibility events, and
 * with builder setters that return this subtype. Epoxy calls addTo, handlePreBind, handlePostBind,
 * unbind and the visibility methods as the view is shown and recycled, and each of these passes
 * the event to its listener when one is set. This class declares no data fields, so equals,
 * hashCode and reset deal only with the listeners on top of the base class.
 */
package io.galvidor.debugmode.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated model that adds listener support, change tracking and chainable setters to EmptyListHolder.
 */
public class EmptyListHolder_ extends EmptyListHolder
    implements GeneratedModel<EmptyListHolder.SectionHolder>, EmptyListHolderBuilder {
  /**
   * Set through onBind and called after each bind; null means no listener.
   */
  private OnModelBoundListener<EmptyListHolder_, SectionHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmptyListHolder_, SectionHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmptyListHolder_, SectionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmptyListHolder_, SectionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state the model had when it was added, so later binds can check that it was not
    // changed afterwards.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionHolder object,
      final int position) {
    // Fails through Epoxy if the model changed after it was added, since the controller's diff
    // would then be out of date.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SectionHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes the model is caught
      // by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmptyListHolder_ onBind(OnModelBoundListener<EmptyListHolder_, SectionHolder> listener) {
    // onMutation runs before the change so that Epoxy can refuse edits to a model already added to
    // a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SectionHolder object) {
    // The base class unbinds first, and the listener sees the holder afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EmptyListHolder_ onUnbind(OnModelUnboundListener<EmptyListHolder_, SectionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SectionHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the event before the base class does; onVisibilityChanged below keeps
      // the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EmptyListHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyListHolder_, SectionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SectionHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmptyListHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyListHolder_, SectionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmptyListHolder_ id(long id) {
    // Each id overload only forwards to the base class and returns this, so a chain keeps the
    // subtype.
    super.id(id);
    return this;
  }

  @Override
  public EmptyListHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyListHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyListHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyListHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EmptyListHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmptyListHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyListHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EmptyListHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyListHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyListHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SectionHolder createNewHolder() {
    // Each model builds a new SectionHolder for its view.
    return new SectionHolder();
  }

  @Override
  public EmptyListHolder_ reset() {
    // The listeners are cleared before the base reset so that the model can be reused as if new.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyListHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyListHolder_ that = (EmptyListHolder_) o;
    // Listeners count only by presence. Two models holding different listener objects compare
    // equal, so a fresh lambda on each build does not look like a change.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener adds 1 before the next multiplication by 31, matching equals, which
    // also looks only at presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // This class has no fields to list, so the text is "EmptyListHolder_{}" followed by the base
    // class's text.
    return "EmptyListHolder_{"
        + "}"
        + super.toString();
  }
}
