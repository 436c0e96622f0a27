/*
 * Implements a selectable reason row as an Epoxy model that is also its builder, so every setter
 * returns this object. Each data and listener setter calls onMutation before writing, which
 * rejects changes once the model is in a controller. addTo stores a hash code that both bind hooks
 * re-check. Lifecycle events reach optional listeners around the base handling. equals and
 * hashCode, which decide whether the row rebinds, compare the selection flag, the Reason and its
 * callback by value, and the listeners only by whether they are set.
 */
package com.b2w.myorders.holders;

import android.view.View;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.myorders.models.Reason;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! (Epoxy 4.2.0 model for {@link ReasonOptionHolder})
 */
public class ReasonOptionHolder_ extends ReasonOptionHolder implements GeneratedModel<View>, ReasonOptionHolderBuilder {
  /**
   * Optional callback invoked after each bind. Like the other three listener fields it starts null
   * and reset sets it back to null.
   */
  private OnModelBoundListener<ReasonOptionHolder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReasonOptionHolder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReasonOptionHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReasonOptionHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReasonOptionHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the model's hash code now that it is registered. Both bind hooks compare against this
    // value to detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Fails with this message if the model changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The listener fires first, so any change it makes to the model is caught by the check that
    // follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReasonOptionHolder_ onBind(OnModelBoundListener<ReasonOptionHolder_, View> listener) {
    // onMutation precedes the assignment, so a model already added to a controller rejects the
    // change with nothing written; every data and listener setter below does the same.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // Base cleanup runs before the unbind listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReasonOptionHolder_ onUnbind(OnModelUnboundListener<ReasonOptionHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final View object) {
    // Here the listener fires before the base handler, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReasonOptionHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReasonOptionHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReasonOptionHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReasonOptionHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReasonOptionHolder_ selected(boolean selected) {
    onMutation();
    // The selection flag is held by the parent, so it is set through the parent setter and read
    // back through getSelected.
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public ReasonOptionHolder_ option(Reason option) {
    onMutation();
    // A null Reason is stored as given; reset also leaves null here.
    this.option = option;
    return this;
  }

  public Reason option() {
    return option;
  }

  @Override
  public ReasonOptionHolder_ clickOptionListener(Function1<? super Reason, Unit> clickOptionListener) {
    onMutation();
    this.clickOptionListener = clickOptionListener;
    return this;
  }

  public Function1<? super Reason, Unit> clickOptionListener() {
    return clickOptionListener;
  }

  @Override
  public ReasonOptionHolder_ id(long id) {
    // These overrides only delegate to the base method and return this typed model for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ReasonOptionHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReasonOptionHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReasonOptionHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReasonOptionHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReasonOptionHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReasonOptionHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReasonOptionHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReasonOptionHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReasonOptionHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReasonOptionHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReasonOptionHolder_ reset() {
    // Clears the listeners, sets selected to false and the Reason and callback to null, then
    // resets the base state last so the model can be reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSelected(false);
    this.option = null;
    this.clickOptionListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReasonOptionHolder_)) {
      return false;
    }
    // Base state is compared before any field of this class, so a base difference settles the
    // result first.
    if (!super.equals(o)) {
      return false;
    }
    ReasonOptionHolder_ that = (ReasonOptionHolder_) o;
    // A listener matters only by presence; swapping one non-null listener for another keeps the
    // models equal and does not trigger a rebind.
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
    if (super.getSelected() != that.getSelected()) {
      return false;
    }
    if (option != null ? !option.equals(that.option) : that.option != null) {
      return false;
    }
    // The callback is compared with equals, so a callback object not equal to the previous one
    // marks the model changed and the row rebinds.
    if (clickOptionListener != null ? !clickOptionListener.equals(that.clickOptionListener) : that.clickOptionListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals: 31 times the running value plus each field's share, where a listener adds 1
    // if set. With base hash 0 and only the selection flag true, the four listener steps leave 0
    // and the flag step adds 1, so the result is 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.getSelected() ? 1 : 0);
    result = 31 * result + (option != null ? option.hashCode() : 0);
    result = 31 * result + (clickOptionListener != null ? clickOptionListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the selection flag and the Reason, but not listeners or the callback, followed by the
    // base model's text.
    return "ReasonOptionHolder_{"
        + "selected=" + super.getSelected()
        + ", option=" + option
        + "}" + super.toString();
  }
}
