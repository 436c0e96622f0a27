/*
 * Builds the Epoxy model for the Q&A total-questions row as a subclass of
 * QnaTotalQuestionsV2Holder, bound to a plain View. Fluent setters store the question count, a
 * yourQuestionsCase flag, a color, margins and background values in the superclass, calling
 * onMutation before each change. Once configured, the model is added to a controller through
 * addTo. Epoxy then runs handlePreBind, the superclass bind, and handlePostBind, and later unbind
 * and the visibility callbacks, each of which also forwards to an optional listener. equals and
 * hashCode cover every stored property, so a changed value makes the model differ from its
 * previous instance.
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

/**
 * Adds the builder interface's fluent setters and the four listener hooks on top of the
 * hand-written holder, which owns the actual property storage and view binding.
 */
public class QnaTotalQuestionsV2Holder_ extends QnaTotalQuestionsV2Holder
    implements GeneratedModel<View>, QnaTotalQuestionsV2HolderBuilder {
  /**
   * Optional lifecycle listeners, null until set through the matching fluent method and cleared by
   * reset; equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<QnaTotalQuestionsV2Holder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<QnaTotalQuestionsV2Holder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<QnaTotalQuestionsV2Holder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<QnaTotalQuestionsV2Holder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public QnaTotalQuestionsV2Holder_ onBind(
      OnModelBoundListener<QnaTotalQuestionsV2Holder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public QnaTotalQuestionsV2Holder_ onUnbind(
      OnModelUnboundListener<QnaTotalQuestionsV2Holder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int state, View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  @Override
  public QnaTotalQuestionsV2Holder_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<QnaTotalQuestionsV2Holder_, View> listener) {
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
  public QnaTotalQuestionsV2Holder_ onVisibilityChanged(
          OnModelVisibilityChangedListener<QnaTotalQuestionsV2Holder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QnaTotalQuestionsV2Holder_ totalQuestions(Integer totalQuestions) {
    onMutation();
    super.setTotalQuestions(totalQuestions);
    return this;
  }

  /**
   * Getters without the get prefix read straight through the superclass getters, so they return
   * whatever the holder currently stores, including null for unset Integer values.
   */
  public Integer totalQuestions() {
    return super.getTotalQuestions();
  }

  @Override
  public QnaTotalQuestionsV2Holder_ yourQuestionsCase(boolean yourQuestionsCase) {
    onMutation();
    super.setYourQuestionsCase(yourQuestionsCase);
    return this;
  }

  public boolean yourQuestionsCase() {
    return super.getYourQuestionsCase();
  }

  @Override
  public QnaTotalQuestionsV2Holder_ color(int color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public int color() {
    return super.getColor();
  }

  @Override
  public QnaTotalQuestionsV2Holder_ margin(Integer margin) {
    onMutation();
    super.setMargin(margin);
    return this;
  }

  public Integer margin() {
    return super.getMargin();
  }

  @Override
  public QnaTotalQuestionsV2Holder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public QnaTotalQuestionsV2Holder_ verticalMargin(Integer verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public Integer verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public QnaTotalQuestionsV2Holder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public QnaTotalQuestionsV2Holder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public QnaTotalQuestionsV2Holder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public QnaTotalQuestionsV2Holder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public QnaTotalQuestionsV2Holder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public QnaTotalQuestionsV2Holder_ backgroundColorRes(Integer backgroundColorRes) {
    onMutation();
    super.setBackgroundColorRes(backgroundColorRes);
    return this;
  }

  public Integer backgroundColorRes() {
    return super.getBackgroundColorRes();
  }

  @Override
  public QnaTotalQuestionsV2Holder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QnaTotalQuestionsV2Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QnaTotalQuestionsV2Holder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QnaTotalQuestionsV2Holder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QnaTotalQuestionsV2Holder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public QnaTotalQuestionsV2Holder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public QnaTotalQuestionsV2Holder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public QnaTotalQuestionsV2Holder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public QnaTotalQuestionsV2Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public QnaTotalQuestionsV2Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QnaTotalQuestionsV2Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public QnaTotalQuestionsV2Holder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTotalQuestions(null);
    super.setYourQuestionsCase(false);
    super.setColor(0);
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
    if (o == this) return true;
    if (!(o instanceof QnaTotalQuestionsV2Holder_)) return false;
    if (!super.equals(o)) return false;
    QnaTotalQuestionsV2Holder_ that = (QnaTotalQuestionsV2Holder_) o;
    // Listeners count only by presence: swapping one non-null bound listener for another leaves
    // two models equal, so the change alone does not mark the model as different.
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
    // Null-safe comparison used for every Integer property: null equals only null, otherwise
    // Integer.equals compares the values, so 3 and 3 match even as different boxed objects.
    if (getTotalQuestions() != null ? !getTotalQuestions().equals(that.getTotalQuestions()) : that.getTotalQuestions() != null) {
      return false;
    }
    if (getYourQuestionsCase() != that.getYourQuestionsCase()) {
      return false;
    }
    if (getColor() != that.getColor()) {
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
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTotalQuestions() != null ? getTotalQuestions().hashCode() : 0);
    result = 31 * result + (getYourQuestionsCase() ? 1 : 0);
    result = 31 * result + getColor();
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
    return "QnaTotalQuestionsV2Holder_{"
        + "totalQuestions=" + getTotalQuestions()
        + ", yourQuestionsCase=" + getYourQuestionsCase()
        + ", color=" + getColor()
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
