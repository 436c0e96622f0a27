/*
 * Builds an Epoxy list model for a voucher already applied at checkout. It extends
 * AddedVoucherItemHolder with chainable setters for the voucher, the loading flag, the remove
 * callback and four lifecycle listeners. Each of these setters first calls onMutation, so Epoxy
 * can reject changes made after the model was added to a controller. addTo records the model's
 * state, and the pre- and post-bind hooks compare against it to detect changes made in between.
 * equals and hashCode feed Epoxy's diffing, and they count listeners and the callback only by
 * whether they are set.
 */
package com.b2w.checkout.ui.voucher.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.voucher.Voucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AddedVoucherItemHolder_ extends AddedVoucherItemHolder
    implements GeneratedModel<AddedVoucherItemHolder.Holder>, AddedVoucherItemHolderBuilder {
  /**
   * Set through onBind and called after each bind; null means no callback. The other three
   * listener fields follow the same pattern for unbind and the two visibility events.
   */
  private OnModelBoundListener<AddedVoucherItemHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AddedVoucherItemHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AddedVoucherItemHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AddedVoucherItemHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, which the bind hooks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // Checked before binding, so a property changed after addTo is reported before the view shows
    // it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(AddedVoucherItemHolder_.this, object, position);
    }
    // Runs after the bound listener, so a listener that changes the model during binding is caught
    // here too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddedVoucherItemHolder_ onBind(
      OnModelBoundListener<AddedVoucherItemHolder_, Holder> listener) {
    // Lets Epoxy reject the change when this model is already in a controller; the same guard
    // comes first in every property and listener setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent unbinds first, and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(AddedVoucherItemHolder_.this, object);
    }
  }

  @Override
  public AddedVoucherItemHolder_ onUnbind(
      OnModelUnboundListener<AddedVoucherItemHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(AddedVoucherItemHolder_.this, object, visibilityState);
    }
    // The listener hears about the new visibility state before the parent handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddedVoucherItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddedVoucherItemHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(AddedVoucherItemHolder_.this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AddedVoucherItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddedVoucherItemHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddedVoucherItemHolder_ voucher(Voucher voucher) {
    onMutation();
    this.voucher = voucher;
    return this;
  }

  public Voucher voucher() {
    return voucher;
  }

  @Override
  public AddedVoucherItemHolder_ stateIsLoading(boolean stateIsLoading) {
    onMutation();
    // The loading flag is reached through the parent's accessors, while voucher and
    // onRemoveVoucher are written as fields directly.
    super.setStateIsLoading(stateIsLoading);
    return this;
  }

  public boolean stateIsLoading() {
    return super.getStateIsLoading();
  }

  @Override
  public AddedVoucherItemHolder_ onRemoveVoucher(Function0<Unit> onRemoveVoucher) {
    onMutation();
    this.onRemoveVoucher = onRemoveVoucher;
    return this;
  }

  public Function0<Unit> onRemoveVoucher() {
    return onRemoveVoucher;
  }

  @Override
  public AddedVoucherItemHolder_ id(long id) {
    // Each id, layout and display override defers to EpoxyModel and returns this as the subclass
    // type, so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public AddedVoucherItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddedVoucherItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddedVoucherItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddedVoucherItemHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AddedVoucherItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AddedVoucherItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddedVoucherItemHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public AddedVoucherItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AddedVoucherItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddedVoucherItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    // Gives Epoxy a fresh Holder for each new view.
    return new Holder();
  }

  @Override
  public AddedVoucherItemHolder_ reset() {
    // Clears listeners and properties to their defaults (null, or false for loading), then runs
    // the parent's own reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.voucher = null;
    super.setStateIsLoading(false);
    this.onRemoveVoucher = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddedVoucherItemHolder_)) return false;
    // Parent equality is checked first, covering the state the parent holds.
    if (!super.equals(o)) return false;
    AddedVoucherItemHolder_ that = (AddedVoucherItemHolder_) o;
    // Listeners are compared only by whether they are set, so replacing one listener with another
    // never makes two models unequal.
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
    // Voucher uses its own equals, so a different voucher value makes the models unequal.
    if (voucher != null ? !voucher.equals(that.voucher) : that.voucher != null) {
      return false;
    }
    if (getStateIsLoading() != that.getStateIsLoading()) {
      return false;
    }
    // The remove callback, like the listeners, counts only as set or unset.
    if ((onRemoveVoucher == null) != (that.onRemoveVoucher == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals step by step, so equal models hash equally. If the terms up to voucher give
    // R, the last two steps give 961R + 31b + c, so turning stateIsLoading on with nothing else
    // changed raises the result by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (voucher != null ? voucher.hashCode() : 0);
    result = 31 * result + (getStateIsLoading() ? 1 : 0);
    result = 31 * result + (onRemoveVoucher != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only voucher and the loading flag; listeners and the callback are left out.
    return "AddedVoucherItemHolder_{" +
        "voucher=" + voucher +
        ", stateIsLoading=" + getStateIsLoading() +
        "}" + super.toString();
  }
}
