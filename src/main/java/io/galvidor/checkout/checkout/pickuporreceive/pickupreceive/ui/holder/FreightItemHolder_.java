/*
 * Epoxy model for one freight option: it holds a Freight, a click callback taking that Freight, a
 * selection flag and the chosen schedule slots. It offers chained setters from
 * FreightItemHolderBuilder and optional lifecycle listeners. addTo records the model's hash, and
 * the bind hooks check that nothing changed since then. equals compares Freight and
 * ScheduleSlotsSelected by value but callbacks only by presence, so Epoxy redraws the row when its
 * data changes, not when a new lambda is passed. reset clears all fields for reuse.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.Freight;
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.ScheduleSlotsSelected;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated model for {@link FreightItemHolder}. Setters return this type so calls chain, and each one
 * first calls onMutation(), so a model cannot change once it has been added to a controller.
 */
public class FreightItemHolder_ extends FreightItemHolder implements GeneratedModel<View>, FreightItemHolderBuilder {
  /**
   * Each of these four optional listeners stays null until set. The lifecycle overrides call a
   * listener only when it is non-null, and reset nulls all four.
   */
  private OnModelBoundListener<FreightItemHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FreightItemHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FreightItemHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FreightItemHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FreightItemHolder_() {
    super();
  }

  /**
   * The model must be in the controller before addWithDebugValidation records its hash; the later
   * bind checks compare against that hash.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before binding, this reports any change to freight, selection, schedule slots or listener
   * presence that was made after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so a change it makes to the model while the view is being
   * bound is reported with the second message.
   */
  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FreightItemHolder_ onBind(OnModelBoundListener<FreightItemHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind finishes before the listener is told, so the listener sees the view after the
   * base class is done with it.
   */
  @Override
  public void unbind(View object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FreightItemHolder_ onUnbind(OnModelUnboundListener<FreightItemHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told about the new visibility state before the base class reacts to it, the
   * reverse of the unbind order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FreightItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FreightItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The view moves from the last argument here to the second argument of the listener; the
   * percentages and pixel sizes keep their order.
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
  public FreightItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FreightItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the reference as given. Because equals uses Freight.equals, two distinct Freight
   * objects that are equal make the row count as unchanged.
   */
  @Override
  public FreightItemHolder_ freight(Freight freight) {
    onMutation();
    this.freight = freight;
    return this;
  }

  public Freight freight() {
    return freight;
  }

  /**
   * The click callback is written to the inherited field directly, whereas selectedItem and
   * scheduleSlotsSelected go through base class setters.
   */
  @Override
  public FreightItemHolder_ onFreightItemClick(Function1<? super Freight, Unit> onFreightItemClick) {
    onMutation();
    this.onFreightItemClick = onFreightItemClick;
    return this;
  }

  public Function1<? super Freight, Unit> onFreightItemClick() {
    return onFreightItemClick;
  }

  /**
   * Goes through the base setter. equals compares it with != and hashCode adds 1 for true and 0
   * for false.
   */
  @Override
  public FreightItemHolder_ selectedItem(boolean selectedItem) {
    onMutation();
    super.setSelectedItem(selectedItem);
    return this;
  }

  public boolean selectedItem() {
    return super.getSelectedItem();
  }

  /**
   * A null value is allowed: equals treats two nulls as equal and one null as different, and a
   * null adds 0 to the hash.
   */
  @Override
  public FreightItemHolder_ scheduleSlotsSelected(ScheduleSlotsSelected scheduleSlotsSelected) {
    onMutation();
    super.setScheduleSlotsSelected(scheduleSlotsSelected);
    return this;
  }

  public ScheduleSlotsSelected scheduleSlotsSelected() {
    return super.getScheduleSlotsSelected();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to the base model and
   * return the concrete type so chains keep working.
   */
  @Override
  public FreightItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FreightItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FreightItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FreightItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FreightItemHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FreightItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FreightItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FreightItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FreightItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public FreightItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FreightItemHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Listeners, freight and the click callback become null, selectedItem becomes false and
   * scheduleSlotsSelected becomes null. Then the base class resets its own state.
   */
  @Override
  public FreightItemHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.freight = null;
    this.onFreightItemClick = null;
    super.setSelectedItem(false);
    super.setScheduleSlotsSelected(null);
    super.reset();
    return this;
  }

  // Callbacks and listeners count only by whether they are set, so a new lambda on each
  // rebuild does not make the model look changed.
  @Override
  public boolean equals(Object o) {
    // After identity, type and the base model's equals, each field is checked in declaration
    // order; freight and scheduleSlotsSelected are compared null-safely by value.
    if (o == this) return true;
    if (!(o instanceof FreightItemHolder_)) return false;
    if (!super.equals(o)) return false;
    FreightItemHolder_ that = (FreightItemHolder_) o;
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
    if (freight != null ? !freight.equals(that.freight) : that.freight != null) {
      return false;
    }
    if ((onFreightItemClick == null) != (that.onFreightItemClick == null)) {
      return false;
    }
    if (getSelectedItem() != that.getSelectedItem()) {
      return false;
    }
    if (getScheduleSlotsSelected() != null ? !getScheduleSlotsSelected().equals(that.getScheduleSlotsSelected()) : that.getScheduleSlotsSelected() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, each step as 31 * result + value, so equal models hash
    // alike. Example: with base hash h, no listeners, freight null, the click callback set,
    // selected true and no schedule slots, step six adds 1, step seven gives 31·1 + 1 = 32, and
    // step eight gives 31·32 + 0 = 992, so the result is 31^8·h + 992.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (freight != null ? freight.hashCode() : 0);
    result = 31 * result + (onFreightItemClick != null ? 1 : 0);
    result = 31 * result + (getSelectedItem() ? 1 : 0);
    result = 31 * result + (getScheduleSlotsSelected() != null ? getScheduleSlotsSelected().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows freight, selection and schedule slots but no listeners or callback, then the base
    // model's own string.
    return "FreightItemHolder_{"
        + "freight=" + freight
        + ", selectedItem=" + getSelectedItem()
        + ", scheduleSlotsSelected=" + getScheduleSlotsSelected()
        + "}"
        + super.toString();
  }
}
