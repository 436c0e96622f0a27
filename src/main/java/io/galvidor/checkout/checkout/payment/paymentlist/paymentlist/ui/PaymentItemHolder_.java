/*
 * Describes one entry in a list of payment options: the option itself, a no-argument handler for a
 * tap on the entry, a handler that takes DialogData, and the hideImagePaymentNext flag. Callers
 * set these through chained setters and add the model to a controller. The controller then binds
 * the model, reports visibility to it and unbinds it, running an optional callback at each of
 * those points. Checks in the bind hooks compare the model with the state recorded at addTo.
 * equals and hashCode use the option and the flag by value and the two handlers and four callbacks
 * only by whether they are set; reset restores all of them to null or false.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlist.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.payment.Option;
import io.galvidor.red.models.DialogData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated model for {@link PaymentItemHolder}. Setters return this type so calls chain, and each one
 * first calls onMutation(), so a model cannot change once it has been added to a controller.
 */
public class PaymentItemHolder_ extends PaymentItemHolder implements GeneratedModel<View>, PaymentItemHolderBuilder {
  /**
   * These lifecycle callbacks are set by onBind, onUnbind and the two visibility setters. Each
   * stays null unless set, and reset nulls it again.
   */
  private OnModelBoundListener<PaymentItemHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PaymentItemHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PaymentItemHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PaymentItemHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PaymentItemHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, then addWithDebugValidation, which records the state that the
    // bind-time checks compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // This hook only validates, reporting a model changed after being added together with the
    // message and the row's position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // Because the validation runs after the listener, it also catches changes that a bound
    // listener makes to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PaymentItemHolder_ onBind(OnModelBoundListener<PaymentItemHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // On unbind, the parent's handling runs first and the caller's listener second.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PaymentItemHolder_ onUnbind(OnModelUnboundListener<PaymentItemHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // For visibility state changes, the caller's listener runs before the parent's handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // The view is passed first, followed by the two percentages and the two sizes; the parent then
    // receives the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PaymentItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentItemHolder_ option(Option option) {
    onMutation();
    // The option goes directly into the inherited field, and equals compares it by value.
    this.option = option;
    return this;
  }

  public Option option() {
    return option;
  }

  @Override
  public PaymentItemHolder_ onPaymentClick(Function0<Unit> onPaymentClick) {
    onMutation();
    // The tap handler takes no argument and returns Unit. It is written to the inherited field,
    // and equals counts only whether it is set.
    this.onPaymentClick = onPaymentClick;
    return this;
  }

  public Function0<Unit> onPaymentClick() {
    return onPaymentClick;
  }

  @Override
  public PaymentItemHolder_ onAdditionalInfoClick(Function1<? super DialogData, Unit> onAdditionalInfoClick) {
    onMutation();
    // This handler takes a DialogData and is stored through the parent's setter rather than a
    // field of this class.
    super.setOnAdditionalInfoClick(onAdditionalInfoClick);
    return this;
  }

  public Function1<? super DialogData, Unit> onAdditionalInfoClick() {
    return super.getOnAdditionalInfoClick();
  }

  @Override
  public PaymentItemHolder_ hideImagePaymentNext(boolean hideImagePaymentNext) {
    onMutation();
    // The flag is held by the parent; as a primitive it cannot be null, and false is its value
    // after reset.
    super.setHideImagePaymentNext(hideImagePaymentNext);
    return this;
  }

  public boolean hideImagePaymentNext() {
    return super.getHideImagePaymentNext();
  }

  /**
   * The id overloads and the layout, span and show/hide methods pass straight to the parent and
   * return this class, so chaining keeps working.
   */
  @Override
  public PaymentItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaymentItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentItemHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PaymentItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PaymentItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PaymentItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PaymentItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentItemHolder_ reset() {
    // The callbacks are cleared first, then the two inherited fields, then the parent-held handler
    // and flag, and finally the parent's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.option = null;
    this.onPaymentClick = null;
    super.setOnAdditionalInfoClick(null);
    super.setHideImagePaymentNext(false);
    super.reset();
    return this;
  }

  // Callbacks and listeners count only by whether they are set, so a new lambda on each
  // rebuild does not make the model look changed.
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaymentItemHolder_)) return false;
    if (!super.equals(o)) return false;
    PaymentItemHolder_ that = (PaymentItemHolder_) o;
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
    // The option comparison handles null: two nulls match, null against a value does not, and two
    // values use the option's equals.
    if (option != null ? !option.equals(that.option) : that.option != null) {
      return false;
    }
    // Both handlers follow the same presence-only rule as the callbacks, so a mismatch means
    // exactly one side is null.
    if ((onPaymentClick == null) != (that.onPaymentClick == null)) {
      return false;
    }
    if ((getOnAdditionalInfoClick() == null) != (that.getOnAdditionalInfoClick() == null)) {
      return false;
    }
    // The flag is compared directly as a primitive.
    if (getHideImagePaymentNext() != that.getHideImagePaymentNext()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Eight values are folded into the parent's hash in equals' order. For example, with a parent
    // hash of 0, a null option, only onPaymentClick set and the flag true, the steps give 0 five
    // times, then 1, then 31, and finally 31*31+1 = 962.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (option != null ? option.hashCode() : 0);
    result = 31 * result + (onPaymentClick != null ? 1 : 0);
    result = 31 * result + (getOnAdditionalInfoClick() != null ? 1 : 0);
    result = 31 * result + (getHideImagePaymentNext() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the option and the flag appear in the text, followed by the parent's own text; the
    // handlers and callbacks are left out.
    return "PaymentItemHolder_{"
        + "option=" + option
        + ", hideImagePaymentNext=" + getHideImagePaymentNext()
        + "}"
        + super.toString();
  }
}
