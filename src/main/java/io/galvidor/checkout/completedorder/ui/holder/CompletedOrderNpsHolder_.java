/*
 * Extends CompletedOrderNpsHolder with the Epoxy model plumbing around it: chained setters for the
 * rating callback, ids, layout, visibility and span size, plus four optional listeners for bind,
 * unbind and visibility events. Each setter that writes a field calls onMutation() first, so the
 * Epoxy base can guard a model that has already been handed to a controller. addTo turns on debug
 * validation, and the pre-bind and post-bind hooks then check that hashCode has not moved since
 * that point. Because equals and hashCode only ask whether each listener and the rating callback
 * is null, replacing one non-null callback with another leaves the model equal and unchanged for
 * the diff.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CompletedOrderNpsHolder_ extends CompletedOrderNpsHolder implements GeneratedModel<View>, CompletedOrderNpsHolderBuilder {
  /**
   * Set through onBind, invoked from handlePostBind after every bind, and cleared by reset.
   */
  private OnModelBoundListener<CompletedOrderNpsHolder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompletedOrderNpsHolder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompletedOrderNpsHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompletedOrderNpsHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base adds the model first. addWithDebugValidation then lets Epoxy remember the current
    // hashCode, so the later bind hooks can detect a mutation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View view, final int position) {
    // Throws through Epoxy's validation when hashCode differs from the value recorded in addTo,
    // which means a field changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View view, int position) {
    // The listener runs before the second check, so a listener that mutates this model is reported
    // as a change made during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public CompletedOrderNpsHolder_ onBind(
      OnModelBoundListener<CompletedOrderNpsHolder_, View> onModelBoundListener_epoxyGeneratedModel) {
    // The guard runs before the write, so a rejected mutation leaves the earlier listener in
    // place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The superclass unbind runs before the listener, so the listener sees the view after the
    // parent's handling.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public CompletedOrderNpsHolder_ onUnbind(
      OnModelUnboundListener<CompletedOrderNpsHolder_, View> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    // The order is the reverse of unbind: the listener hears of the new state first, then the
    // superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Register a listener that will be called when the model's visibility state changes.
   */
  @Override
  public CompletedOrderNpsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompletedOrderNpsHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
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

  /**
   * Register a listener that will be called when the visible part of this model changes.
   */
  @Override
  public CompletedOrderNpsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompletedOrderNpsHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CompletedOrderNpsHolder_ onRatingChanged(Function1<? super Integer, Unit> onRatingChanged) {
    // Only whether this function is present counts in equals and hashCode. Passing a different
    // non-null function therefore leaves the model equal, and Epoxy's diff may keep the view bound
    // with the earlier one.
    onMutation();
    this.onRatingChanged = onRatingChanged;
    return this;
  }

  /**
   * This getter has no mutation guard and returns null until the callback is set, and again after
   * reset.
   */
  public Function1<? super Integer, Unit> onRatingChanged() {
    return onRatingChanged;
  }

  @Override
  public CompletedOrderNpsHolder_ id(long id) {
    // Each id overload delegates to the base and returns this typed as CompletedOrderNpsHolder_,
    // so builder calls keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public CompletedOrderNpsHolder_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public CompletedOrderNpsHolder_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CompletedOrderNpsHolder_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public CompletedOrderNpsHolder_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CompletedOrderNpsHolder_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CompletedOrderNpsHolder_ layout(int arg0) {
    // Hands the layout resource to the base and returns this, so the call chains like the other
    // setters.
    super.layout(arg0);
    return this;
  }

  @Override
  public CompletedOrderNpsHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CompletedOrderNpsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public CompletedOrderNpsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompletedOrderNpsHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CompletedOrderNpsHolder_ reset() {
    // Clears every listener and the rating callback with direct writes that skip onMutation, then
    // lets the base reset its own state, so a reused instance carries none of them.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onRatingChanged = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Uses instanceof, so any CompletedOrderNpsHolder_ qualifies; super.equals then applies
    // whatever the parent classes compare.
    if (!(o instanceof CompletedOrderNpsHolder_)) return false;
    if (!super.equals(o)) return false;
    CompletedOrderNpsHolder_ that = (CompletedOrderNpsHolder_) o;
    // Listeners are compared only by nullness, which matches the 0 or 1 terms that hashCode uses
    // below.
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
    if ((onRatingChanged == null) != (that.onRatingChanged == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field adds a 0 or 1 term. With a super hash of 7 and only the bound listener and rating
    // callback set, result goes 218, 6758, 209498, 6494438, then 6494438*31+1 = 201327579.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onRatingChanged != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reports no fields of its own, so the rating callback never appears in the text.
    return "CompletedOrderNpsHolder_{}" + super.toString();
  }
}
