/*
 * Wraps the SubItemListHolder row in an Epoxy model with chainable setters, so a controller can
 * add, bind and diff sub-item rows. Each setter that writes a value here calls onMutation first,
 * which lets Epoxy catch a model changed after it was added. Bind, unbind and visibility events
 * are passed on to optional listeners kept in four fields. equals and hashCode cover parentItem,
 * index, the checked flag, the selection listener and whether each listener is set, and Epoxy's
 * diffing relies on them to decide whether a row must be rebound. reset puts every value back to
 * its default so an instance can be reused.
 */
package com.b2w.uicomponents.expandedlist.holder;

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
import kotlin.jvm.functions.Function2;

public class SubItemListHolder_ extends SubItemListHolder
    implements GeneratedModel<View>, SubItemListHolderBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters, where null
   * means no callback. Only whether each one is set, not which object it is, takes part in equals
   * and hashCode.
   */
  private OnModelBoundListener<SubItemListHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubItemListHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubItemListHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubItemListHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state at the moment it is added, and the pre-bind
    // and post-bind checks below compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Runs before the view is bound and fails if a setter changed the model after addTo, because
    // the diff was computed from the earlier values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the listener, so a bound listener that mutates the model is caught as
    // well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SubItemListHolder_ onBind(
      OnModelBoundListener<SubItemListHolder_, View> listener) {
    // onMutation comes before the write so that a change made after the model was added is flagged
    // before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The superclass unbind runs first, so the listener sees the view after the row's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SubItemListHolder_ onUnbind(
      OnModelUnboundListener<SubItemListHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener is notified before the superclass handler runs, and the same order is kept in
    // onVisibilityChanged below.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubItemListHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubItemListHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SubItemListHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubItemListHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubItemListHolder_ parentItem(int parentItem) {
    onMutation();
    super.setParentItem(parentItem);
    return this;
  }

  /**
   * This no-argument overload is the getter, and it reads the inherited property through its
   * accessor.
   */
  public int parentItem() {
    return super.getParentItem();
  }

  @Override
  public SubItemListHolder_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public SubItemListHolder_ subItemSelectedListener(
      Function2<? super Integer, ? super Integer, Unit> subItemSelectedListener) {
    onMutation();
    // The inherited field is assigned directly here, while the other properties go through their
    // super setters.
    this.subItemSelectedListener = subItemSelectedListener;
    return this;
  }

  public Function2<? super Integer, ? super Integer, Unit> subItemSelectedListener(
      ) {
    return subItemSelectedListener;
  }

  @Override
  public SubItemListHolder_ imCheckedSubitem(boolean imCheckedSubitem) {
    onMutation();
    super.setImCheckedSubitem(imCheckedSubitem);
    return this;
  }

  public boolean imCheckedSubitem() {
    return super.getImCheckedSubitem();
  }

  @Override
  public SubItemListHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubItemListHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubItemListHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubItemListHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubItemListHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SubItemListHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SubItemListHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SubItemListHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }


  @Override
  public SubItemListHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SubItemListHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubItemListHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SubItemListHolder_ reset() {
    // Listeners and the selection listener become null, parentItem and index become 0 and the
    // checked flag becomes false before super.reset, so a reused instance keeps nothing from its
    // previous row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setParentItem(0);
    super.setIndex(0);
    this.subItemSelectedListener = null;
    super.setImCheckedSubitem(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubItemListHolder_)) return false;
    if (!super.equals(o)) return false;
    SubItemListHolder_ that = (SubItemListHolder_) o;
    // Listeners are compared only by whether they are null, so two models that differ only in
    // which bound listener they hold compare equal and the diff sees no change.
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
    if (getParentItem() != that.getParentItem()) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    // Unlike the four listeners, the selection listener is compared with its own equals.
    if (subItemSelectedListener != null ? !subItemSelectedListener.equals(that.subItemSelectedListener) : that.subItemSelectedListener != null) {
      return false;
    }
    if (getImCheckedSubitem() != that.getImCheckedSubitem()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals, with each listener adding 1 if set and 0 if not. For example, with only
    // the bound listener set the four steps add 1, 0, 0, 0, so equal models still hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getParentItem();
    result = 31 * result + getIndex();
    result = 31 * result + (subItemSelectedListener != null ? subItemSelectedListener.hashCode() : 0);
    result = 31 * result + (getImCheckedSubitem() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and only the three value properties come before the superclass
    // description.
    return "SubItemListHolder_{"
        + "parentItem=" + getParentItem()
        + ", index=" + getIndex()
        + ", imCheckedSubitem=" + getImCheckedSubitem()
        + "}"
        + super.toString();
  }
}
