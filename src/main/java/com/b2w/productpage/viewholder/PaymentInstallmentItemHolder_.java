/*
 * Epoxy list model for one installment row: it holds a PaymentOptionItem and an item-background
 * flag and exposes them through chainable setters that return this same instance. Every data and
 * listener setter calls onMutation before writing, so Epoxy can reject edits made after the model
 * was added to a controller. addTo records the model's state, and handlePreBind and handlePostBind
 * compare it again around binding, which is why equals and hashCode cover every field those
 * setters write. Bind, unbind and visibility events are passed on to four optional listeners, and
 * reset clears all of this state so the instance can be filled again.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.paymentoptions.PaymentOptionItem;

public class PaymentInstallmentItemHolder_ extends PaymentInstallmentItemHolder
    implements GeneratedModel<PaymentInstallmentItemHolder.Holder>, PaymentInstallmentItemHolderBuilder {
  /**
   * A null listener field means the matching event is not forwarded; equals and hashCode look only
   * at whether a listener is set, never at which one, so swapping one listener for another does
   * not make two models differ.
   */
  private OnModelBoundListener<PaymentInstallmentItemHolder_, PaymentInstallmentItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PaymentInstallmentItemHolder_, PaymentInstallmentItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PaymentInstallmentItemHolder_, PaymentInstallmentItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PaymentInstallmentItemHolder_, PaymentInstallmentItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding through super first and then calling addWithDebugValidation makes Epoxy record this
    // model's hashCode at the moment it joined the controller, the baseline for the later bind
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void handlePreBind(final EpoxyViewHolder holder_epoxyHolder,
      final PaymentInstallmentItemHolder.Holder object, final int position_holderPosition) {
    // With debug validation on, a hashCode that moved since addTo fails here with this message and
    // the holder position, catching edits made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_holderPosition);
  }

  @Override
  public void handlePostBind(final PaymentInstallmentItemHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that edits this model
      // during binding is reported as a change made during the bind call.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PaymentInstallmentItemHolder_ onBind(
      OnModelBoundListener<PaymentInstallmentItemHolder_, PaymentInstallmentItemHolder.Holder> listener) {
    // onMutation runs before the field is written, so with debug validation on, a model already
    // added to a controller is rejected instead of silently altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void unbind(final PaymentInstallmentItemHolder.Holder object) {
    // The superclass's own unbind work runs first and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PaymentInstallmentItemHolder_ onUnbind(
      OnModelUnboundListener<PaymentInstallmentItemHolder_, PaymentInstallmentItemHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final PaymentInstallmentItemHolder.Holder object) {
    // The order is the reverse of unbind: the listener hears the raw visibilityState before the
    // superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentInstallmentItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentInstallmentItemHolder_, PaymentInstallmentItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth,
      final PaymentInstallmentItemHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The four size values reach the listener in the order they arrived and then go to the
      // superclass unchanged.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PaymentInstallmentItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentInstallmentItemHolder_, PaymentInstallmentItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentInstallmentItemHolder_ paymentOption(PaymentOptionItem paymentOption) {
    // Null is accepted here and is also the value reset restores; equals and hashCode handle it
    // explicitly.
    onMutation();
    this.paymentOption = paymentOption;
    return this;
  }

  public PaymentOptionItem paymentOption() {
    return paymentOption;
  }

  @Override
  public PaymentInstallmentItemHolder_ itemBackground(boolean itemBackground) {
    // The flag is kept behind the superclass's setter and getter, so both this setter and
    // itemBackground() go through them rather than a field of this class.
    onMutation();
    super.setItemBackground(itemBackground);
    return this;
  }

  public boolean itemBackground() {
    return super.getItemBackground();
  }

  @Override
  public PaymentInstallmentItemHolder_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate and narrow the
    // return type to this class, so chained calls keep the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public PaymentInstallmentItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentInstallmentItemHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PaymentInstallmentItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentInstallmentItemHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PaymentInstallmentItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PaymentInstallmentItemHolder_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public PaymentInstallmentItemHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PaymentInstallmentItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentInstallmentItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentInstallmentItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PaymentInstallmentItemHolder.Holder createNewHolder() {
    // Each new view holder is a fresh PaymentInstallmentItemHolder.Holder built with no arguments.
    return new PaymentInstallmentItemHolder.Holder();
  }

  @Override
  public PaymentInstallmentItemHolder_ reset() {
    // Listeners and data are cleared before the superclass reset, leaving no listeners, a null
    // paymentOption and itemBackground false.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.paymentOption = null;
    super.setItemBackground(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PaymentInstallmentItemHolder_)) {
      return false;
    }
    // super.equals runs before the cast, so any difference in the base model's own state ends the
    // comparison early.
    if (!super.equals(o)) {
      return false;
    }
    PaymentInstallmentItemHolder_ that = (PaymentInstallmentItemHolder_) o;
    // Presence only: two models that each have a bound listener are equal even when the listeners
    // are different objects.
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
    // paymentOption uses its own equals when set; two nulls are equal, and a null against a
    // non-null is not.
    if (paymentOption != null ? !paymentOption.equals(that.paymentOption) : that.paymentOption != null) {
      return false;
    }
    if (getItemBackground() != that.getItemBackground()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same fields as equals, in the same order, with the usual multiply-by-31 step; with
    // super.hashCode() of 0, only the bound listener set, paymentOption null and itemBackground
    // true, the steps give 1, 31, 961, 29791, 923521 and then 923521 * 31 + 1 = 28629152, and
    // larger values wrap as int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (paymentOption != null ? paymentOption.hashCode() : 0);
    result = 31 * result + (getItemBackground() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two data fields, leaves listeners out, and appends the superclass text after
    // the closing brace.
    return "PaymentInstallmentItemHolder_{"
        + "paymentOption=" + paymentOption
        + ", itemBackground=" + getItemBackground()
        + "}"
        + super.toString();
  }
}
