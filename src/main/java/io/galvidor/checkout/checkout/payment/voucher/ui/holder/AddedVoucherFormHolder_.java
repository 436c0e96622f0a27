/*
 * Wraps the voucher entry form model for Epoxy with a chainable builder API, optional bind, unbind
 * and visibility listeners, and the equals and hashCode that Epoxy uses to tell models apart when
 * diffing. Each setter calls onMutation first, then stores its value on the base model and returns
 * this. addTo registers the model with a controller and records its state. handlePreBind and
 * handlePostBind later check that state, so a change made after adding, or during bind, is
 * reported. reset sets every listener and property back to its default before the base reset runs.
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
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "PMD.UnnecessaryConstructor",
    "PMD.UselessOverridingMethod"
})
public class AddedVoucherFormHolder_ extends AddedVoucherFormHolder implements GeneratedModel<View>, AddedVoucherFormHolderBuilder {
  // Optional listeners, each null until set through its matching builder method; equals and
  // hashCode look only at whether each one is set, not at which instance it is.
  private OnModelBoundListener<AddedVoucherFormHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AddedVoucherFormHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AddedVoucherFormHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AddedVoucherFormHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AddedVoucherFormHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Runs after the base add so the controller can record this model's current state for the
    // pre-bind and post-bind checks.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Compares against the state recorded in addTo, so a setter call between adding and binding is
    // reported with this message instead of binding stale or changed data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddedVoucherFormHolder_ onBind(
      OnModelBoundListener<AddedVoucherFormHolder_, View> listener) {
    // Called before the field is stored so a model already added to a controller is flagged rather
    // than quietly changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The base unbind runs first, so the listener is notified only after the model has released
    // the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AddedVoucherFormHolder_ onUnbind(
      OnModelUnboundListener<AddedVoucherFormHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // A null listener skips straight to the base handling; otherwise the listener is told before
    // the base class sees the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddedVoucherFormHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddedVoucherFormHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // Same order as the state callback: listener first with the visible percentages and pixel
    // sizes, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AddedVoucherFormHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddedVoucherFormHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
 public AddedVoucherFormHolder_ stateIsLoading(boolean stateIsLoading) {
    onMutation();
    // Goes through the base property setter; the loading flag takes part in equals and hashCode,
    // so toggling it makes the model differ from its previous copy.
    super.setStateIsLoading(stateIsLoading);
    return this;
 }

  // Reader overload of the builder setter, told apart only by taking no argument.
  public boolean stateIsLoading() {
    return super.getStateIsLoading();
  }

  @Override
 public AddedVoucherFormHolder_ hasError(boolean hasError) {
    onMutation();
    super.setHasError(hasError);
    return this;
 }

  public boolean hasError() {
    return super.getHasError();
  }

  @Override
 public AddedVoucherFormHolder_ onApplyVoucher(
      @org.jetbrains.annotations.Nullable Function1<? super String, Unit> onApplyVoucher) {
    onMutation();
    // Written straight to the base field; null is allowed, and equals treats any two non-null
    // callbacks as the same.
    this.onApplyVoucher = onApplyVoucher;
    return this;
 }

  @org.jetbrains.annotations.Nullable
  public Function1<? super String, Unit> onApplyVoucher() {
    return onApplyVoucher;
  }

  @Override
  public AddedVoucherFormHolder_ id(long id) {
    // The id overloads only forward to the base model and narrow the return type, so chained calls
    // keep this concrete type.
    super.id(id);
    return this;
  }

  @Override
  public AddedVoucherFormHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddedVoucherFormHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddedVoucherFormHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddedVoucherFormHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AddedVoucherFormHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AddedVoucherFormHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddedVoucherFormHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AddedVoucherFormHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AddedVoucherFormHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddedVoucherFormHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AddedVoucherFormHolder_ reset() {
    // Clearing everything before the base reset means a reused instance carries no listener, flag
    // or callback from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setStateIsLoading(false);
    super.setHasError(false);
    this.onApplyVoucher = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddedVoucherFormHolder_)) return false;
    if (!super.equals(o)) return false;
    AddedVoucherFormHolder_ that = (AddedVoucherFormHolder_) o;
    // The XOR is true when exactly one side has the listener, so two models holding different
    // non-null listeners still compare equal.
    if (onModelBoundListener_epoxyGeneratedModel == null ^ that.onModelBoundListener_epoxyGeneratedModel == null) return false;
    if (onModelUnboundListener_epoxyGeneratedModel == null ^ that.onModelUnboundListener_epoxyGeneratedModel == null) return false;
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null ^ that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) return false;
    if (onModelVisibilityChangedListener_epoxyGeneratedModel == null ^ that.onModelVisibilityChangedListener_epoxyGeneratedModel == null) return false;
    if (getStateIsLoading() != that.getStateIsLoading()) {
      return false;
    }
    if (getHasError() != that.getHasError()) {
      return false;
    }
    // Callbacks count by presence only, so replacing one lambda with another does not make the
    // models differ and does not trigger a rebind.
    if ((onApplyVoucher == null) != (that.onApplyVoucher == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term folds in as 31 * result + flag; with a base hash of 7 and only the bound listener
    // set, this step gives 31 * 7 + 1 = 218, and each later zero flag multiplies by 31 again.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getStateIsLoading() ? 1 : 0);
    result = 31 * result + (getHasError() ? 1 : 0);
    result = 31 * result + (onApplyVoucher == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the two flags are printed; listeners and the callback are left out, and the base
    // description is appended after the closing brace.
    return "AddedVoucherFormHolder_{"
        + "stateIsLoading=" + getStateIsLoading()
        + ", hasError=" + getHasError()
        + "}"
        + super.toString();
  }
}
