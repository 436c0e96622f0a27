/*
 * An Epoxy list model for the completed-order footer summary that adds chainable setters for the
 * freight price, order total and coupon line, plus four optional listener slots for bind, unbind
 * and visibility events. Each data or listener setter calls onMutation before writing, so changes
 * to a model already added to a controller go through Epoxy's mutation check. During binding,
 * handlePreBind and handlePostBind check that the model's state has not changed since addTo, with
 * the bound listener firing between them. Equality and hashing use the three data values but only
 * whether each listener is set.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.summarypreview.model.LineSummaryPreview;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class CompletedOrderFooterSummaryHolder_ extends CompletedOrderFooterSummaryHolder implements GeneratedModel<View>, CompletedOrderFooterSummaryHolderBuilder {
  // Each listener slot stays null until its setter is called, and every dispatch method checks for
  // null, so any slot may be left unset; reset puts all four back to null.
  private OnModelBoundListener<CompletedOrderFooterSummaryHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CompletedOrderFooterSummaryHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CompletedOrderFooterSummaryHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CompletedOrderFooterSummaryHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding with debug validation records the model's state at this point, which the later checks
    // in handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object,
      final int position) {
    // Catches a setter called after addTo but before the view is bound, using the position to
    // identify the item in the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model
    // during binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ onBind(
      OnModelBoundListener<CompletedOrderFooterSummaryHolder_, View> listener) {
    // Registering a listener counts as a mutation, because listener presence takes part in equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The base unbind runs before the listener, so the listener sees the view after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ onUnbind(
      OnModelUnboundListener<CompletedOrderFooterSummaryHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // Here the listener runs first and the base handling second, the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompletedOrderFooterSummaryHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompletedOrderFooterSummaryHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ freightPrice(String freightPrice) {
    onMutation();
    // The freight price and total are written directly to fields inherited from the base model,
    // while the coupon goes through the base class's setter and getter.
    this.freightPrice = freightPrice;
    return this;
  }

  public String freightPrice() {
    return this.freightPrice;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ totalOrder(String totalOrder) {
    onMutation();
    this.totalOrder = totalOrder;
    return this;
  }

  public String totalOrder() {
    return this.totalOrder;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ couponUsed(LineSummaryPreview couponUsed) {
    onMutation();
    // Passing null is allowed, and reset uses exactly that to clear the coupon.
    super.setCouponUsed(couponUsed);
    return this;
  }

  public LineSummaryPreview couponUsed() {
    return super.getCouponUsed();
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CompletedOrderFooterSummaryHolder_ reset() {
    // Listeners and data are cleared first and the base reset runs last, which returns the model
    // to the same state as a newly created one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.freightPrice = null;
    this.totalOrder = null;
    super.setCouponUsed(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CompletedOrderFooterSummaryHolder_)) {
      return false;
    }
    // The base comparison covers the state held by the base model before the fields of this
    // subclass are checked.
    if (!super.equals(o)) {
      return false;
    }
    CompletedOrderFooterSummaryHolder_ that = (CompletedOrderFooterSummaryHolder_) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // non-null listeners in the same slot are equal; replacing one listener with another does not
    // count as a change in Epoxy's diffing.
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
    if (freightPrice != null ? !freightPrice.equals(that.freightPrice) : that.freightPrice != null) {
      return false;
    }
    if (totalOrder != null ? !totalOrder.equals(that.totalOrder) : that.totalOrder != null) {
      return false;
    }
    // The coupon is compared with LineSummaryPreview's own equals, and two null coupons count as
    // equal.
    if (getCouponUsed() != null ? !getCouponUsed().equals(that.getCouponUsed()) : that.getCouponUsed() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals; for example, with a base hash of 0 and only
    // the bound listener set, this step gives 31*0 + 1 = 1 and the next gives 31*1 + 0 = 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (freightPrice != null ? freightPrice.hashCode() : 0);
    result = 31 * result + (totalOrder != null ? totalOrder.hashCode() : 0);
    result = 31 * result + (getCouponUsed() != null ? getCouponUsed().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base model's description is appended after the
    // closing brace.
    return "CompletedOrderFooterSummaryHolder_{"
        + "freightPrice=" + freightPrice
        + ", totalOrder=" + totalOrder
        + ", couponUsed=" + getCouponUsed()
        + "}"
        + super.toString();
  }
}
