/*
 * Models one Q&A question row for an Epoxy list. It holds a `Question` plus optional margin and
 * background values, and exposes them through chained setters that each return this model. Around
 * the base model's own callbacks it fires up to four optional listeners: bound, unbound,
 * visibility-state and visibility. Every setter that changes data or listeners calls `onMutation`
 * first. `addTo`, `handlePreBind` and `handlePostBind` then check that the model's state has not
 * changed since it was added to the controller. `equals` and `hashCode` use the data values but
 * only whether each listener is set, and `reset` returns every value to null.
 */
package com.b2w.productpage.viewholder.qna;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.qna.Question;

/**
 * Concrete model the controller adds. It satisfies both `GeneratedModel`, for the bind hooks, and
 * `QnaQuestionV2HolderBuilder`, for chained configuration.
 */
public class QnaQuestionV2Holder_ extends QnaQuestionV2Holder
    implements GeneratedModel<View>, QnaQuestionV2HolderBuilder {
  /**
   * Optional callback run after each bind. Null means none, and only its presence, not its
   * identity, counts in `equals` and `hashCode`.
   */
  private OnModelBoundListener<QnaQuestionV2Holder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<QnaQuestionV2Holder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<QnaQuestionV2Holder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<QnaQuestionV2Holder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after `super.addTo`, so the state that both bind checks compare against is taken once
    // the model is attached to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Fails the bind if any field changed after `addTo`, because the controller's diff would then
    // be based on stale values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The listener runs before the post-bind check, so a listener that mutates this model is also
    // reported by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public QnaQuestionV2Holder_ onBind(
      OnModelBoundListener<QnaQuestionV2Holder_, View> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The base unbind runs first, so the listener sees the view after the parent's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public QnaQuestionV2Holder_ onUnbind(
      OnModelUnboundListener<QnaQuestionV2Holder_, View> onModelUnboundListener) {
    // Same pattern as every setter here: flag the mutation, store the value, return this for
    // chaining.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // The listener is notified before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QnaQuestionV2Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QnaQuestionV2Holder_, View> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // Forwards the visible percentages and pixel sizes unchanged to the listener, then to the
    // parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public QnaQuestionV2Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QnaQuestionV2Holder_, View> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public QnaQuestionV2Holder_ question(Question question) {
    // `question` is assigned as a field directly, while the margin and color values go through the
    // parent's setters.
    onMutation();
    this.question = question;
    return this;
  }

  /**
   * Returns the stored question, which is null after `reset` or if it was never set.
   */
  public Question question() {
    return question;
  }

  @Override
  public QnaQuestionV2Holder_ margin(Integer margin) {
    onMutation();
    super.setMargin(margin);
    return this;
  }

  public Integer margin() {
    return super.getMargin();
  }

  @Override
  public QnaQuestionV2Holder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public QnaQuestionV2Holder_ verticalMargin(Integer verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public Integer verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public QnaQuestionV2Holder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public QnaQuestionV2Holder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public QnaQuestionV2Holder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public QnaQuestionV2Holder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public QnaQuestionV2Holder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public QnaQuestionV2Holder_ backgroundColorRes(Integer backgroundColorRes) {
    onMutation();
    super.setBackgroundColorRes(backgroundColorRes);
    return this;
  }

  public Integer backgroundColorRes() {
    return super.getBackgroundColorRes();
  }

  @Override
  public QnaQuestionV2Holder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QnaQuestionV2Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QnaQuestionV2Holder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QnaQuestionV2Holder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QnaQuestionV2Holder_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public QnaQuestionV2Holder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public QnaQuestionV2Holder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public QnaQuestionV2Holder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public QnaQuestionV2Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public QnaQuestionV2Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QnaQuestionV2Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public QnaQuestionV2Holder_ reset() {
    // Clears the listeners first, then the question, margins and colors, and calls the parent's
    // `reset` last so its own state is cleared too.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.question = null;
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
    if (o == this) {
      return true;
    }
    // Any object that is not this model type is unequal. The parent's `equals` then covers id,
    // layout and shown state before the fields here are checked.
    if (!(o instanceof QnaQuestionV2Holder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    QnaQuestionV2Holder_ that = (QnaQuestionV2Holder_) o;
    // Listeners are compared only by whether they are set. For example, two models each carrying a
    // different non-null bound lambda still count as equal, so supplying a fresh lambda on each
    // rebuild does not by itself change the comparison.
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
    // Null-safe comparison used for every data field: both null counts as equal, one null counts
    // as unequal, otherwise `Question.equals` decides.
    if (question != null ? !question.equals(that.question) : that.question != null) {
      return false;
    }
    // The margin and color fields are read through the parent's getters, matching how the setters
    // store them.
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
    // Mirrors `equals` so that equal models hash equally, and each listener adds 1 or 0. Trace
    // with parent hash h and only the bound listener set: it becomes 31h+1, then 31(31h+1)+0 for
    // the unbound slot, and so on down the list.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Data fields add their own hash, or 0 when null, so a null margin and an unset margin hash
    // the same.
    result = 31 * result + (question != null ? question.hashCode() : 0);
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
    // Lists only the data fields, then appends the parent's `toString`. Listeners are left out.
    return "QnaQuestionV2Holder_{"
        + "question=" + question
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
