/*
 * Builds an Epoxy list model for one selectable reason row that binds straight to a View, with no
 * holder class. Setters for the title, the click callback and the selected reason call onMutation
 * first, so Epoxy can flag a change made after the model was added. The selected reason is stored
 * through the parent's setReasonSelected and getReasonSelected instead of a field. Four optional
 * lifecycle listeners run around the parent's bind, unbind and visibility handling. equals and
 * hashCode compare the title and the selected reason by value, but the listeners and
 * clickReasonListener only by whether they are set.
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
 * The type argument View means every lifecycle callback receives the row's root view itself.
 */
public class ReasonHolder_ extends ReasonHolder implements GeneratedModel<View>, ReasonHolderBuilder {
  /**
   * A null field means no listener. All four are cleared by reset and compared only by presence.
   */
  private OnModelBoundListener<ReasonHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReasonHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReasonHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReasonHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's state at add time so the pre-bind and post-bind checks can detect later
    // changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View dataBinding, int position) {
    // Throws with this message if the model changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View dataBinding, int position) {
    // The listener runs first, so any change it makes is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReasonHolder_ onBind(
      OnModelBoundListener<ReasonHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View dataBinding) {
    // The parent's unbind completes before the listener is told.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public ReasonHolder_ onUnbind(
      OnModelUnboundListener<ReasonHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    // The listener sees the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ReasonHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReasonHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ReasonHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReasonHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReasonHolder_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public ReasonHolder_ clickReasonListener(Function1<? super Reason, Unit> clickReasonListener) {
    // Changing the callback does not change equals or hashCode unless it moves between null and
    // non-null, so replacing one non-null callback with another does not make the models differ.
    onMutation();
    this.clickReasonListener = clickReasonListener;
    return this;
  }

  public Function1<? super Reason, Unit> clickReasonListener() {
    return this.clickReasonListener;
  }

  @Override
  public ReasonHolder_ reasonSelected(Reason reasonSelected) {
    // Goes through the parent's setter rather than a field, so any logic in setReasonSelected
    // applies here too.
    onMutation();
    super.setReasonSelected(reasonSelected);
    return this;
  }

  /**
   * Reads through the parent's getter, the same path that equals, hashCode and toString use.
   */
  public Reason reasonSelected() {
    return super.getReasonSelected();
  }

  @Override
  public ReasonHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReasonHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReasonHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReasonHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReasonHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReasonHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReasonHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReasonHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ReasonHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReasonHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReasonHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReasonHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.clickReasonListener = null;
    // Clears the selected reason through the same setter, then lets the parent reset last.
    super.setReasonSelected(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReasonHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReasonHolder_ that = (ReasonHolder_) o;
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
    // Null-safe comparison of the title: both null is equal, and one null is different.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // Presence only, the same treatment as the lifecycle listeners and unlike the value comparison
    // of onClick in the card model.
    if ((clickReasonListener == null) != (that.clickReasonListener == null)) {
      return false;
    }
    // Compares the selected reasons with Reason.equals, so picking another reason marks the row as
    // changed for Epoxy's diff.
    if (getReasonSelected() != null ? !getReasonSelected().equals(that.getReasonSelected()) : that.getReasonSelected() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals. With a parent hash of 0 and only the title's hash t set, the
    // result is t times 31 to the power of 2, since two more steps follow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickReasonListener != null ? 1 : 0);
    result = 31 * result + (getReasonSelected() != null ? getReasonSelected().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the title and the selected reason before the parent's text. The listeners are not
    // printed.
    return "ReasonHolder_{"
        + "title=" + title
        + ", reasonSelected=" + getReasonSelected()
        + "}"
        + super.toString();
  }
}
