/*
 * Implements an Epoxy model for a view that shows a title and subtitle given as ints, plus
 * optional margins and background colors, through a chainable builder API. Each builder setter
 * calls onMutation before storing its value, so Epoxy can catch changes made after the model was
 * added to a controller. addTo, handlePreBind and handlePostBind then check that the state has not
 * changed. Four optional listener fields are called around bind, unbind and the visibility
 * callbacks. equals and hashCode look at the field values but only at whether each listener is
 * set, which drives Epoxy's diffing. reset returns every field to its default.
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

public class NoReviewOrQnaV3Holder_ extends NoReviewOrQnaV3Holder
    implements GeneratedModel<View>, NoReviewOrQnaV3HolderBuilder {
  /**
   * Called from handlePostBind after each bind; stays null until onBind sets it, and null means
   * nothing is called.
   */
  private OnModelBoundListener<NoReviewOrQnaV3Holder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NoReviewOrQnaV3Holder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NoReviewOrQnaV3Holder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NoReviewOrQnaV3Holder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already in the controller; from here on, a change
    // outside the allowed phases is reported by validateStateHasNotChangedSinceAdded.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, final int position) {
    // Throws with this message if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    // The listener is optional, so binding works the same without one.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a listener or bind that changes the model is reported
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NoReviewOrQnaV3Holder_ onBind(
      OnModelBoundListener<NoReviewOrQnaV3Holder_, View> listener) {
    // Setting a listener counts as a change to the model, so it goes through the same mutation
    // check as the value setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The base unbind runs first, so the listener sees the view after the model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NoReviewOrQnaV3Holder_ onUnbind(
      OnModelUnboundListener<NoReviewOrQnaV3Holder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // Here the listener runs before the base implementation, which is the opposite order from
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NoReviewOrQnaV3Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoReviewOrQnaV3Holder_, View> listener) {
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
    // Receives the same four measurements the listener got, after the listener has run.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NoReviewOrQnaV3Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoReviewOrQnaV3Holder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Like every value setter below: onMutation first, then the base setter, then this is returned
   * so calls can be chained.
   */
  @Override
  public NoReviewOrQnaV3Holder_ titleText(int titleText) {
    onMutation();
    super.setTitleText(titleText);
    return this;
  }

  /**
   * Getters only read through to the base class and skip onMutation, because reading does not
   * change state.
   */
  public int titleText() {
    return super.getTitleText();
  }

  @Override
  public NoReviewOrQnaV3Holder_ subTitleText(int subTitleText) {
    onMutation();
    super.setSubTitleText(subTitleText);
    return this;
  }

  public int subTitleText() {
    return super.getSubTitleText();
  }

  @Override
  public NoReviewOrQnaV3Holder_ margin(Integer margin) {
    onMutation();
    super.setMargin(margin);
    return this;
  }

  public Integer margin() {
    return super.getMargin();
  }

  @Override
  public NoReviewOrQnaV3Holder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public NoReviewOrQnaV3Holder_ verticalMargin(Integer verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public Integer verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public NoReviewOrQnaV3Holder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public NoReviewOrQnaV3Holder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public NoReviewOrQnaV3Holder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public NoReviewOrQnaV3Holder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public NoReviewOrQnaV3Holder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public NoReviewOrQnaV3Holder_ backgroundColorRes(Integer backgroundColorRes) {
    onMutation();
    super.setBackgroundColorRes(backgroundColorRes);
    return this;
  }

  public Integer backgroundColorRes() {
    return super.getBackgroundColorRes();
  }

  @Override
  public NoReviewOrQnaV3Holder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoReviewOrQnaV3Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoReviewOrQnaV3Holder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoReviewOrQnaV3Holder_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public NoReviewOrQnaV3Holder_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public NoReviewOrQnaV3Holder_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public NoReviewOrQnaV3Holder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoReviewOrQnaV3Holder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NoReviewOrQnaV3Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public NoReviewOrQnaV3Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoReviewOrQnaV3Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NoReviewOrQnaV3Holder_ reset() {
    // Listeners are cleared first, so a reset model calls none of the previous callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The int fields go back to 0 and every Integer field goes back to null, matching the defaults
    // that equals and hashCode treat as unset.
    super.setTitleText(0);
    super.setSubTitleText(0);
    super.setMargin(null);
    super.setHorizontalMargin(null);
    super.setVerticalMargin(null);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setBackgroundColor(null);
    super.setBackgroundColorRes(null);
    // The base reset runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Comparing a model with itself returns true at once.
    if (o == this) return true;
    if (!(o instanceof NoReviewOrQnaV3Holder_)) {
      return false;
    }
    // The base model's state is compared before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    NoReviewOrQnaV3Holder_ that = (NoReviewOrQnaV3Holder_) o;
    // Only whether a listener is set is compared, not which one, so two models that differ only in
    // their non-null listener instances are equal.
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
    // The int fields are compared by value with !=.
    if (getTitleText() != that.getTitleText()) {
      return false;
    }
    if (getSubTitleText() != that.getSubTitleText()) {
      return false;
    }
    // Null-safe check: both null counts as equal, only one null counts as unequal, otherwise
    // Integer.equals decides; the same pattern repeats for each Integer field.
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
    // Folds in each field in the same order as equals, using the usual multiply-by-31 step.
    int result = super.hashCode();
    // A listener adds only 1 or 0, the same nullness-only view that equals uses; for example, a
    // base hash h with only the bound listener set gives 31*h + 1 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The int fields are added directly; with titleText 0 this step just multiplies the running
    // result by 31.
    result = 31 * result + getTitleText();
    result = 31 * result + getSubTitleText();
    // A null Integer adds 0, consistent with equals treating two nulls as equal.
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
    // Lists every value field but no listener, then appends the base model's own string.
    return "NoReviewOrQnaV3Holder_{"
        + "titleText=" + getTitleText()
        + ", subTitleText=" + getSubTitleText()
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
