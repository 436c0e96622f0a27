/*
 * Epoxy list model for a product payment option: it carries a ProductPaymentOption and a
 * brand-card flag and exposes them through the chainable setters that PaymentOptionHolderBuilder
 * declares. Data and listener setters call onMutation before writing, and addTo plus the pre- and
 * post-bind checks compare the model's hashCode with the one recorded when it was added, so every
 * field those setters write takes part in equals and hashCode. Bind, unbind and visibility events
 * are passed on to optional listeners held in four fields. reset clears all of this state so the
 * same instance can be filled again.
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
import com.b2w.productpage.model.product.ProductPaymentOption;

public class PaymentOptionHolder_ extends PaymentOptionHolder
    implements GeneratedModel<PaymentOptionHolder.Holder>, PaymentOptionHolderBuilder {
  /**
   * Each of these four fields is null until its setter runs, and null means that event is simply
   * not forwarded.
   */
  private OnModelBoundListener<PaymentOptionHolder_, PaymentOptionHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PaymentOptionHolder_, PaymentOptionHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PaymentOptionHolder_, PaymentOptionHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PaymentOptionHolder_, PaymentOptionHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The add happens first and the baseline hashCode is recorded second; handlePreBind and
    // handlePostBind later compare against that recorded value.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void handlePreBind(final EpoxyViewHolder holder_epoxyHolder,
      final PaymentOptionHolder.Holder object, final int position_holderPosition) {
    // When debug validation is on and the hashCode differs from the one taken at addTo, binding
    // stops with this message and the holder position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_holderPosition);
  }

  @Override
  public void handlePostBind(final PaymentOptionHolder.Holder object, int position) {
    // Callback first, validation second: any change the listener makes to this model is reported
    // as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PaymentOptionHolder_ onBind(
      OnModelBoundListener<PaymentOptionHolder_, PaymentOptionHolder.Holder> listener) {
    // Replacing a listener counts as a mutation, so it has to happen before the model is added to
    // a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void unbind(final PaymentOptionHolder.Holder object) {
    // Here the listener is notified after the superclass unbind, not before it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PaymentOptionHolder_ onUnbind(
      OnModelUnboundListener<PaymentOptionHolder_, PaymentOptionHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final PaymentOptionHolder.Holder object) {
    // The listener gets the visibilityState int before the superclass sees it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentOptionHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentOptionHolder_, PaymentOptionHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final PaymentOptionHolder.Holder object) {
    // Percentages and pixel sizes are forwarded to the listener and then to the superclass in the
    // same argument order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PaymentOptionHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentOptionHolder_, PaymentOptionHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentOptionHolder_ option(ProductPaymentOption option) {
    // option may be null; equals and hashCode treat null explicitly and reset returns it to null.
    onMutation();
    this.option = option;
    return this;
  }

  public ProductPaymentOption option() {
    return option;
  }

  @Override
  public PaymentOptionHolder_ brandCardEnabled(boolean brandCardEnabled) {
    // brandCardEnabled is stored through the superclass's setter and read back through its getter,
    // so no copy is kept in this class.
    onMutation();
    super.setBrandCardEnabled(brandCardEnabled);
    return this;
  }

  public boolean brandCardEnabled() {
    return super.getBrandCardEnabled();
  }

  @Override
  public PaymentOptionHolder_ id(long id) {
    // These id overloads, like layout, spanSizeOverride, show and hide below, only delegate and
    // return this typed as PaymentOptionHolder_ so chaining keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public PaymentOptionHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentOptionHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PaymentOptionHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentOptionHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PaymentOptionHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PaymentOptionHolder_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public PaymentOptionHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PaymentOptionHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentOptionHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentOptionHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PaymentOptionHolder.Holder createNewHolder() {
    // Every new view holder is a fresh PaymentOptionHolder.Holder with no arguments.
    return new PaymentOptionHolder.Holder();
  }

  @Override
  public PaymentOptionHolder_ reset() {
    // All four listeners and option are nulled and the flag set to false before the superclass
    // reset runs.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.option = null;
    super.setBrandCardEnabled(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PaymentOptionHolder_)) {
      return false;
    }
    // The base model's own state is compared before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    PaymentOptionHolder_ that = (PaymentOptionHolder_) o;
    // Listeners count only by presence, matching hashCode, which adds 1 or 0 for each.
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
    // Null-safe: equal when both are null, otherwise decided by option's equals.
    if (option != null ? !option.equals(that.option) : that.option != null) {
      return false;
    }
    if (getBrandCardEnabled() != that.getBrandCardEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same fields and order as equals; with super.hashCode() of 1, no listeners, option null and
    // brandCardEnabled true, the steps give 31, 961, 29791, 923521, 28629151 and then 28629151 *
    // 31 + 1 = 887503682.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (option != null ? option.hashCode() : 0);
    result = 31 * result + (getBrandCardEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only option and brandCardEnabled are printed, with the superclass text appended after the
    // closing brace.
    return "PaymentOptionHolder_{"
        + "option=" + option
        + ", brandCardEnabled=" + getBrandCardEnabled()
        + "}"
        + super.toString();
  }
}
