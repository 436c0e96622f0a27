/*
 * Epoxy model built on RateDistributionHolder that adds chainable setters for the star-count
 * distribution, the review total and the rate-click callback, plus optional bound, unbound and
 * visibility listeners. Each setter calls onMutation before writing. addTo records the model's
 * state, and the pre- and post-bind hooks check that state so changes made after adding are
 * reported. reset returns every field this class sets to null or zero. equals and hashCode compare
 * data by value but compare listeners only by whether they are set, so replacing one listener with
 * another does not count as a model change.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.StarsCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RateDistributionHolder_ extends RateDistributionHolder
    implements GeneratedModel<RateDistributionHolder.Holder>, RateDistributionHolderBuilder {
  /**
   * Set through onBind and invoked in handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<RateDistributionHolder_, RateDistributionHolder.Holder> onModelBoundListener;

  private OnModelUnboundListener<RateDistributionHolder_, RateDistributionHolder.Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<RateDistributionHolder_, RateDistributionHolder.Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<RateDistributionHolder_, RateDistributionHolder.Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and records the model state that handlePreBind and handlePostBind
    // later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, RateDistributionHolder.Holder dataBindingHolder, final int position) {
    // Throws with this message if a setter changed the model after addTo; position identifies the
    // item being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RateDistributionHolder.Holder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a change made by the listener or during bind is also
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RateDistributionHolder_ onBind(
      OnModelBoundListener<RateDistributionHolder_, RateDistributionHolder.Holder> onModelBoundListener) {
    // Every setter calls onMutation before writing so Epoxy can report a change to a model already
    // added to a controller.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(RateDistributionHolder.Holder holder) {
    // The superclass unbind runs first, and the unbound listener is notified afterwards.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public RateDistributionHolder_ onUnbind(
      OnModelUnboundListener<RateDistributionHolder_, RateDistributionHolder.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RateDistributionHolder.Holder holder) {
    if (onModelVisibilityStateChangedListener != null) {
      // The listener is notified before the superclass handler, which is the reverse of the order
      // used in unbind.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public RateDistributionHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RateDistributionHolder_, RateDistributionHolder.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RateDistributionHolder.Holder holder) {
    if (onModelVisibilityChangedListener != null) {
      // Same order as the state callback: the listener first, then the superclass with the same
      // measurements.
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public RateDistributionHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RateDistributionHolder_, RateDistributionHolder.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public RateDistributionHolder_ starsCount(StarsCount starsCount) {
    onMutation();
    // starsCount is written straight to the inherited field, while totalReviews and onRateClick go
    // through the superclass setters.
    this.starsCount = starsCount;
    return this;
  }

  public StarsCount starsCount() {
    return starsCount;
  }

  @Override
  public RateDistributionHolder_ totalReviews(int totalReviews) {
    onMutation();
    super.setTotalReviews(totalReviews);
    return this;
  }

  /**
   * Read through the superclass getter, so it returns the value that totalReviews(int) stored.
   */
  public int totalReviews() {
    return super.getTotalReviews();
  }

  @Override
  public RateDistributionHolder_ onRateClick(Function1<? super Integer, Unit> onRateClick) {
    onMutation();
    super.setOnRateClick(onRateClick);
    return this;
  }

  public Function1<? super Integer, Unit> onRateClick() {
    return super.getOnRateClick();
  }

  /**
   * The id, layout, span and show/hide overloads only delegate to the superclass and narrow the
   * return type so calls can be chained.
   */
  @Override
  public RateDistributionHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RateDistributionHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RateDistributionHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RateDistributionHolder_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RateDistributionHolder_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public RateDistributionHolder_ id(CharSequence id, long idNum) {
    super.id(id, idNum);
    return this;
  }

  @Override
  public RateDistributionHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RateDistributionHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RateDistributionHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public RateDistributionHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RateDistributionHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RateDistributionHolder.Holder createNewHolder() {
    // A fresh Holder for each view Epoxy creates; binding fills it later.
    return new RateDistributionHolder.Holder();
  }

  @Override
  public RateDistributionHolder_ reset() {
    // Listeners and starsCount go to null, the review total to 0 and the click callback to null,
    // before the superclass resets its own state.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    this.starsCount = null;
    super.setTotalReviews(0);
    super.setOnRateClick(null);
    super.reset();
    return this;
  }

  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RateDistributionHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RateDistributionHolder_ that = (RateDistributionHolder_) o;
    // Listeners are compared only by presence, so two models that both have a bound listener are
    // equal even if the listeners differ.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // starsCount is compared with its own equals, and two nulls count as equal.
    if (starsCount != null ? !starsCount.equals(that.starsCount) : that.starsCount != null) {
      return false;
    }
    if (getTotalReviews() != that.getTotalReviews()) {
      return false;
    }
    // The click callback is compared with the function object's equals, so whether two callbacks
    // match depends on that object.
    if (getOnRateClick() != null ? !getOnRateClick().equals(that.getOnRateClick()) : that.getOnRateClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only check in equals so that equal models
    // produce equal hashes.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (starsCount != null ? starsCount.hashCode() : 0);
    // The int total is added directly, so models with totals of 3 and 4 and otherwise equal state
    // get different hashes.
    result = 31 * result + getTotalReviews();
    result = 31 * result + (getOnRateClick() != null ? getOnRateClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only starsCount and totalReviews; listeners and the click callback are left out.
    return "RateDistributionHolder_{"
        + "starsCount=" + starsCount
        + ", totalReviews=" + getTotalReviews()
        + "}"
        + super.toString();
  }
}
