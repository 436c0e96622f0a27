/*
 * Holds the data for one payment-options row in an Epoxy list: an offer, margin and background
 * settings, and four optional listeners. Each setter calls onMutation, stores its value (the offer
 * in its own field, the rest through the parent class's setters) and returns this so calls can be
 * chained. Its getters read the same values back. All settings must be made before addTo, because
 * the bind hooks check that nothing changed after the model was added. The equals and hashCode
 * methods combine every setting with whether each listener is present, so Epoxy's diffing notices
 * any change.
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
import com.b2w.productpage.model.product.Offer;

public class PaymentOptionsHolder_ extends PaymentOptionsHolder implements GeneratedModel<PaymentOptionsHolder.Holder>, PaymentOptionsHolderBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; equals and
   * hashCode look only at whether it is set.
   */
  private OnModelBoundListener<PaymentOptionsHolder_, Holder> onBindListener;

  private OnModelUnboundListener<PaymentOptionsHolder_, Holder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<PaymentOptionsHolder_, Holder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PaymentOptionsHolder_, Holder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; the next call then records its state so that the validate
    // calls in the bind hooks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    // Runs before the view is bound and fails with this message if any setter ran between addTo
    // and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The listener runs before the check below, so a listener that changes the model during the
    // bind call is caught.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PaymentOptionsHolder_ onBind(
      OnModelBoundListener<PaymentOptionsHolder_, Holder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent releases the holder before the unbind listener is told, so the listener sees an
    // already unbound holder.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public PaymentOptionsHolder_ onUnbind(
      OnModelUnboundListener<PaymentOptionsHolder_, Holder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener hears each visibility state before the parent's own handling of it.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentOptionsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentOptionsHolder_, Holder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // All four measurements reach the listener unchanged, in a different argument order from this
    // method's own.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PaymentOptionsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentOptionsHolder_, Holder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PaymentOptionsHolder_ offer(Offer offer) {
    onMutation();
    this.offer = offer;
    return this;
  }

  /**
   * Reads the field set above and is null until an offer is given or after reset.
   */
  public Offer offer() {
    return this.offer;
  }

  @Override
  public PaymentOptionsHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public PaymentOptionsHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public PaymentOptionsHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public PaymentOptionsHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public PaymentOptionsHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public PaymentOptionsHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public PaymentOptionsHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public PaymentOptionsHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public PaymentOptionsHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public PaymentOptionsHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public PaymentOptionsHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaymentOptionsHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentOptionsHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentOptionsHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentOptionsHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PaymentOptionsHolder_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public PaymentOptionsHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PaymentOptionsHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PaymentOptionsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentOptionsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentOptionsHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public PaymentOptionsHolder_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    this.offer = null;
    super.setHorizontalMargin(0);
    super.setVerticalMargin(0);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setOverrideHorizontalMargin(false);
    super.setBackgroundColor(null);
    super.setBackgroundColorId(null);
    super.setUseColorResourceId(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PaymentOptionsHolder_)) return false;
    if (!super.equals(o)) return false;

    PaymentOptionsHolder_ that = (PaymentOptionsHolder_) o;
    // Listeners are compared only by presence: two models that differ only in which bind listener
    // they hold are equal, so swapping one listener for another does not cause a rebind.
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    // Relies on Offer.equals; two null offers match, but a null and a non-null offer do not.
    if (this.offer != null ? !this.offer.equals(that.offer) : that.offer != null) return false;
    if (getHorizontalMargin() != that.getHorizontalMargin()) return false;
    if (getVerticalMargin() != that.getVerticalMargin()) return false;
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) return false;
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) return false;
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) return false;
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) return false;
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) return false;
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) return false;
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) return false;
    if (getUseColorResourceId() != that.getUseColorResourceId()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash and folds in each value with the factor 31. For example, with
    // a parent hash h and only onBindListener set, the next line gives 31*h + 1. Listeners add
    // only 1 or 0, matching how equals treats them.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    // A null offer, margin or colour adds 0, so models that are equal under equals also get the
    // same hash.
    result = 31 * result + (offer != null ? offer.hashCode() : 0);
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every setting except the listeners, then appends the parent's description after the
    // closing brace.
    return "PaymentOptionsHolder_{"
        + "offer=" + offer
        + ", horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", overrideHorizontalMargin=" + getOverrideHorizontalMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorId=" + getBackgroundColorId()
        + ", useColorResourceId=" + getUseColorResourceId()
        + "}"
        + super.toString();
  }
}
