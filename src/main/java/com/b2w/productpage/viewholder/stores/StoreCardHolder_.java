/*
 * Implements an Epoxy model for a single store card on top of StoreCardHolder, carrying a Store, a
 * click callback, a checked flag, divider, margin and background settings. Each fluent setter
 * calls onMutation before changing state, then returns this so calls can be chained. Four optional
 * lifecycle listeners are stored here and fired from the bind, unbind and visibility hooks. equals
 * and hashCode cover every bound setting and are what Epoxy uses to diff models and to check that
 * a model is not altered after it has been added to a controller. reset puts every setting back to
 * false, 0 or null.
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
import com.b2w.productpage.model.product.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Also implements the StoreCardHolderBuilder interface, so its setters override that interface and
 * return StoreCardHolder_ instead of the base type.
 */
public class StoreCardHolder_ extends StoreCardHolder
    implements GeneratedModel<StoreCardHolder.Holder>, StoreCardHolderBuilder {
  /**
   * Optional listener fired after each bind; null means none. Only whether it is set takes part in
   * equals and hashCode, not which listener it is.
   */
  private OnModelBoundListener<StoreCardHolder_, StoreCardHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreCardHolder_, StoreCardHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreCardHolder_, StoreCardHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreCardHolder_, StoreCardHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then addWithDebugValidation, which records this model's state so
    // that later bind steps can detect changes made since the add.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreCardHolder.Holder object,
      final int position) {
    // Checks the model before it is bound and throws with this message if its hash no longer
    // matches the value recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreCardHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that mutates the model is
      // reported as a change during binding.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreCardHolder_ onBind(
      OnModelBoundListener<StoreCardHolder_, StoreCardHolder.Holder> listener) {
    // Setting a listener counts as a mutation, because its null-or-set state is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreCardHolder.Holder object) {
    // The base unbind runs first, and then the user listener sees the holder after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreCardHolder_ onUnbind(
      OnModelUnboundListener<StoreCardHolder_, StoreCardHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StoreCardHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told first and the base handler second; the listener's argument order
      // (this, holder, state) differs from this method's.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreCardHolder_, StoreCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StoreCardHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The user listener gets the same four visibility measures, in the same order, before the
      // base model handles them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreCardHolder_, StoreCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreCardHolder_ onStoreClick(
      Function1<? super Store, Unit> onStoreClick) {
    onMutation();
    // Assigned directly to the inherited field, unlike the margin and color settings, which go
    // through the base setters.
    this.onStoreClick = onStoreClick;
    return this;
  }

  /**
   * A getter with the same name as the setter, so reading and writing follow one naming style.
   */
  public Function1<? super Store, Unit> onStoreClick() {
    return this.onStoreClick;
  }

  @Override
  public StoreCardHolder_ store(Store store) {
    onMutation();
    this.store = store;
    return this;
  }

  public Store store() {
    return this.store;
  }

  @Override
  public StoreCardHolder_ mIsChecked(boolean mIsChecked) {
    onMutation();
    // The checked state is kept in the base class and reached only through its getter and setter.
    super.setMIsChecked(mIsChecked);
    return this;
  }

  public boolean mIsChecked() {
    return super.getMIsChecked();
  }

  @Override
  public StoreCardHolder_ showLastDivider(boolean showLastDivider) {
    onMutation();
    super.setShowLastDivider(showLastDivider);
    return this;
  }

  public boolean showLastDivider() {
    return super.getShowLastDivider();
  }

  @Override
  public StoreCardHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public StoreCardHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public StoreCardHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public StoreCardHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public StoreCardHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public StoreCardHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public StoreCardHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public StoreCardHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public StoreCardHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public StoreCardHolder_ useColorResourceId(boolean useColorResource) {
    onMutation();
    super.setUseColorResourceId(useColorResource);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public StoreCardHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreCardHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public StoreCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreCardHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StoreCardHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreCardHolder.Holder createNewHolder() {
    return new StoreCardHolder.Holder();
  }

  @Override
  public StoreCardHolder_ reset() {
    // The listeners and the two directly held fields are cleared first; the remaining settings are
    // restored through the base setters to false, 0 or null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onStoreClick = null;
    this.store = null;
    super.setMIsChecked(false);
    super.setShowLastDivider(false);
    super.setHorizontalMargin(0);
    super.setVerticalMargin(0);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setOverrideHorizontalMargin(false);
    super.setBackgroundColor(null);
    super.setBackgroundColorId(null);
    super.setUseColorResourceId(false);
    // The base reset runs last, after every setting declared here has been restored.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof test comes before super.equals and the cast, so an object of another type
    // returns false without a ClassCastException.
    if (!(o instanceof StoreCardHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreCardHolder_ that = (StoreCardHolder_) o;
    // Listeners and onStoreClick are compared only by being null or not, so replacing one lambda
    // with another leaves two models equal and triggers no rebind.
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
    if ((onStoreClick == null) != (that.onStoreClick == null)) {
      return false;
    }
    // The store is compared by Store.equals; two null stores are equal, and a null store never
    // equals a non-null one.
    if (store != null ? !store.equals(that.store) : that.store != null) {
      return false;
    }
    if (getMIsChecked() != that.getMIsChecked()) {
      return false;
    }
    if (getShowLastDivider() != that.getShowLastDivider()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Null-safe comparison: equal when both are null or when both hold equal values.
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) {
      return false;
    }
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) {
      return false;
    }
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) {
      return false;
    }
    if (getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field as result = 31 * result + term, in the
    // same field order that equals checks.
    int result = super.hashCode();
    // A listener adds 1 if set and 0 if not, which matches equals comparing listeners only by
    // nullness.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onStoreClick != null ? 1 : 0);
    result = 31 * result + (store != null ? store.hashCode() : 0);
    // Eleven more multiplications by 31 follow this line, so changing only mIsChecked shifts the
    // result by 31^11, wrapped in int arithmetic. That still changes the hash, and the bind checks
    // can see it.
    result = 31 * result + (getMIsChecked() ? 1 : 0);
    result = 31 * result + (getShowLastDivider() ? 1 : 0);
    // The int margins are added as they are, so a margin of 0 and an unset margin give the same
    // term.
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the store and every setting but leaves out the listeners and the click callback, then
    // appends the base model's own text.
    return "StoreCardHolder_{"
        + "store=" + store
        + ", mIsChecked=" + getMIsChecked()
        + ", showLastDivider=" + getShowLastDivider()
        + ", horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", overrideHorizontalMargin=" + getOverrideHorizontalMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorId=" + getBackgroundColorId()
        + ", useColorResourceId=" + getUseColorResourceId()
        + "}"
        + super.toString();
  }
}
