/*
 * Defines the Epoxy model for one freight option row. Its two values, storeFreight and mLastItem,
 * live in the parent and are read and written through its getters and setters. Each setter calls
 * onMutation first, so values must be set before the model is added to a controller. After addTo,
 * Epoxy validates the model's hash before and after each bind and forwards bind, unbind and
 * visibility events to the optional listeners. Unlike the listeners, the freight option is
 * compared by value in equals and hashCode, so a different FreightOption makes the model differ
 * and be rebound.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.FreightOption;

/**
 * Generated file. Do not modify!
 */
public class StoreFreightItemHolder_ extends StoreFreightItemHolder implements GeneratedModel<StoreFreightItemHolder.Holder>, StoreFreightItemHolderBuilder {
  /**
   * Called after each bind with the model, holder and position. It is null until onBind sets it.
   */
  private OnModelBoundListener<StoreFreightItemHolder_, StoreFreightItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreFreightItemHolder_, StoreFreightItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreFreightItemHolder_, StoreFreightItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreFreightItemHolder_, StoreFreightItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StoreFreightItemHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model, and addWithDebugValidation then records its state for later
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreFreightItemHolder.Holder object, final int position) {
    // Detects changes made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreFreightItemHolder.Holder object, int position) {
    // The optional listener runs before the second check, so any mutation it makes is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreFreightItemHolder_ onBind(OnModelBoundListener<StoreFreightItemHolder_, StoreFreightItemHolder.Holder> listener) {
    // onMutation must come first so Epoxy can block changes to a model already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreFreightItemHolder.Holder object) {
    // The parent unbinds first, then the listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreFreightItemHolder_ onUnbind(OnModelUnboundListener<StoreFreightItemHolder_, StoreFreightItemHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StoreFreightItemHolder.Holder object) {
    // The listener is told before the parent handles the change; onVisibilityChanged below follows
    // the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreFreightItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreFreightItemHolder_, StoreFreightItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreFreightItemHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreFreightItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreFreightItemHolder_, StoreFreightItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreFreightItemHolder_ mLastItem(boolean mLastItem) {
    onMutation();
    super.setMLastItem(mLastItem);
    return this;
  }

  /**
   * Reads the flag through the parent's getter. It is false by default and after reset.
   */
  public boolean mLastItem() {
    return super.getMLastItem();
  }

  @Override
  public StoreFreightItemHolder_ storeFreight(FreightOption storeFreight) {
    onMutation();
    super.setStoreFreight(storeFreight);
    return this;
  }

  /**
   * Returns the parent's freight option, which may be null.
   */
  public FreightOption storeFreight() {
    return super.getStoreFreight();
  }

  /**
   * These overrides delegate to the parent and return StoreFreightItemHolder_ to keep chaining
   * typed.
   */
  @Override
  public StoreFreightItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreFreightItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreFreightItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreFreightItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreFreightItemHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreFreightItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreFreightItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreFreightItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreFreightItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreFreightItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreFreightItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreFreightItemHolder.Holder createNewHolder() {
    // Creates a new Holder whenever Epoxy needs one for this model.
    return new StoreFreightItemHolder.Holder();
  }

  @Override
  public StoreFreightItemHolder_ reset() {
    // Clears the listeners, sets mLastItem back to false and storeFreight back to null, and only
    // then resets the parent.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMLastItem(false);
    super.setStoreFreight(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Type check first, then the parent's fields, then this model's own fields.
    if (!(o instanceof StoreFreightItemHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreFreightItemHolder_ that = (StoreFreightItemHolder_) o;
    // Listeners are compared by presence only, so swapping one non-null listener for another does
    // not break equality.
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
    // Unlike the listeners, the data fields are compared by value. A null storeFreight equals only
    // another null.
    if (getMLastItem() != that.getMLastItem()) {
      return false;
    }
    if (getStoreFreight() != null ? !getStoreFreight().equals(that.getStoreFreight()) : that.getStoreFreight() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Listener bits and mLastItem each add 0 or 1, and storeFreight adds its own hash or 0. For
    // example, with parent hash h, no listeners, mLastItem true and a null freight, the result is
    // 31^6·h + 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMLastItem() ? 1 : 0);
    result = 31 * result + (getStoreFreight() != null ? getStoreFreight().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both data fields and then the parent's description.
    return "StoreFreightItemHolder_{" +
        "mLastItem=" + getMLastItem() +
        ", storeFreight=" + getStoreFreight() +
        "}" + super.toString();
  }
}
