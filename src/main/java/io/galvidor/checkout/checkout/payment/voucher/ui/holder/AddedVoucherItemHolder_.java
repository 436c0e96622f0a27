/*
 * Wraps the added voucher row model for Epoxy, with the same chainable builder pattern, optional
 * lifecycle listeners and diff-oriented equality as the entry form model, plus a voucher value.
 * Setters call onMutation, store the value and return this. After addTo records the model's state,
 * the pre-bind and post-bind checks compare against it to detect changes made after adding or
 * during binding. equals compares the voucher by value, so any change in its contents marks the
 * row as different, while the removal callback and listeners count only by whether they are set.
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

import io.galvidor.checkout.checkout.shared.domain.model.voucher.Voucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "PMD.UnnecessaryConstructor",
    "PMD.UselessOverridingMethod"
})
public class AddedVoucherItemHolder_ extends AddedVoucherItemHolder implements GeneratedModel<View>, AddedVoucherItemHolderBuilder {
  // Each listener stays null until its setter runs; only set or unset status affects equals and
  // hashCode.
  private OnModelBoundListener<AddedVoucherItemHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AddedVoucherItemHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AddedVoucherItemHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AddedVoucherItemHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AddedVoucherItemHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Lets the controller record this model's state right after the base add, which the later bind
    // checks rely on.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Reports a model changed between being added and being bound, using the state recorded in
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // Listener notification comes before the post-bind check, so a change made inside the listener
    // is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddedVoucherItemHolder_ onBind(
      OnModelBoundListener<AddedVoucherItemHolder_, View> listener) {
    // Guard first, assignment second, so an already added model is flagged before any field
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // Base unbind runs before the listener, so the listener sees the view after the model has let
    // go of it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AddedVoucherItemHolder_ onUnbind(
      OnModelUnboundListener<AddedVoucherItemHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // The listener, if set, hears the new visibility state before the base class does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddedVoucherItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddedVoucherItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // Passes the visible percentages and pixel sizes to the listener, then to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AddedVoucherItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddedVoucherItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
 public AddedVoucherItemHolder_ voucher(@org.jetbrains.annotations.Nullable Voucher voucher) {
    onMutation();
    // Null clears the voucher; since equals and hashCode use the voucher's own equals and
    // hashCode, a voucher that is equal by value leaves the model unchanged.
    this.voucher = voucher;
    return this;
 }

  @org.jetbrains.annotations.Nullable
  public Voucher voucher() {
    return voucher;
  }

  @Override
 public AddedVoucherItemHolder_ stateIsLoading(boolean stateIsLoading) {
    onMutation();
    // The loading flag feeds equals and hashCode, so flipping it makes the row differ from its
    // earlier copy.
    super.setStateIsLoading(stateIsLoading);
    return this;
 }

  public boolean stateIsLoading() {
    return super.getStateIsLoading();
  }

  @Override
 public AddedVoucherItemHolder_ onRemoveVoucher(
      @org.jetbrains.annotations.Nullable Function0<Unit> onRemoveVoucher) {
    onMutation();
    // Any non-null callback counts as equal to any other, so swapping lambdas alone does not make
    // the row differ.
    this.onRemoveVoucher = onRemoveVoucher;
    return this;
 }

  @org.jetbrains.annotations.Nullable
  public Function0<Unit> onRemoveVoucher() {
    return onRemoveVoucher;
  }

  @Override
  public AddedVoucherItemHolder_ id(long id) {
    // These overloads forward to the base model and return this concrete type for chaining.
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
  public AddedVoucherItemHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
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
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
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
  public AddedVoucherItemHolder_ reset() {
    // Puts listeners, voucher, flag and callback back to their defaults before the base reset, so
    // reuse starts clean.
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
    if (!super.equals(o)) return false;
    AddedVoucherItemHolder_ that = (AddedVoucherItemHolder_) o;
    // XOR is true only when one side has the listener and the other does not; two different
    // non-null listeners pass.
    if (onModelBoundListener_epoxyGeneratedModel == null ^ that.onModelBoundListener_epoxyGeneratedModel == null) return false;
    if (onModelUnboundListener_epoxyGeneratedModel == null ^ that.onModelUnboundListener_epoxyGeneratedModel == null) return false;
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null ^ that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) return false;
    if (onModelVisibilityChangedListener_epoxyGeneratedModel == null ^ that.onModelVisibilityChangedListener_epoxyGeneratedModel == null) return false;
    // Null-aware value comparison: two null vouchers match, a null and a non-null do not,
    // otherwise the voucher's own equals decides.
    if (voucher != null ? !voucher.equals(that.voucher) : that.voucher != null) {
      return false;
    }
    if (getStateIsLoading() != that.getStateIsLoading()) {
      return false;
    }
    // Only whether a removal callback is present matters here.
    if ((onRemoveVoucher == null) != (that.onRemoveVoucher == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null voucher adds 0; otherwise its hash is folded in, so with an earlier result of 10 and
    // a voucher hash of 5 this step gives 31 * 10 + 5 = 315.
    result = 31 * result + (voucher != null ? voucher.hashCode() : 0);
    result = 31 * result + (getStateIsLoading() ? 1 : 0);
    result = 31 * result + (onRemoveVoucher == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the voucher and loading flag; listeners and the callback are left out, and the base
    // description follows the brace.
    return "AddedVoucherItemHolder_{"
        + "voucher=" + voucher
        + ", stateIsLoading=" + getStateIsLoading()
        + "}"
        + super.toString();
  }
}
