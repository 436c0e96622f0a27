/*
 * An Epoxy model that extends QnaAnswersHolder with chained setters and same-named getters for the
 * answer, question id, like and dislike callbacks and flags, margins and background colour, plus
 * four optional lifecycle listeners. Every data setter calls onMutation before writing, so a model
 * already handed to a controller can be caught being changed. addTo registers the model, then
 * handlePreBind and handlePostBind check its state against what was recorded when it was added.
 * equals and hashCode compare data values but compare callbacks and listeners only by whether they
 * are set; this comparison is what Epoxy's diffing relies on.
 */
package com.b2w.productpage.viewholder.qna;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.qna.Answer;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implementing the builder interface with overrides that return QnaAnswersHolder_ keeps a chain of
 * calls typed to this class, so setters declared only here stay reachable mid-chain.
 */
public class QnaAnswersHolder_ extends QnaAnswersHolder implements GeneratedModel<ViewBindingHolder>, QnaAnswersHolderBuilder {
  /**
   * Optional listener fired from handlePostBind after the view is bound; null means no callback.
   * The other three listener fields follow the same null-means-absent rule.
   */
  private OnModelBoundListener<QnaAnswersHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<QnaAnswersHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<QnaAnswersHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<QnaAnswersHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; the validation call after it records the model's state so
    // the later validateStateHasNotChangedSinceAdded checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ViewBindingHolder object,
      final int position) {
    // Runs before binding. If any setter was called after addTo, the state no longer matches and
    // this check fails with the message given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by the validation on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public QnaAnswersHolder_ onBind(
      OnModelBoundListener<QnaAnswersHolder_, ViewBindingHolder> listener) {
    // Listener setters also count as mutations, because equals and hashCode include whether each
    // listener is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's unbind runs before the unbound listener, so the listener sees a view that has
    // already been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public QnaAnswersHolder_ onUnbind(
      OnModelUnboundListener<QnaAnswersHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Here the order is the reverse of unbind: the caller's listener runs first, then the parent's
    // handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QnaAnswersHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QnaAnswersHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visible percentages and pixel sizes unchanged, with this model and the bound
      // object.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public QnaAnswersHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QnaAnswersHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QnaAnswersHolder_ answer(Answer answer) {
    onMutation();
    // answer, questionId and the two click callbacks are written straight to parent fields. All
    // other properties go through the parent's setters.
    this.answer = answer;
    return this;
  }

  /**
   * Getter overloaded on the setter's name: with no argument it reads, with one argument it writes
   * and returns this.
   */
  public Answer answer() {
    return answer;
  }

  @Override
  public QnaAnswersHolder_ questionId(String questionId) {
    onMutation();
    this.questionId = questionId;
    return this;
  }

  public String questionId() {
    return questionId;
  }

  @Override
  public QnaAnswersHolder_ likeClick(
      Function2<? super String, ? super String, Unit> likeClick) {
    onMutation();
    this.likeClick = likeClick;
    return this;
  }

  public Function2<? super String, ? super String, Unit> likeClick() {
    return likeClick;
  }

  @Override
  public QnaAnswersHolder_ dislikeClick(
      Function2<? super String, ? super String, Unit> dislikeClick) {
    onMutation();
    this.dislikeClick = dislikeClick;
    return this;
  }

  public Function2<? super String, ? super String, Unit> dislikeClick() {
    return dislikeClick;
  }

  @Override
  public QnaAnswersHolder_ answerLiked(boolean answerLiked) {
    onMutation();
    // Like and dislike flags and all layout values are stored by the parent. This method and the
    // getter below only delegate to it.
    super.setAnswerLiked(answerLiked);
    return this;
  }

  public boolean answerLiked() {
    return super.getAnswerLiked();
  }

  @Override
  public QnaAnswersHolder_ answerDisliked(boolean answerDisliked) {
    onMutation();
    super.setAnswerDisliked(answerDisliked);
    return this;
  }

  public boolean answerDisliked() {
    return super.getAnswerDisliked();
  }

  @Override
  public QnaAnswersHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public QnaAnswersHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * Start, end, top and bottom margins are nullable Integers, unlike the int horizontal and
   * vertical margins. reset sets them to null, not 0.
   */
  @Override
  public QnaAnswersHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public QnaAnswersHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public QnaAnswersHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public QnaAnswersHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public QnaAnswersHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public QnaAnswersHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public QnaAnswersHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public QnaAnswersHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id, layout, span and visibility overrides only narrow the return type. They do not call
   * onMutation here, and any change tracking is left to the parent.
   */
  @Override
  public QnaAnswersHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QnaAnswersHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QnaAnswersHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QnaAnswersHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QnaAnswersHolder_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public QnaAnswersHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public QnaAnswersHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public QnaAnswersHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public QnaAnswersHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public QnaAnswersHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QnaAnswersHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public QnaAnswersHolder_ reset() {
    // Brings every property back to its default: listeners, callbacks, answer and questionId
    // become null, booleans false, int margins 0, and nullable margins and colours null.
    // super.reset() runs last so the parent can clear its own state too.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    answer = null;
    questionId = null;
    likeClick = null;
    dislikeClick = null;
    super.setAnswerLiked(false);
    super.setAnswerDisliked(false);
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
    if (o == this) {
      return true;
    }
    if (!(o instanceof QnaAnswersHolder_)) {
      return false;
    }
    // The parent's own state is compared first, and any difference there ends the check.
    if (!super.equals(o)) {
      return false;
    }
    QnaAnswersHolder_ that = (QnaAnswersHolder_) o;
    // Listeners and callbacks are compared only by whether they are set. For example, two models
    // whose likeClick holds different lambdas are still equal if both are non-null, so swapping
    // one callback for another changes nothing in equals.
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
    // answer and questionId use their own equals, and two nulls count as equal. A null on only one
    // side makes the models unequal.
    if (answer != null ? !answer.equals(that.answer) : that.answer != null) {
      return false;
    }
    if (questionId != null ? !questionId.equals(that.questionId) : that.questionId != null) {
      return false;
    }
    if ((likeClick == null) != (that.likeClick == null)) {
      return false;
    }
    if ((dislikeClick == null) != (that.dislikeClick == null)) {
      return false;
    }
    if (getAnswerLiked() != that.getAnswerLiked()) {
      return false;
    }
    if (getAnswerDisliked() != that.getAnswerDisliked()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Nullable Integer margins and colours are compared with equals, not ==, so the same value in
    // two different boxed Integer objects still matches.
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
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) {
      return false;
    }
    if (getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Adds each field in the same order and by the same rule as equals, so equal models always get
    // equal hashes. Each step is result = 31 * result + term, and int overflow simply wraps. For
    // example, a parent hash of 2 and only a bound listener set gives 31*2+1 = 63 after the first
    // step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (answer != null ? answer.hashCode() : 0);
    result = 31 * result + (questionId != null ? questionId.hashCode() : 0);
    // A set callback adds 1 and an unset one adds 0, matching equals, which checks only whether
    // the callback is present.
    result = 31 * result + (likeClick != null ? 1 : 0);
    result = 31 * result + (dislikeClick != null ? 1 : 0);
    result = 31 * result + (getAnswerLiked() ? 1 : 0);
    result = 31 * result + (getAnswerDisliked() ? 1 : 0);
    // The int margins are added as they are. A margin of 0 and one of 31 differ here, but a
    // collision between models is still possible and allowed.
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
    // Lists only the data properties; listeners and click callbacks are left out. The parent's
    // toString is appended after the closing brace.
    return "QnaAnswersHolder_{"
        + "answer=" + answer
        + ", questionId=" + questionId
        + ", answerLiked=" + getAnswerLiked()
        + ", answerDisliked=" + getAnswerDisliked()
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
