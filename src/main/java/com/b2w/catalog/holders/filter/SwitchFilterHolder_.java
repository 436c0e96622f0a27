/*
 * Describes one filter-option row for an Epoxy controller. Callers fill it through a chain of
 * setters: the option, the clickable flag, a click callback and optional lifecycle listeners. Each
 * setter first calls onMutation, so a model already added to a controller is not changed. addTo
 * registers the model and records its state, and handlePreBind and handlePostBind then check that
 * this state is unchanged when the row is bound. equals and hashCode feed both that check and
 * Epoxy's diffing, and reset returns every field to its default so the model can be reused.
 */
package com.b2w.catalog.holders.filter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.search.filter.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! */
public class SwitchFilterHolder_ extends SwitchFilterHolder implements GeneratedModel<SwitchFilterHolder.Holder>, SwitchFilterHolderBuilder {
  /**
   * Lifecycle listeners, null until set. Each is invoked only when non-null, and equals and
   * hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<SwitchFilterHolder_, SwitchFilterHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SwitchFilterHolder_, SwitchFilterHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SwitchFilterHolder_, SwitchFilterHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SwitchFilterHolder_, SwitchFilterHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the state recorded for later validation is the state the model
    // has once it is in the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SwitchFilterHolder.Holder dataBindingHolder, final int position) {
    // Fails if any field that equals and hashCode depend on changed between addTo and this bind at
    // the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SwitchFilterHolder.Holder holder, final int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SwitchFilterHolder_ onBind(
      OnModelBoundListener<SwitchFilterHolder_, SwitchFilterHolder.Holder> listener) {
    // Setting a listener counts as a mutation, so it must happen before the model is added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SwitchFilterHolder.Holder holder) {
    // The parent's unbind runs before the listener is notified with the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SwitchFilterHolder_ onUnbind(
      OnModelUnboundListener<SwitchFilterHolder_, SwitchFilterHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SwitchFilterHolder.Holder holder) {
    // The listener is told before the parent handles the new state, and visibilityState is passed
    // through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SwitchFilterHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SwitchFilterHolder_, SwitchFilterHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SwitchFilterHolder.Holder holder) {
    // The listener runs first and then the parent, and both get the same four measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SwitchFilterHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SwitchFilterHolder_, SwitchFilterHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SwitchFilterHolder_ option(Option option) {
    // The option is stored as given, null included. equals compares it by value, so an equal but
    // distinct Option keeps the model equal.
    onMutation();
    this.option = option;
    return this;
  }

  public Option option() {
    return option;
  }

  @Override
  public SwitchFilterHolder_ clickable(boolean clickable) {
    onMutation();
    // The flag lives in the superclass and is reached here only through its setter and getter.
    super.setClickable(clickable);
    return this;
  }

  public boolean clickable() {
    return super.getClickable();
  }

  @Override
  public SwitchFilterHolder_ onItemClickListener(
      Function0<Unit> onItemClickListener) {
    onMutation();
    // Only whether a callback is set affects equals, so swapping one non-null callback for another
    // does not make the model differ.
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  public Function0<Unit> onItemClickListener() {
    return onItemClickListener;
  }

  @Override
  public SwitchFilterHolder_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type, so a chain keeps
    // this class's setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public SwitchFilterHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SwitchFilterHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SwitchFilterHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SwitchFilterHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SwitchFilterHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SwitchFilterHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SwitchFilterHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SwitchFilterHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SwitchFilterHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SwitchFilterHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SwitchFilterHolder.Holder createNewHolder() {
    // Called when a new view holder is needed; each call returns a fresh Holder.
    return new SwitchFilterHolder.Holder();
  }

  @Override
  public SwitchFilterHolder_ reset() {
    // Listeners, option and callback go to null and clickable goes to false before super.reset
    // clears the inherited state. This leaves the model as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    option = null;
    super.setClickable(false);
    onItemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity, then exact type, then inherited state, before comparing this class's fields
    // one at a time.
    if (o == this) return true;
    if (!(o instanceof SwitchFilterHolder_)) return false;
    if (!super.equals(o)) return false;
    SwitchFilterHolder_ that = (SwitchFilterHolder_) o;
    // Listeners are compared by presence only, so two models with different non-null bound
    // listeners are still equal.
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
    // Null-safe value comparison: two null options are equal, but null against non-null is not.
    if (option != null ? !option.equals(that.option) : that.option != null) {
      return false;
    }
    if (getClickable() != that.getClickable()) {
      return false;
    }
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each part mixes in as result = 31 * result + part, and listeners and the callback add 1 if
    // set and 0 if not. For example, starting from a super hash of 1 with nothing set, a null
    // option and clickable true gives 31^5 after the option line, 31^6 + 1 after clickable and
    // 31^7 + 31 at the end. That last value wraps on int overflow, which hashing tolerates.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (option != null ? option.hashCode() : 0);
    result = 31 * result + (getClickable() ? 1 : 0);
    result = 31 * result + (onItemClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists only option and clickable, then appends the parent's text; listeners and the callback
    // are left out.
    return "SwitchFilterHolder_{"
        + "option=" + option
        + ", clickable=" + getClickable()
        + "}"
        + super.toString();
  }
}
