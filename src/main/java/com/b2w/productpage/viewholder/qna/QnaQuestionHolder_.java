/*
 * Wraps a question row for an Epoxy list. It stores the Question to show plus four optional
 * listeners for bind, unbind and visibility events, and exposes setters that return this so calls
 * can be chained. The listener setters and question() call onMutation before writing, and addTo
 * registers the model with debug validation, so when Epoxy's validation is on a change made after
 * the model joins a controller is rejected. A bind runs handlePreBind, then the parent's bind,
 * then handlePostBind. equals and hashCode combine the question with whether each listener is set,
 * and Epoxy's diffing relies on them to spot changed rows.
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
import com.b2w.productpage.model.qna.Question;

/**
 * Generated file. Do not modify!
 */
public class QnaQuestionHolder_ extends QnaQuestionHolder implements GeneratedModel<QnaQuestionHolder.Holder>, QnaQuestionHolderBuilder {
  /**
   * Set through onBind and invoked from handlePostBind; null means no callback, and only whether
   * it is set, not which object it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<QnaQuestionHolder_, QnaQuestionHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and invoked after the parent's unbind has finished.
   */
  private OnModelUnboundListener<QnaQuestionHolder_, QnaQuestionHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the integer visibility state ahead of the parent's own handling.
   */
  private OnModelVisibilityStateChangedListener<QnaQuestionHolder_, QnaQuestionHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<QnaQuestionHolder_, QnaQuestionHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public QnaQuestionHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, then addWithDebugValidation records its state at that
    // moment as the baseline for the later validation checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QnaQuestionHolder.Holder object, final int position) {
    // If the model's state differs from the baseline taken in addTo, the model was edited after
    // being added, and Epoxy's validation throws with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final QnaQuestionHolder.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that edits this model during
    // binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public QnaQuestionHolder_ onBind(OnModelBoundListener<QnaQuestionHolder_, QnaQuestionHolder.Holder> listener) {
    // onMutation runs before the assignment, so a model already held by a controller is refused
    // before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(QnaQuestionHolder.Holder object) {
    // Parent cleanup runs first, so the listener sees the holder after it has been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public QnaQuestionHolder_ onUnbind(OnModelUnboundListener<QnaQuestionHolder_, QnaQuestionHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final QnaQuestionHolder.Holder object) {
    // Unlike unbind, the listener here runs before the parent's handling rather than after it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QnaQuestionHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QnaQuestionHolder_, QnaQuestionHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final QnaQuestionHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public QnaQuestionHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QnaQuestionHolder_, QnaQuestionHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QnaQuestionHolder_ question(Question question) {
    // The question takes part in equals and hashCode, so setting a different question makes the
    // row count as changed and be rebound.
    onMutation();
    this.question = question;
    return this;
  }

  /**
   * Plain read with no onMutation call, so it is allowed at any time.
   */
  public Question question() {
    return question;
  }

  @Override
  public QnaQuestionHolder_ id(long id) {
    // Each id, layout, span and show overload delegates to the parent and returns this typed as
    // this class, so a chain can go on to question() or the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public QnaQuestionHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QnaQuestionHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QnaQuestionHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QnaQuestionHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public QnaQuestionHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public QnaQuestionHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public QnaQuestionHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public QnaQuestionHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public QnaQuestionHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QnaQuestionHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Called for each new view; a fresh Holder is returned every time and never shared between
   * views.
   */
  @Override
  protected QnaQuestionHolder.Holder createNewHolder() {
    return new QnaQuestionHolder.Holder();
  }

  @Override
  public QnaQuestionHolder_ reset() {
    // Clears the four listeners and the question before the parent resets its own state, so a
    // reused model starts with no content and no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.question = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any object that is not an instance of this class, including an instance of the plain parent
    // type, is never equal.
    if (!(o instanceof QnaQuestionHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    QnaQuestionHolder_ that = (QnaQuestionHolder_) o;
    // Listeners are compared only by presence, so two models with different non-null bound
    // listeners are still equal, and swapping one listener for another does not by itself cause a
    // rebind.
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
    // Two null questions are equal and a null against a set question is not; otherwise
    // Question.equals decides.
    if (question != null ? !question.equals(that.question) : that.question != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, and the question adds its own
    // hash. With a parent hash of 0, only the bound listener set and a null question, the steps
    // give 1, 31, 961, 29791 and 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (question != null ? question.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the question is printed; the listeners are left out, and the parent's text follows the
    // closing brace.
    return "QnaQuestionHolder_{" +
        "question=" + question +
        "}" + super.toString();
  }
}
