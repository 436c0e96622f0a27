/*
 * Wraps SkuAlertTextHolder as an Epoxy model holding a skuOptions list, four optional lifecycle
 * listeners and chainable setters that return the concrete type. Each setter runs onMutation
 * before it stores anything. addTo records the model so that handlePreBind and handlePostBind can
 * confirm through validateStateHasNotChangedSinceAdded that it did not change after adding or
 * during binding. The list takes full part in equals, hashCode and toString, while each listener
 * counts only by whether it is set.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.droidwork.model.sku.SelectorOption;

import java.util.List;

public class SkuAlertTextHolder_ extends SkuAlertTextHolder implements GeneratedModel<SkuAlertTextHolder.Holder>, SkuAlertTextHolderBuilder {
  /**
   * Set through onBind and called from handlePostBind after binding; null means no callback.
   */
  private OnModelBoundListener<SkuAlertTextHolder_, SkuAlertTextHolder.Holder> onModelBoundListener;

  private OnModelUnboundListener<SkuAlertTextHolder_, SkuAlertTextHolder.Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<SkuAlertTextHolder_, SkuAlertTextHolder.Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SkuAlertTextHolder_, SkuAlertTextHolder.Holder> onModelVisibilityChangedListener;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must come after super.addTo so Epoxy records the state that the bind-time checks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SkuAlertTextHolder.Holder object, final int position) {
    // Fails with this message if a setter or the list contents changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SkuAlertTextHolder.Holder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the listener, so a change the listener makes during the bind is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SkuAlertTextHolder_ onBind(
      OnModelBoundListener<SkuAlertTextHolder_, SkuAlertTextHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SkuAlertTextHolder.Holder object) {
    // The superclass unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SkuAlertTextHolder_ onUnbind(
      OnModelUnboundListener<SkuAlertTextHolder_, SkuAlertTextHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SkuAlertTextHolder.Holder object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The listener hears the new state before the superclass handles it.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SkuAlertTextHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkuAlertTextHolder_, SkuAlertTextHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SkuAlertTextHolder.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SkuAlertTextHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkuAlertTextHolder_, SkuAlertTextHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SkuAlertTextHolder_ skuOptions(List<SelectorOption> skuOptions) {
    // onMutation must run before the assignment. The list is kept by reference, so changing its
    // contents after addTo changes hashCode and fails the bind-time check just as a setter call
    // would.
    onMutation();
    this.skuOptions = skuOptions;
    return this;
  }

  /**
   * A plain getter without onMutation, so it may be read at any time; it returns the same list
   * object the model holds.
   */
  public List<SelectorOption> skuOptions() {
    return this.skuOptions;
  }

  @Override
  public SkuAlertTextHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SkuAlertTextHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SkuAlertTextHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SkuAlertTextHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SkuAlertTextHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SkuAlertTextHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SkuAlertTextHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SkuAlertTextHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SkuAlertTextHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SkuAlertTextHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SkuAlertTextHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SkuAlertTextHolder.Holder createNewHolder() {
    return new SkuAlertTextHolder.Holder();
  }

  @Override
  public SkuAlertTextHolder_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // The list is cleared along with the listeners, so skuOptions() returns null after reset until
    // it is set again.
    skuOptions = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SkuAlertTextHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SkuAlertTextHolder_ that = (SkuAlertTextHolder_) o;
    // Listeners are compared by presence only; swapping one listener for another leaves the models
    // equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Two null lists are equal and null versus an empty list is not; otherwise List.equals
    // compares the elements in order.
    if (skuOptions != null ? !skuOptions.equals(that.skuOptions) : that.skuOptions != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // A null list adds 0 and an empty list adds 1, its List.hashCode, so null and empty hash
    // differently, matching equals.
    result = 31 * result + (skuOptions != null ? skuOptions.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The list prints through its own toString, giving skuOptions=null when it is unset, followed
    // by the superclass text.
    return "SkuAlertTextHolder_{"
        + "skuOptions=" + skuOptions
        + "}" + super.toString();
  }
}
