/*
 * Epoxy model for the loading card, which holds no data of its own. It only adds optional bind,
 * unbind and visibility listeners to LoadingCardHolder. The listener setters call onMutation and
 * then return this. addTo records the state, and the pre-bind and post-bind hooks check it, so the
 * model must not change between being added and being bound. With no data fields, equals and
 * hashCode depend only on the parent's state and on which listeners are set.
 */
package com.b2w.myorders.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A [EpoxyModel] used in the my orders page to represent a loading card.
 */
public class LoadingCardHolder_ extends LoadingCardHolder
    implements GeneratedModel<LoadingCardHolder.Holder>, LoadingCardHolderBuilder {
  /**
   * Each listener is optional and null by default. Only its presence counts in equals and
   * hashCode, so swapping one listener for another does not mark the model changed.
   */
  private OnModelBoundListener<LoadingCardHolder_, LoadingCardHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoadingCardHolder_, LoadingCardHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoadingCardHolder_, LoadingCardHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoadingCardHolder_, LoadingCardHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LoadingCardHolder_() {
    super();
  }

  /**
   * Adds the model and records its state for the bind checks; an edit after this point fails them.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails through Epoxy's validation if the model changed between addTo and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Holder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that mutates the model is
   * caught.
   */
  @Override
  public void handlePostBind(final Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the assignment, so a model already added cannot quietly take a new
   * listener.
   */
  @Override
  public LoadingCardHolder_ onBind(OnModelBoundListener<LoadingCardHolder_, LoadingCardHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Parent cleanup runs first, then the unbound listener, if any.
   */
  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public LoadingCardHolder_ onUnbind(OnModelUnboundListener<LoadingCardHolder_, LoadingCardHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new state before the parent handles it; onVisibilityChanged below uses
   * the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LoadingCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingCardHolder_, LoadingCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LoadingCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingCardHolder_, LoadingCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads forward to EpoxyModel and return this class type, so chains keep working.
   */
  @Override
  public LoadingCardHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingCardHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LoadingCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoadingCardHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoadingCardHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  /**
   * Only the four listeners belong to this class, so they are cleared before the parent's reset.
   */
  @Override
  public LoadingCardHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Models are equal when the parent's fields match and the same set of listeners is present;
   * which object each listener is does not matter.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingCardHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadingCardHolder_ that = (LoadingCardHolder_) o;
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

  /**
   * Example: parent hash 5 with only the unbound listener set gives 5*31+0 = 155, then 155*31+1 =
   * 4806, then two more steps for the visibility listeners.
   */
  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return __result;
  }

  /**
   * There are no fields to print, so it shows empty braces followed by the parent's text.
   */
  @Override
  public String toString() {
    return "LoadingCardHolder_{"
        + "}" + super.toString();
  }
}
