/*
 * Makes the payment-row model something an Epoxy controller can add, bind, diff and recycle.
 * Chained setters store the option, the click callback and two flags in the parent's state. Four
 * optional listeners live here, and the bind, unbind and visibility hooks that the library drives
 * call them. equals() and hashCode() decide whether a row changed between builds, and the hash
 * also backs the checks that run before and after binding. reset() returns every value to null or
 * false so the instance can be filled again.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlistv2.ui;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated model for {@link PaymentItemHolderV2}. Setters return this type so calls chain, and each one
 * first calls onMutation(), so a model cannot change once it has been added to a controller.
 */
public class PaymentItemHolderV2_ extends PaymentItemHolderV2 implements GeneratedModel<View>, PaymentItemHolderV2Builder {
  /**
   * Optional lifecycle listeners. Null means none is set, and each hook checks for null before it
   * calls one.
   */
  private OnModelBoundListener<PaymentItemHolderV2_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PaymentItemHolderV2_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PaymentItemHolderV2_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PaymentItemHolderV2_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PaymentItemHolderV2_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the parent adds the model, this step records the model's state at add time, which
    // validateStateHasNotChangedSinceAdded compares against during binding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Runs before the view is bound. It throws with this message if the hash no longer matches the
    // one taken at add time, which catches a setter called after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is reported rather than passing unnoticed.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PaymentItemHolderV2_ onBind(OnModelBoundListener<PaymentItemHolderV2_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The parent unbinds first, so the unbound listener sees the view after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PaymentItemHolderV2_ onUnbind(OnModelUnboundListener<PaymentItemHolderV2_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // The listener learns of the new visibility state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentItemHolderV2_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentItemHolderV2_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // Same order as the state hook: listener first, then the parent. The arguments are reordered
    // to fit the listener's view-first signature.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PaymentItemHolderV2_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentItemHolderV2_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentItemHolderV2_ onPaymentClick(Function0<Unit> onPaymentClick) {
    onMutation();
    this.onPaymentClick = onPaymentClick;
    return this;
  }

  public Function0<Unit> onPaymentClick() {
    return onPaymentClick;
  }

  @Override
  public PaymentItemHolderV2_ option(Option option) {
    onMutation();
    // The option is compared by content in equals(). Two different Option instances that are equal
    // therefore leave the row unchanged.
    this.option = option;
    return this;
  }

  public Option option() {
    return option;
  }

  @Override
  public PaymentItemHolderV2_ overrideWithGenericCreditCardIcon(boolean overrideWithGenericCreditCardIcon) {
    onMutation();
    // Both flags are written through the parent's setter rather than a field here, and equals(),
    // hashCode() and toString() read them back through its getter.
    super.setOverrideWithGenericCreditCardIcon(overrideWithGenericCreditCardIcon);
    return this;
  }

  public boolean overrideWithGenericCreditCardIcon() {
    return super.getOverrideWithGenericCreditCardIcon();
  }

  @Override
  public PaymentItemHolderV2_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public PaymentItemHolderV2_ id(long id) {
    // The id, layout and span overloads only forward to the parent and narrow the return type.
    // Unlike the value setters, they call no onMutation() in this class.
    super.id(id);
    return this;
  }

  @Override
  public PaymentItemHolderV2_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentItemHolderV2_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentItemHolderV2_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentItemHolderV2_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PaymentItemHolderV2_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PaymentItemHolderV2_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PaymentItemHolderV2_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PaymentItemHolderV2_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentItemHolderV2_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentItemHolderV2_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentItemHolderV2_ reset() {
    // Every listener, value and flag goes back to null or false before the parent clears its own
    // state, so nothing from an earlier use leaks into equals() or hashCode().
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onPaymentClick = null;
    this.option = null;
    super.setOverrideWithGenericCreditCardIcon(false);
    super.setSelected(false);
    super.reset();
    return this;
  }

  // Callbacks and listeners count only by whether they are set, so a new lambda on each
  // rebuild does not make the model look changed.
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaymentItemHolderV2_)) return false;
    // The parent's comparison runs first, and any difference there ends the check before this
    // model's fields are read.
    if (!super.equals(o)) return false;
    PaymentItemHolderV2_ that = (PaymentItemHolderV2_) o;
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
    if ((onPaymentClick == null) != (that.onPaymentClick == null)) {
      return false;
    }
    if (option != null ? !option.equals(that.option) : that.option != null) {
      return false;
    }
    if (getOverrideWithGenericCreditCardIcon() != that.getOverrideWithGenericCreditCardIcon()) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term multiplies the running value by 31, so a field's weight depends on how many terms
    // follow it. With everything else equal, setting onPaymentClick shifts the result by 31^3 =
    // 29791, because three terms follow it. Flipping selected, the last term, shifts it by 1. Int
    // overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onPaymentClick != null ? 1 : 0);
    result = 31 * result + (option != null ? option.hashCode() : 0);
    result = 31 * result + (getOverrideWithGenericCreditCardIcon() ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out. Only the option and the two flags appear,
    // followed by the parent's own text.
    return "PaymentItemHolderV2_{"
        + "option=" + option
        + ", overrideWithGenericCreditCardIcon=" + getOverrideWithGenericCreditCardIcon()
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }
}
