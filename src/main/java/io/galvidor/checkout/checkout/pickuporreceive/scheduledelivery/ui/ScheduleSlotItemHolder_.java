/*
 * Epoxy model for one schedule slot row, holding a slot name, a divider flag, a selection flag and
 * a no-argument select callback. It offers chained setters from ScheduleSlotItemHolderBuilder and
 * optional lifecycle listeners. addTo records the model's hash, and handlePreBind and
 * handlePostBind check against it around binding. equals compares the name and both flags by value
 * but the callback and listeners only by presence, so a fresh lambda on each rebuild keeps the row
 * unchanged. reset restores every field before the instance is reused.
 */
package io.galvidor.checkout.checkout.pickuporreceive.scheduledelivery.ui;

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
import kotlin.jvm.functions.Function0;

/**
 * Generated model for {@link ScheduleSlotItemHolder}. Setters return this type so calls chain, and each one
 * first calls onMutation(), so a model cannot change once it has been added to a controller.
 */
public class ScheduleSlotItemHolder_ extends ScheduleSlotItemHolder implements GeneratedModel<View>, ScheduleSlotItemHolderBuilder {
  /**
   * Each of these four optional listeners is null until set. The lifecycle overrides below call a
   * listener only when it is non-null, and reset sets all four back to null.
   */
  private OnModelBoundListener<ScheduleSlotItemHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ScheduleSlotItemHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ScheduleSlotItemHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ScheduleSlotItemHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ScheduleSlotItemHolder_() {
    super();
  }

  /**
   * super.addTo must run first so the model is in the controller; addWithDebugValidation then
   * records the hash that the bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before the view is bound, this reports any change to the name, either flag or callback
   * presence made since addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first, so if it edits the model during binding, the check after it
   * reports the change with the second message.
   */
  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ScheduleSlotItemHolder_ onBind(OnModelBoundListener<ScheduleSlotItemHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs before the listener, so the listener sees the view after the base class
   * has released it.
   */
  @Override
  public void unbind(View object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ScheduleSlotItemHolder_ onUnbind(OnModelUnboundListener<ScheduleSlotItemHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new visibility state before the base class handles it, the opposite
   * order to unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScheduleSlotItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleSlotItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The view is the last argument here but the second one passed to the listener; the percentages
   * and pixel sizes keep their order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ScheduleSlotItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleSlotItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The name is written straight to the inherited field. equals compares it with String.equals,
   * and a null name differs from any non-null one.
   */
  @Override
  public ScheduleSlotItemHolder_ nameScheduleSlot(String nameScheduleSlot) {
    onMutation();
    this.nameScheduleSlot = nameScheduleSlot;
    return this;
  }

  public String nameScheduleSlot() {
    return nameScheduleSlot;
  }

  /**
   * hideDivider and selected go through base class setters. Each adds 1 to the hash when true and
   * 0 when false.
   */
  @Override
  public ScheduleSlotItemHolder_ hideDivider(boolean hideDivider) {
    onMutation();
    super.setHideDivider(hideDivider);
    return this;
  }

  public boolean hideDivider() {
    return super.getHideDivider();
  }

  @Override
  public ScheduleSlotItemHolder_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  /**
   * The select callback is stored directly. Only whether it is set affects equals and hashCode,
   * never which lambda it is.
   */
  @Override
  public ScheduleSlotItemHolder_ onSelectScheduleSlotItem(Function0<Unit> onSelectScheduleSlotItem) {
    onMutation();
    this.onSelectScheduleSlotItem = onSelectScheduleSlotItem;
    return this;
  }

  public Function0<Unit> onSelectScheduleSlotItem() {
    return onSelectScheduleSlotItem;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to the base model and
   * narrow the return type so chains keep the concrete type.
   */
  @Override
  public ScheduleSlotItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ScheduleSlotItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScheduleSlotItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScheduleSlotItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScheduleSlotItemHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ScheduleSlotItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ScheduleSlotItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScheduleSlotItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ScheduleSlotItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ScheduleSlotItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScheduleSlotItemHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Listeners, the name and the select callback become null, and both flags become false. Then the
   * base class resets its own state.
   */
  @Override
  public ScheduleSlotItemHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.nameScheduleSlot = null;
    super.setHideDivider(false);
    super.setSelected(false);
    this.onSelectScheduleSlotItem = null;
    super.reset();
    return this;
  }

  // Callbacks and listeners count only by whether they are set, so a new lambda on each
  // rebuild does not make the model look changed.
  @Override
  public boolean equals(Object o) {
    // After identity, type and the base model's equals, the fields are compared in order: name by
    // value, the two flags with !=, and the callback by presence.
    if (o == this) return true;
    if (!(o instanceof ScheduleSlotItemHolder_)) return false;
    if (!super.equals(o)) return false;
    ScheduleSlotItemHolder_ that = (ScheduleSlotItemHolder_) o;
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
    if (nameScheduleSlot != null ? !nameScheduleSlot.equals(that.nameScheduleSlot) : that.nameScheduleSlot != null) {
      return false;
    }
    if (getHideDivider() != that.getHideDivider()) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if ((onSelectScheduleSlotItem == null) != (that.onSelectScheduleSlotItem == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, each step as 31 * result + value, so equal models give equal hashes.
    // Example: with base hash h, no listeners, a null name, hideDivider false, selected true and
    // the callback set, step seven adds 1 and step eight gives 31·1 + 1 = 32, so the result is
    // 31^8·h + 32.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (nameScheduleSlot != null ? nameScheduleSlot.hashCode() : 0);
    result = 31 * result + (getHideDivider() ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (onSelectScheduleSlotItem != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the name and both flags, leaving out listeners and the callback, and appends the base
    // model's own string.
    return "ScheduleSlotItemHolder_{"
        + "nameScheduleSlot=" + nameScheduleSlot
        + ", hideDivider=" + getHideDivider()
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }
}
