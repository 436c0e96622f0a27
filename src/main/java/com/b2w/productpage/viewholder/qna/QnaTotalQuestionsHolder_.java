/*
 * Wraps QnaTotalQuestionsHolder as an Epoxy model with chainable setters for three properties (the
 * total question count, the yourQuestionsCase flag and a color int) and four optional bind, unbind
 * and visibility listeners. Every property and listener setter calls onMutation before storing its
 * value. addTo registers the model with debug validation, and handlePreBind and handlePostBind
 * later compare the model's state against what was recorded there. equals, hashCode and toString
 * cover the three properties, and equals and hashCode also cover whether each listener is set,
 * which is the state those checks and Epoxy's diffing compare. reset returns every field to its
 * default.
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

public class QnaTotalQuestionsHolder_ extends QnaTotalQuestionsHolder implements GeneratedModel<QnaTotalQuestionsHolder.Holder>, QnaTotalQuestionsHolderBuilder {
  /**
   * All four listener fields start null. Each is set by its matching fluent method, cleared by
   * reset, and invoked only when non-null.
   */
  private OnModelBoundListener<QnaTotalQuestionsHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<QnaTotalQuestionsHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<QnaTotalQuestionsHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<QnaTotalQuestionsHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recording the model after the superclass adds it sets the baseline that handlePreBind and
    // handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    // Runs before binding, so a property changed after addTo is reported here with the position
    // instead of showing up as a stale view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener runs before the second check, so a property it changes during binding is
    // caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public QnaTotalQuestionsHolder_ onBind(
      OnModelBoundListener<QnaTotalQuestionsHolder_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the assignment, so changing a model that was already added is
    // flagged before the listener is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // Unlike the visibility callbacks below, the superclass unbinds first and the listener is told
    // afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public QnaTotalQuestionsHolder_ onUnbind(
      OnModelUnboundListener<QnaTotalQuestionsHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener sees the new state before the superclass handles it. The same order holds in
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QnaTotalQuestionsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QnaTotalQuestionsHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public QnaTotalQuestionsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QnaTotalQuestionsHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Accepts null. equals and hashCode treat null as a distinct value, and reset sets it back to
   * null.
   */
  public QnaTotalQuestionsHolder_ totalQuestions(Integer totalQuestions) {
    onMutation();
    super.setTotalQuestions(totalQuestions);
    return this;
  }

  public Integer totalQuestions() {
    return super.getTotalQuestions();
  }

  public QnaTotalQuestionsHolder_ yourQuestionsCase(boolean yourQuestionsCase) {
    onMutation();
    super.setYourQuestionsCase(yourQuestionsCase);
    return this;
  }

  public boolean yourQuestionsCase() {
    return super.getYourQuestionsCase();
  }

  public QnaTotalQuestionsHolder_ color(int color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public int color() {
    return super.getColor();
  }

  @Override
  public QnaTotalQuestionsHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QnaTotalQuestionsHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QnaTotalQuestionsHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public QnaTotalQuestionsHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QnaTotalQuestionsHolder_ id(CharSequence key1, CharSequence... keys)
      {
    super.id(key1, keys);
    return this;
  }

  @Override
  public QnaTotalQuestionsHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public QnaTotalQuestionsHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public QnaTotalQuestionsHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public QnaTotalQuestionsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public QnaTotalQuestionsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QnaTotalQuestionsHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected QnaTotalQuestionsHolder.Holder createNewHolder() {
    // Each call returns a new QnaTotalQuestionsHolder.Holder for Epoxy to attach to a view holder.
    return new Holder();
  }

  @Override
  public QnaTotalQuestionsHolder_ reset() {
    // Clears the listeners and restores the defaults (null, false and 0) before the superclass
    // reset, so a reused model keeps none of its earlier settings.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTotalQuestions(null);
    super.setYourQuestionsCase(false);
    super.setColor(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof QnaTotalQuestionsHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    QnaTotalQuestionsHolder_ that = (QnaTotalQuestionsHolder_) o;
    // Listeners compare by presence only. Two models whose bound listeners are different non-null
    // objects are still equal, while a model with a listener and one without are not.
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
    // Null-safe: null matches only null, and two boxed counts of 5 match by value, not identity.
    if (getTotalQuestions() != null ? !getTotalQuestions().equals(that.getTotalQuestions()) : that.getTotalQuestions() != null) {
      return false;
    }
    if (getYourQuestionsCase() != that.getYourQuestionsCase()) {
      return false;
    }
    if (getColor() != that.getColor()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals field by field so that equal models hash alike. Each set listener adds 1 and
    // color adds its raw int. For example, with no listeners, a null count, false and color 0,
    // every step multiplies by 31 and adds 0, giving the superclass hash times 31 to the seventh
    // power, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTotalQuestions() != null ? getTotalQuestions().hashCode() : 0);
    result = 31 * result + (getYourQuestionsCase() ? 1 : 0);
    result = 31 * result + getColor();
    return result;
  }

  @Override
  public String toString() {
    // Prints the three properties first, then appends the superclass text.
    return "QnaTotalQuestionsHolder_{"
        + "totalQuestions=" + getTotalQuestions()
        + ", yourQuestionsCase=" + getYourQuestionsCase()
        + ", color=" + getColor()
        + "}"
        + super.toString();
  }
}
