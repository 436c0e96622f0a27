/*
 * Describes one store card in an Epoxy list, configured by chained setters that each return the
 * same model. Every setter calls onMutation before it writes, so Epoxy can catch a change made
 * after the model was given to a controller. addTo, handlePreBind and handlePostBind add a second
 * check: the hash code taken when the model was added is compared again at bind time. The four
 * listener fields are called from the bind, unbind and visibility callbacks. equals and hashCode
 * cover every property, so Epoxy's diffing can tell when the card must be rebound, and reset puts
 * everything back to its defaults.
 */
package com.b2w.productpage.viewholder.stores;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The store, click callback, selection flag, margins and colors live in StoreCardV2Holder; this
 * class reaches them through that parent's store and onStoreClick fields and its getters and
 * setters.
 */
public class StoreCardV2Holder_ extends StoreCardV2Holder implements GeneratedModel<View>, StoreCardV2HolderBuilder {
  /**
   * Each listener is null until set through its matching setter; reset clears all four, and equals
   * only checks whether each one is null.
   */
  private OnModelBoundListener<StoreCardV2Holder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreCardV2Holder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreCardV2Holder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreCardV2Holder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the hash code is recorded once the model is registered, giving
    // handlePreBind and handlePostBind a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // When Epoxy's debug validation is on, this fails if any setter ran after addTo, because the
    // hash no longer matches the one recorded at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the bound listener on purpose, so a listener that changes the model
    // during bind is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreCardV2Holder_ onBind(
      OnModelBoundListener<StoreCardV2Holder_, View> listener) {
    // onMutation runs before the field is written, so a model that is already added can be
    // rejected while its state is still unchanged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The unbound listener is told only after the parent's unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreCardV2Holder_ onUnbind(
      OnModelUnboundListener<StoreCardV2Holder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // Here the order is reversed: the listener sees the new visibility state before the parent
    // handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreCardV2Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreCardV2Holder_, View> listener) {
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
  public StoreCardV2Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreCardV2Holder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreCardV2Holder_ onStoreClick(Function1<? super Store, Unit> onStoreClick) {
    onMutation();
    // store and onStoreClick are written straight to inherited fields, while the other properties
    // go through the parent's setters.
    this.onStoreClick = onStoreClick;
    return this;
  }

  public Function1<? super Store, Unit> onStoreClick() {
    // Getters skip onMutation, so reading a property is allowed even after the model has been
    // added.
    return this.onStoreClick;
  }

  @Override
  public StoreCardV2Holder_ store(Store store) {
    onMutation();
    this.store = store;
    return this;
  }

  public Store store() {
    return this.store;
  }

  @Override
  public StoreCardV2Holder_ currentStoreSelected(boolean currentStoreSelected) {
    onMutation();
    // The selection flag is a primitive boolean, so it can't be null; reset restores it to false.
    super.setCurrentStoreSelected(currentStoreSelected);
    return this;
  }

  public boolean currentStoreSelected() {
    return super.getCurrentStoreSelected();
  }

  @Override
  public StoreCardV2Holder_ margin(Integer margin) {
    onMutation();
    // Margins and colors are boxed Integer values, so null is accepted; null is also what reset
    // restores, and equals treats two nulls as equal.
    super.setMargin(margin);
    return this;
  }

  public Integer margin() {
    return super.getMargin();
  }

  @Override
  public StoreCardV2Holder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public StoreCardV2Holder_ verticalMargin(Integer verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public Integer verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public StoreCardV2Holder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public StoreCardV2Holder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public StoreCardV2Holder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public StoreCardV2Holder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public StoreCardV2Holder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public StoreCardV2Holder_ backgroundColorRes(Integer backgroundColorRes) {
    onMutation();
    super.setBackgroundColorRes(backgroundColorRes);
    return this;
  }

  public Integer backgroundColorRes() {
    return super.getBackgroundColorRes();
  }

  @Override
  public StoreCardV2Holder_ id(long id) {
    // The id, layout, span and show/hide overloads leave any checks to the parent and only narrow
    // the return type, so a chain can keep calling this class's setters afterwards.
    super.id(id);
    return this;
  }

  @Override
  public StoreCardV2Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreCardV2Holder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreCardV2Holder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreCardV2Holder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StoreCardV2Holder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreCardV2Holder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreCardV2Holder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreCardV2Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreCardV2Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreCardV2Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StoreCardV2Holder_ reset() {
    // Listeners and the click callback are cleared first, then every data property gets its
    // default, and super.reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onStoreClick = null;
    store = null;
    super.setCurrentStoreSelected(false);
    super.setMargin(null);
    super.setHorizontalMargin(null);
    super.setVerticalMargin(null);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setBackgroundColor(null);
    super.setBackgroundColorRes(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreCardV2Holder_)) return false;
    if (!super.equals(o)) return false;
    StoreCardV2Holder_ that = (StoreCardV2Holder_) o;
    // Listeners and onStoreClick count only by presence: two models holding different non-null
    // click lambdas are equal, so swapping one lambda for another does not by itself mark the card
    // as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onStoreClick == null) != (that.onStoreClick == null)) return false;
    // The store is compared with Store.equals, and null on both sides counts as equal.
    if (store != null ? !store.equals(that.store) : that.store != null) return false;
    if (getCurrentStoreSelected() != that.getCurrentStoreSelected()) return false;
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) return false;
    if (getHorizontalMargin() != null ? !getHorizontalMargin().equals(that.getHorizontalMargin()) : that.getHorizontalMargin() != null) return false;
    if (getVerticalMargin() != null ? !getVerticalMargin().equals(that.getVerticalMargin()) : that.getVerticalMargin() != null) return false;
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) return false;
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) return false;
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) return false;
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) return false;
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) return false;
    if (getBackgroundColorRes() != null ? !getBackgroundColorRes().equals(that.getBackgroundColorRes()) : that.getBackgroundColorRes() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onStoreClick != null ? 1 : 0);
    result = 31 * result + (store != null ? store.hashCode() : 0);
    result = 31 * result + (getCurrentStoreSelected() ? 1 : 0);
    result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
    result = 31 * result + (getHorizontalMargin() != null ? getHorizontalMargin().hashCode() : 0);
    result = 31 * result + (getVerticalMargin() != null ? getVerticalMargin().hashCode() : 0);
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorRes() != null ? getBackgroundColorRes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data properties, leaving out the four listeners and onStoreClick, and then
    // appends the parent's own string.
    return "StoreCardV2Holder_{"
        + "store=" + store
        + ", currentStoreSelected=" + getCurrentStoreSelected()
        + ", margin=" + getMargin()
        + ", horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorRes=" + getBackgroundColorRes()
        + "}"
        + super.toString();
  }
}
