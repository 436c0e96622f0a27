/*
 * Epoxy model that extends OutOfStockHolder. It adds optional bound, unbound and visibility
 * listeners and a setter for the similar-products click action. Each setter calls onMutation
 * first, so Epoxy can refuse a change to a model already added. handlePreBind and handlePostBind
 * check that the model has not changed since it was added. equals and hashCode look only at
 * whether each listener is set, not at which one. Replacing one lambda with another therefore does
 * not count as a change.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public class OutOfStockHolder_ extends OutOfStockHolder implements GeneratedModel<OutOfStockHolder.Holder>, OutOfStockHolderBuilder {
  /**
   * Set through onBind, called after each bind, and cleared by reset.
   */
  private OnModelBoundListener<OutOfStockHolder_, OutOfStockHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OutOfStockHolder_, OutOfStockHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OutOfStockHolder_, OutOfStockHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OutOfStockHolder_, OutOfStockHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OutOfStockHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when added, which the later bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OutOfStockHolder.Holder object, final int position) {
    // Compares the model's current hashCode with the one recorded when it was added, and fails
    // when they differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OutOfStockHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after the bind, so the check below also catches a listener that changes
      // the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OutOfStockHolder_ onBind(OnModelBoundListener<OutOfStockHolder_, OutOfStockHolder.Holder> listener) {
    // Lets Epoxy reject the change when the model is already part of a built list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OutOfStockHolder.Holder object) {
    // The base unbind runs before the listener, the reverse of the visibility hooks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OutOfStockHolder_ onUnbind(OnModelUnboundListener<OutOfStockHolder_, OutOfStockHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OutOfStockHolder.Holder object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OutOfStockHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OutOfStockHolder_, OutOfStockHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OutOfStockHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OutOfStockHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OutOfStockHolder_, OutOfStockHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OutOfStockHolder_ onSimilarProductsClickListener(Function0<Unit> onSimilarProductsClickListener) {
    onMutation();
    this.onSimilarProductsClickListener = onSimilarProductsClickListener;
    return this;
  }

  public Function0<Unit> onSimilarProductsClickListener() {
    return onSimilarProductsClickListener;
  }

  @Override
  public OutOfStockHolder_ id(long id) {
    // The id overloads only narrow the return type to this class so chains keep their type.
    super.id(id);
    return this;
  }

  @Override
  public OutOfStockHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OutOfStockHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OutOfStockHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OutOfStockHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OutOfStockHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OutOfStockHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OutOfStockHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OutOfStockHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public OutOfStockHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OutOfStockHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OutOfStockHolder.Holder createNewHolder() {
    // A new, empty holder is made for each view Epoxy creates for this model.
    return new OutOfStockHolder.Holder();
  }

  @Override
  public OutOfStockHolder_ reset() {
    // Clears every generated listener and the click action, then lets the base restore its own
    // defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onSimilarProductsClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OutOfStockHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OutOfStockHolder_ that = (OutOfStockHolder_) o;
    // Only presence is compared; two different listeners both set count as equal.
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
    if ((onSimilarProductsClickListener == null) != (that.onSimilarProductsClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds 1 if set and 0 if not; with only the bound listener set and a base hash h,
    // the result is h·31⁵ + 31⁴ = h·28629151 + 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onSimilarProductsClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the click lambda, then the base model's string.
    return "OutOfStockHolder_{" +
        "onSimilarProductsClickListener=" + onSimilarProductsClickListener +
        "}" + super.toString();
  }
}
