/*
 * Epoxy model for a rating-distribution row. It stores star counts, review and commentary totals,
 * a rate-click callback, a screen flag, and optional margins and background colours, and passes
 * them to the parent holder through its setters. Each chained setter calls onMutation first, so
 * Epoxy can refuse the change once the model sits in a controller, then writes the value and
 * returns this. Optional bind, unbind and visibility listeners are kept in private fields and
 * fired around the parent's callbacks. equals and hashCode cover the stored properties, with
 * listeners counted only by whether they are set, and addTo, handlePreBind and handlePostBind rely
 * on them to detect a model changed after it was added.
 */
package com.b2w.productpage.viewholder.review;

import android.view.View;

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

/**
 * Generated file from Epoxy
 */
public class RateDistributionV4Holder_ extends RateDistributionV4Holder implements GeneratedModel<View>, RateDistributionV4HolderBuilder {
  /**
   * Listener fields start null and reset sets them back to null. equals and hashCode only look at
   * whether each one is set, so swapping one non-null listener for another does not change the
   * model's identity for diffing.
   */
  private OnModelBoundListener<RateDistributionV4Holder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RateDistributionV4Holder_, View> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives Epoxy's discrete visibility states, while the next field receives visible percentages
   * and pixel sizes.
   */
  private OnModelVisibilityStateChangedListener<RateDistributionV4Holder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RateDistributionV4Holder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then addWithDebugValidation records a hashCode snapshot that the
    // bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    // Runs before the view is bound: if any property that feeds hashCode changed since addTo,
    // validation fails with this message instead of binding changed data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    // The bound listener runs only after binding has finished. Any change it makes to this model
    // is caught by the check below, so a listener must not modify the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check catches changes made during the bind itself or inside the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RateDistributionV4Holder_ onBind(
      OnModelBoundListener<RateDistributionV4Holder_, View> listener) {
    // onMutation comes before the assignment, so a rejected change leaves the previous listener in
    // place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The parent's unbind logic runs before the listener, so the listener sees the view after the
    // parent has handled it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RateDistributionV4Holder_ onUnbind(
      OnModelUnboundListener<RateDistributionV4Holder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // Here the listener fires before the parent's handling, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RateDistributionV4Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RateDistributionV4Holder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // Same listener-first order. The parent still receives the call when no listener is set.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RateDistributionV4Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RateDistributionV4Holder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RateDistributionV4Holder_ starsCount(StarsCount starsCount) {
    onMutation();
    // starsCount is written straight to the inherited field rather than through a setter like the
    // other properties. It is compared with equals, so a StarsCount with equal contents counts as
    // unchanged.
    this.starsCount = starsCount;
    return this;
  }

  /**
   * Getters return current values without calling onMutation, so reading is allowed at any time.
   */
  public StarsCount starsCount() {
    return starsCount;
  }

  @Override
  public RateDistributionV4Holder_ totalReviews(int totalReviews) {
    onMutation();
    // Totals are ints that reset to 0 rather than null. No range check happens here, so any int,
    // negatives included, is passed to the parent.
    super.setTotalReviews(totalReviews);
    return this;
  }

  public int totalReviews() {
    return super.getTotalReviews();
  }

  @Override
  public RateDistributionV4Holder_ totalCommentaries(int totalCommentaries) {
    onMutation();
    super.setTotalCommentaries(totalCommentaries);
    return this;
  }

  public int totalCommentaries() {
    return super.getTotalCommentaries();
  }

  @Override
  public RateDistributionV4Holder_ onRateClick(Function1<? super Integer, Unit> onRateClick) {
    onMutation();
    // The callback takes an Integer and returns Unit. It takes part in equals and hashCode, so
    // supplying a new callback object that is not equal to the old one makes the model differ.
    super.setOnRateClick(onRateClick);
    return this;
  }

  public Function1<? super Integer, Unit> onRateClick() {
    return super.getOnRateClick();
  }

  @Override
  public RateDistributionV4Holder_ showOnAllReviewScreen(boolean showOnAllReviewScreen) {
    onMutation();
    super.setShowOnAllReviewScreen(showOnAllReviewScreen);
    return this;
  }

  public boolean showOnAllReviewScreen() {
    return super.getShowOnAllReviewScreen();
  }

  @Override
  public RateDistributionV4Holder_ margin(Integer margin) {
    onMutation();
    // Margins and colours are nullable Integers that reset to null. A null value hashes to 0 and
    // matches only another null. How they combine when several are set is decided by the parent's
    // setters.
    super.setMargin(margin);
    return this;
  }

  public Integer margin() {
    return super.getMargin();
  }

  @Override
  public RateDistributionV4Holder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public RateDistributionV4Holder_ verticalMargin(Integer verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public Integer verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public RateDistributionV4Holder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public RateDistributionV4Holder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public RateDistributionV4Holder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public RateDistributionV4Holder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public RateDistributionV4Holder_ backgroundColor(Integer colorInt) {
    onMutation();
    // The raw colour int and the colour resource id are separate properties, each stored, compared
    // and hashed on its own.
    super.setBackgroundColor(colorInt);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public RateDistributionV4Holder_ backgroundColorRes(Integer backgroundColorRes) {
    onMutation();
    super.setBackgroundColorRes(backgroundColorRes);
    return this;
  }

  public Integer backgroundColorRes() {
    return super.getBackgroundColorRes();
  }

  @Override
  public RateDistributionV4Holder_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads only delegate to the base model
    // and narrow the return type, so chained calls keep this builder's methods.
    super.id(id);
    return this;
  }

  @Override
  public RateDistributionV4Holder_ id(Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public RateDistributionV4Holder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RateDistributionV4Holder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RateDistributionV4Holder_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public RateDistributionV4Holder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RateDistributionV4Holder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RateDistributionV4Holder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RateDistributionV4Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public RateDistributionV4Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RateDistributionV4Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RateDistributionV4Holder_ reset() {
    // Restores every property to its default before the base reset: listeners, starsCount, margins
    // and colours to null, totals to 0 and the flag to false. A new property must be cleared here
    // too, or reset leaves its old value behind.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    starsCount = null;
    super.setTotalReviews(0);
    super.setTotalCommentaries(0);
    super.setOnRateClick(null);
    super.setShowOnAllReviewScreen(false);
    super.setMargin(null);
    super.setHorizontalMargin(null);
    super.setVerticalMargin(null);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setBackgroundColor(null);
    super.setBackgroundColorRes(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The identity check short-circuits, instanceof rejects other model types, and super.equals
    // compares base-model state before this class's fields.
    if (o == this) return true;
    if (!(o instanceof RateDistributionV4Holder_)) return false;
    if (!super.equals(o)) return false;
    RateDistributionV4Holder_ that = (RateDistributionV4Holder_) o;
    // Listeners match when both are set or both are null, whichever objects they are.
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
    // starsCount, onRateClick and the nullable Integers use a null-safe equals, so two nulls match
    // but a null and a non-null do not.
    if (starsCount != null ? !starsCount.equals(that.starsCount) : that.starsCount != null) {
      return false;
    }
    if (getTotalReviews() != that.getTotalReviews()) {
      return false;
    }
    if (getTotalCommentaries() != that.getTotalCommentaries()) {
      return false;
    }
    if (getOnRateClick() != null ? !getOnRateClick().equals(that.getOnRateClick()) : that.getOnRateClick() != null) {
      return false;
    }
    if (getShowOnAllReviewScreen() != that.getShowOnAllReviewScreen()) {
      return false;
    }
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) {
      return false;
    }
    if (getHorizontalMargin() != null ? !getHorizontalMargin().equals(that.getHorizontalMargin()) : that.getHorizontalMargin() != null) {
      return false;
    }
    if (getVerticalMargin() != null ? !getVerticalMargin().equals(that.getVerticalMargin()) : that.getVerticalMargin() != null) {
      return false;
    }
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) {
      return false;
    }
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) {
      return false;
    }
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorRes() != null ? !getBackgroundColorRes().equals(that.getBackgroundColorRes()) : that.getBackgroundColorRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one property's hash, and each listener adds 1 if set and
    // 0 if not. For example, from a base hash of 2 with only the bound listener set, the four
    // listener steps give 2*31+1=63, 63*31=1953, 1953*31=60543 and 60543*31=1876833. Int overflow
    // simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (starsCount != null ? starsCount.hashCode() : 0);
    result = 31 * result + getTotalReviews();
    result = 31 * result + getTotalCommentaries();
    result = 31 * result + (getOnRateClick() != null ? getOnRateClick().hashCode() : 0);
    // The boolean adds 1 for true and 0 for false.
    result = 31 * result + (getShowOnAllReviewScreen() ? 1 : 0);
    result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
    result = 31 * result + (getHorizontalMargin() != null ? getHorizontalMargin().hashCode() : 0);
    result = 31 * result + (getVerticalMargin() != null ? getVerticalMargin().hashCode() : 0);
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorRes() != null ? getBackgroundColorRes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and onRateClick are left out of the text, and the base model's string is appended
    // after the closing brace.
    return "RateDistributionV4Holder_{"
        + "starsCount=" + starsCount
        + ", totalReviews=" + getTotalReviews()
        + ", totalCommentaries=" + getTotalCommentaries()
        + ", showOnAllReviewScreen=" + getShowOnAllReviewScreen()
        + ", margin=" + getMargin()
        + ", horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorRes=" + getBackgroundColorRes()
        + "}"
        + super.toString();
  }
}
