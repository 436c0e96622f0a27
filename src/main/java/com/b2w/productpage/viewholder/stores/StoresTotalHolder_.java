/*
 * Adapts StoresTotalHolder into an Epoxy model that carries an int store total and four optional
 * listeners, which are called around binding, unbinding and visibility changes. Setters for the
 * total and the listeners call onMutation first. The pre-bind and post-bind checks rely on equals
 * and hashCode, which compare the total by value and the listeners only by presence. The id,
 * layout, span and show/hide overrides forward to the base model and return this concrete type, so
 * chained configuration keeps working.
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

public class StoresTotalHolder_ extends StoresTotalHolder
    implements GeneratedModel<StoresTotalHolder.Holder>, StoresTotalHolderBuilder {
  /**
   * Each listener is null until set, and only its presence counts toward equality and the hash.
   */
  private OnModelBoundListener<StoresTotalHolder_, StoresTotalHolder.Holder> onBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<StoresTotalHolder_, StoresTotalHolder.Holder> onUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<StoresTotalHolder_, StoresTotalHolder.Holder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<StoresTotalHolder_, StoresTotalHolder.Holder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first, and then registered for the state checks run at
    // bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * This is called by Epoxy internally.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoresTotalHolder.Holder object, final int position) {
    // Checks that nothing was set on the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoresTotalHolder.Holder object, int position) {
    // The listener runs before the post-bind check, so any change it makes to the model is caught.
    if (onBoundListener_Epoxy_GeneratedModel != null) {
      onBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoresTotalHolder_ onBind(
      OnModelBoundListener<StoresTotalHolder_, StoresTotalHolder.Holder> listener) {
    // onMutation runs before the assignment, so a rejected call leaves the previous listener in
    // place.
    onMutation();
    this.onBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoresTotalHolder.Holder object) {
    // The view is unbound by the superclass before the unbound listener hears about it.
    super.unbind(object);
    if (onUnboundListener_Epoxy_GeneratedModel != null) {
      onUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoresTotalHolder_ onUnbind(
      OnModelUnboundListener<StoresTotalHolder_, StoresTotalHolder.Holder> listener) {
    onMutation();
    this.onUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StoresTotalHolder.Holder object) {
    // Here the listener sees the event first, and the superclass handles it afterwards.
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoresTotalHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoresTotalHolder_, StoresTotalHolder.Holder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StoresTotalHolder.Holder object) {
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoresTotalHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoresTotalHolder_, StoresTotalHolder.Holder> listener) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public StoresTotalHolder_ mStoreTotal(int mStoreTotal) {
    onMutation();
    super.setMStoreTotal(mStoreTotal);
    return this;
  }

  /**
   * Plain read of the superclass value; it does not call onMutation.
   */
  public int mStoreTotal() {
    return super.getMStoreTotal();
  }

  @Override
  public StoresTotalHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoresTotalHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoresTotalHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoresTotalHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoresTotalHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StoresTotalHolder_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public StoresTotalHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoresTotalHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public StoresTotalHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public StoresTotalHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoresTotalHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoresTotalHolder.Holder createNewHolder() {
    // A fresh Holder is built for each view holder that is requested.
    return new StoresTotalHolder.Holder();
  }

  @Override
  public StoresTotalHolder_ reset() {
    // Listeners are set to null and the total to 0, since the total is a primitive int and cannot
    // be null, before the base model resets its own state.
    this.onBoundListener_Epoxy_GeneratedModel = null;
    this.onUnboundListener_Epoxy_GeneratedModel = null;
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = null;
    super.setMStoreTotal(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StoresTotalHolder_)) return false;
    if (!super.equals(o)) return false;
    StoresTotalHolder_ that = (StoresTotalHolder_) o;
    // Listeners are compared by presence, so two models whose listeners are different non-null
    // lambdas still count as equal here.
    if ((onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    // The total is compared with a primitive !=, so 0 and an unset total are indistinguishable.
    if (getMStoreTotal() != that.getMStoreTotal()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: with base hash h, only onBind set, and a total of 3, the result is h *
    // 28629151 + 31^4 + 3 = h * 28629151 + 923524, with int overflow wrapping silently.
    result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + getMStoreTotal();
    return result;
  }

  @Override
  public String toString() {
    // The total is printed first, followed by the base model's description from super.toString.
    return "StoresTotalHolder_{" +
        "mStoreTotal=" + getMStoreTotal() +
        "}" + super.toString();
  }
}
