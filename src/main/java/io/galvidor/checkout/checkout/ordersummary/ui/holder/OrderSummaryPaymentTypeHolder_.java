/*
 * Epoxy model for one payment-type row of an order summary, layered over
 * OrderSummaryPaymentTypeHolder and implementing its builder interface so setters chain and return
 * this. Each attribute and listener setter calls onMutation before it writes anything. The four
 * optional listeners are invoked from the bind, unbind and visibility callbacks. addTo,
 * handlePreBind and handlePostBind run Epoxy's debug checks, so the model must not change once it
 * has been added to a controller. equals and hashCode cover the three attributes and whether each
 * listener is set.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.PaymentOption;

public class OrderSummaryPaymentTypeHolder_ extends OrderSummaryPaymentTypeHolder implements GeneratedModel<View>, OrderSummaryPaymentTypeHolderBuilder {
  /**
   * The listener fields stay null until their builder method sets them; reset clears all four, and
   * each callback skips a null listener.
   */
  private OnModelBoundListener<OrderSummaryPaymentTypeHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderSummaryPaymentTypeHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderSummaryPaymentTypeHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderSummaryPaymentTypeHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; addWithDebugValidation then records it so the later bind
    // checks have a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Runs before the bind, catching changes made between addTo and the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // caught by that same check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ onBind(
      OnModelBoundListener<OrderSummaryPaymentTypeHolder_, View> onModelBoundListener) {
    // onMutation runs before the field is written, so any check it makes sees the model as it was
    // before this call.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The parent unbinds first and only then is the listener told, so the listener sees the view
    // after the parent's unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ onUnbind(
      OnModelUnboundListener<OrderSummaryPaymentTypeHolder_, View> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // Unlike unbind, the listener here runs before the parent's handling of the visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderSummaryPaymentTypeHolder_, View> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // Passes the same values in a different order: the view comes second in the listener call but
    // last in this method's signature.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderSummaryPaymentTypeHolder_, View> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ paymentOption(PaymentOption paymentOption) {
    onMutation();
    // paymentOption is written directly as a field, while the other two attributes go through the
    // parent's setters.
    this.paymentOption = paymentOption;
    return this;
  }

  /**
   * The getters skip onMutation because reading does not change the model.
   */
  public PaymentOption paymentOption() {
    return this.paymentOption;
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    // A null Integer is accepted; null is also the value reset restores.
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ showHeaderTitle(Boolean showHeaderTitle) {
    onMutation();
    // Same pattern as backgroundColor: onMutation, the parent setter, then return this for
    // chaining.
    super.setShowHeaderTitle(showHeaderTitle);
    return this;
  }

  public Boolean showHeaderTitle() {
    return super.getShowHeaderTitle();
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderSummaryPaymentTypeHolder_ reset() {
    // Clears the listeners first, then the three attributes, and finally lets the parent reset its
    // own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.paymentOption = null;
    super.setBackgroundColor(null);
    super.setShowHeaderTitle(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The parent's equals runs before any local field is compared.
    if (!(o instanceof OrderSummaryPaymentTypeHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderSummaryPaymentTypeHolder_ that = (OrderSummaryPaymentTypeHolder_) o;
    // Only whether each listener is set is compared, not which instance it is, so replacing one
    // non-null listener with another leaves the models equal.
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
    // Null-safe comparison: two nulls count as equal, and null against a value does not.
    if (paymentOption != null ? !paymentOption.equals(that.paymentOption) : that.paymentOption != null) {
      return false;
    }
    if ((backgroundColor() != null ? !backgroundColor().equals(that.backgroundColor()) : that.backgroundColor() != null)) {
      return false;
    }
    if ((showHeaderTitle() != null ? !showHeaderTitle().equals(that.showHeaderTitle()) : that.showHeaderTitle() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 for a set listener and 0 otherwise; for example, with only the
    // bound listener set, this step gives 31 × super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null attributes add 0, which matches equals treating two nulls as equal.
    result = 31 * result + (paymentOption != null ? paymentOption.hashCode() : 0);
    result = 31 * result + (backgroundColor() != null ? backgroundColor().hashCode() : 0);
    result = 31 * result + (showHeaderTitle() != null ? showHeaderTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three attributes and then appends the parent's string; the listeners are left out.
    return "OrderSummaryPaymentTypeHolder_{"
        + "paymentOption=" + paymentOption
        + ", backgroundColor=" + backgroundColor()
        + ", showHeaderTitle=" + showHeaderTitle()
        + "}"
        + super.toString();
  }
}
