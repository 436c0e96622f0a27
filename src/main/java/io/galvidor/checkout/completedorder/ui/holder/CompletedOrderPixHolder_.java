/*
 * Extends CompletedOrderPixHolder with Epoxy model plumbing: a chained setter and getter for the
 * pix field, ids, layout, visibility and span size, plus four optional lifecycle and visibility
 * listeners. Each setter that writes a field calls onMutation() first, letting the Epoxy base
 * guard a model already given to a controller. addTo enables debug validation, after which the
 * bind hooks check that hashCode is unchanged. The listeners count only as null or not, but pix
 * takes part in equals and hashCode by value, so a different Pix makes the model differ and, if it
 * is set after adding, also trips the bind checks.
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

import io.galvidor.checkout.checkout.shared.domain.model.setpayment.Pix;

public class CompletedOrderPixHolder_ extends CompletedOrderPixHolder implements GeneratedModel<View>, CompletedOrderPixHolderBuilder {
  /**
   * Set through onBind, invoked in handlePostBind and cleared in reset.
   */
  private OnModelBoundListener<CompletedOrderPixHolder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompletedOrderPixHolder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompletedOrderPixHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompletedOrderPixHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recording happens after super.addTo, so the hashCode kept for validation includes pix as it
    // stands at this moment.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View view, final int position) {
    // Throws through Epoxy's validation if pix, or whether any listener is present, changed
    // between addTo and this bind, since either one alters hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View view, int position) {
    // The listener runs before the post-bind check, so mutating the model from inside it is
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public CompletedOrderPixHolder_ onBind(
      OnModelBoundListener<CompletedOrderPixHolder_, View> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The superclass unbind runs first, then the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public CompletedOrderPixHolder_ onUnbind(
      OnModelUnboundListener<CompletedOrderPixHolder_, View> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    // The listener is notified before the superclass reacts to the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Register a listener that will be called when the model's visibility state changes.
   */
  @Override
  public CompletedOrderPixHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompletedOrderPixHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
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
  public CompletedOrderPixHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompletedOrderPixHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CompletedOrderPixHolder_ pix(Pix pix) {
    // The guard runs before the write, so a rejected change leaves the old pix in place.
    onMutation();
    this.pix = pix;
    return this;
  }

  /**
   * A plain getter that returns null until pix is set and again after reset.
   */
  public Pix pix() {
    return pix;
  }

  @Override
  public CompletedOrderPixHolder_ id(long id) {
    // Each id overload delegates to the base and returns this as CompletedOrderPixHolder_, so the
    // chain keeps its concrete type.
    super.id(id);
    return this;
  }

  @Override
  public CompletedOrderPixHolder_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public CompletedOrderPixHolder_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CompletedOrderPixHolder_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public CompletedOrderPixHolder_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CompletedOrderPixHolder_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CompletedOrderPixHolder_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public CompletedOrderPixHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CompletedOrderPixHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public CompletedOrderPixHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompletedOrderPixHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CompletedOrderPixHolder_ reset() {
    // Clears the listeners and pix directly, without onMutation, then lets the base reset its own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.pix = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompletedOrderPixHolder_)) return false;
    if (!super.equals(o)) return false;
    CompletedOrderPixHolder_ that = (CompletedOrderPixHolder_) o;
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
    // A null-safe comparison: two null pix values are equal, a null and a non-null differ, and
    // otherwise Pix.equals decides.
    if (pix != null ? !pix.equals(that.pix) : that.pix != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with a super hash of 5, no listeners and a pix hashing to 9, result goes 155, 4805,
    // 148955, 4617605, then 4617605*31+9 = 143145764. Larger values wrap silently in int
    // arithmetic.
    result = 31 * result + (pix != null ? pix.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes pix through its own toString, followed by the superclass text.
    return "CompletedOrderPixHolder_{"
        + "pix=" + pix
        + "}"
        + super.toString();
  }
}
