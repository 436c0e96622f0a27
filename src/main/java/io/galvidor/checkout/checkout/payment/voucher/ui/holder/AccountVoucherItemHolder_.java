/*
 * Makes a voucher row, with two flags, five strings and two callbacks, usable by an Epoxy
 * controller. Setters write into the parent after onMutation() and return this type for chaining.
 * Four optional listeners kept here are called from the bind, unbind and visibility hooks the
 * library drives. equals() and hashCode() set what counts as a changed row between builds, and the
 * same hash backs the checks before and after binding. reset() returns every value to null or
 * false for reuse.
 */
package io.galvidor.checkout.checkout.payment.voucher.ui.holder;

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
 * Generated model for {@link AccountVoucherItemHolder}. Setters return this type so calls chain, and each one
 * first calls onMutation(), so a model cannot change once it has been added to a controller.
 */
public class AccountVoucherItemHolder_ extends AccountVoucherItemHolder implements GeneratedModel<View>, AccountVoucherItemHolderBuilder {
  /**
   * Optional lifecycle listeners. Null means none, and each hook checks before calling.
   */
  private OnModelBoundListener<AccountVoucherItemHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AccountVoucherItemHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AccountVoucherItemHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AccountVoucherItemHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AccountVoucherItemHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it joins the controller, giving the bind-time checks a
    // baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Throws with this message if the hash differs from the one taken at add time, for example if
    // stateIsLoading() was called on an added model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs before the post-bind check, so a change it makes to the model is
    // reported, not silently shown.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AccountVoucherItemHolder_ onBind(OnModelBoundListener<AccountVoucherItemHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The parent unbinds before the unbound listener runs.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AccountVoucherItemHolder_ onUnbind(OnModelUnboundListener<AccountVoucherItemHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // The listener hears of the new visibility state before the parent reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccountVoucherItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountVoucherItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // The listener is called first, with the view first in its arguments, then the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AccountVoucherItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountVoucherItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountVoucherItemHolder_ voucherIsApplied(boolean voucherIsApplied) {
    onMutation();
    // Both flags go through the parent's setter, and equality, hashing and toString() read them
    // through its getter rather than a field.
    super.setVoucherIsApplied(voucherIsApplied);
    return this;
  }

  public boolean voucherIsApplied() {
    return super.getVoucherIsApplied();
  }

  @Override
  public AccountVoucherItemHolder_ stateIsLoading(boolean stateIsLoading) {
    onMutation();
    super.setStateIsLoading(stateIsLoading);
    return this;
  }

  public boolean stateIsLoading() {
    return super.getStateIsLoading();
  }

  @Override
  public AccountVoucherItemHolder_ name(String name) {
    onMutation();
    // The strings are stored by reference here, but equals() compares them by content, so a
    // rebuilt model with equal strings counts as unchanged.
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public AccountVoucherItemHolder_ expirationDate(String expirationDate) {
    onMutation();
    this.expirationDate = expirationDate;
    return this;
  }

  public String expirationDate() {
    return expirationDate;
  }

  @Override
  public AccountVoucherItemHolder_ number(String number) {
    onMutation();
    this.number = number;
    return this;
  }

  public String number() {
    return number;
  }

  @Override
  public AccountVoucherItemHolder_ totalAmount(String totalAmount) {
    onMutation();
    this.totalAmount = totalAmount;
    return this;
  }

  public String totalAmount() {
    return totalAmount;
  }

  @Override
  public AccountVoucherItemHolder_ remainingAmount(String remainingAmount) {
    onMutation();
    this.remainingAmount = remainingAmount;
    return this;
  }

  public String remainingAmount() {
    return remainingAmount;
  }

  @Override
  public AccountVoucherItemHolder_ onApplyVoucher(Function0<Unit> onApplyVoucher) {
    onMutation();
    // Stored as is. Equality looks only at whether the callback is null, so passing a fresh lambda
    // on each build does not mark the row as changed.
    this.onApplyVoucher = onApplyVoucher;
    return this;
  }

  public Function0<Unit> onApplyVoucher() {
    return onApplyVoucher;
  }

  @Override
  public AccountVoucherItemHolder_ onRemoveVoucher(Function0<Unit> onRemoveVoucher) {
    onMutation();
    this.onRemoveVoucher = onRemoveVoucher;
    return this;
  }

  public Function0<Unit> onRemoveVoucher() {
    return onRemoveVoucher;
  }

  @Override
  public AccountVoucherItemHolder_ id(long id) {
    // The id, layout and span overloads forward to the parent and return this type. They call no
    // onMutation() in this class.
    super.id(id);
    return this;
  }

  @Override
  public AccountVoucherItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountVoucherItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountVoucherItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountVoucherItemHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AccountVoucherItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AccountVoucherItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountVoucherItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AccountVoucherItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountVoucherItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountVoucherItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AccountVoucherItemHolder_ reset() {
    // Listeners, both flags, all five strings and both callbacks are cleared before the parent
    // resets its own state, so no value from an earlier use survives.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setVoucherIsApplied(false);
    super.setStateIsLoading(false);
    this.name = null;
    this.expirationDate = null;
    this.number = null;
    this.totalAmount = null;
    this.remainingAmount = null;
    this.onApplyVoucher = null;
    this.onRemoveVoucher = null;
    super.reset();
    return this;
  }

  // Callbacks and listeners count only by whether they are set, so a new lambda on each
  // rebuild does not make the model look changed.
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AccountVoucherItemHolder_)) return false;
    // The parent's comparison runs first, and a difference there ends the check at once.
    if (!super.equals(o)) return false;
    AccountVoucherItemHolder_ that = (AccountVoucherItemHolder_) o;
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
    if (getVoucherIsApplied() != that.getVoucherIsApplied()) {
      return false;
    }
    if (getStateIsLoading() != that.getStateIsLoading()) {
      return false;
    }
    // Each string check treats two nulls as equal and a null against a non-null as different, then
    // falls back to String.equals.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (expirationDate != null ? !expirationDate.equals(that.expirationDate) : that.expirationDate != null) {
      return false;
    }
    if (number != null ? !number.equals(that.number) : that.number != null) {
      return false;
    }
    if (totalAmount != null ? !totalAmount.equals(that.totalAmount) : that.totalAmount != null) {
      return false;
    }
    if (remainingAmount != null ? !remainingAmount.equals(that.remainingAmount) : that.remainingAmount != null) {
      return false;
    }
    if ((onApplyVoucher == null) != (that.onApplyVoucher == null)) {
      return false;
    }
    if ((onRemoveVoucher == null) != (that.onRemoveVoucher == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Thirteen terms each multiply the running value by 31, so later fields weigh less. With all
    // else equal, setting onRemoveVoucher moves the result by 1, setting onApplyVoucher moves it
    // by 31, and a change of d in remainingAmount's hash moves it by 961 times d. Int overflow
    // simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getVoucherIsApplied() ? 1 : 0);
    result = 31 * result + (getStateIsLoading() ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (expirationDate != null ? expirationDate.hashCode() : 0);
    result = 31 * result + (number != null ? number.hashCode() : 0);
    result = 31 * result + (totalAmount != null ? totalAmount.hashCode() : 0);
    result = 31 * result + (remainingAmount != null ? remainingAmount.hashCode() : 0);
    result = 31 * result + (onApplyVoucher != null ? 1 : 0);
    result = 31 * result + (onRemoveVoucher != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The two flags and five strings are printed, followed by the parent's description. Callbacks
    // and listeners are left out.
    return "AccountVoucherItemHolder_{"
        + "voucherIsApplied=" + getVoucherIsApplied()
        + ", stateIsLoading=" + getStateIsLoading()
        + ", name=" + name
        + ", expirationDate=" + expirationDate
        + ", number=" + number
        + ", totalAmount=" + totalAmount
        + ", remainingAmount=" + remainingAmount
        + "}"
        + super.toString();
  }
}
