/*
 * Epoxy model built on WriteQuestionButtonHolder that adds optional bound, unbound and visibility
 * listeners, chaining setters and value equality. Callers set the click action, showHeader and
 * totalQuestions through setters that each call onMutation first, then add the model to an
 * EpoxyController, where addTo also runs debug validation. At bind time handlePreBind and
 * handlePostBind check that the state has not changed since the add, and each listener, when set,
 * fires next to the matching superclass callback. equals and hashCode compare the three properties
 * by value but the listeners only by whether they are set.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WriteQuestionButtonHolder_ extends WriteQuestionButtonHolder implements GeneratedModel<WriteQuestionButtonHolder.Holder>, WriteQuestionButtonHolderBuilder {
  /**
   * Optional; null means no callback. Only its presence affects equals and hashCode, never which
   * listener it is.
   */
  private OnModelBoundListener<WriteQuestionButtonHolder_, WriteQuestionButtonHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WriteQuestionButtonHolder_, WriteQuestionButtonHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WriteQuestionButtonHolder_, WriteQuestionButtonHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WriteQuestionButtonHolder_, WriteQuestionButtonHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and ties the model into the controller's debug checks; the validate
    // calls in the bind hooks compare against the state seen at this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WriteQuestionButtonHolder.Holder object, final int position) {
    // Runs before binding, so a change to any field that counts in hashCode, made after the model
    // was added, is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WriteQuestionButtonHolder.Holder object, int position) {
    // The listener runs before the check below, so a listener that mutates the model is also
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check covers changes made by the bind itself or by the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WriteQuestionButtonHolder_ onBind(
      OnModelBoundListener<WriteQuestionButtonHolder_, WriteQuestionButtonHolder.Holder> listener) {
    // onMutation comes before the write so that a change to a model already added to a controller
    // is flagged before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WriteQuestionButtonHolder.Holder object) {
    // The superclass unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WriteQuestionButtonHolder_ onUnbind(
      OnModelUnboundListener<WriteQuestionButtonHolder_, WriteQuestionButtonHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WriteQuestionButtonHolder.Holder object) {
    // Here the listener is called before the superclass handler, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WriteQuestionButtonHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WriteQuestionButtonHolder_, WriteQuestionButtonHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WriteQuestionButtonHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WriteQuestionButtonHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WriteQuestionButtonHolder_, WriteQuestionButtonHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WriteQuestionButtonHolder_ sendQuestionClick(Function0<Unit> sendQuestionClick) {
    onMutation();
    // Unlike the listeners, equals compares this value with equals(), so two different function
    // objects make the models unequal unless the function type defines its own equality.
    this.sendQuestionClick = sendQuestionClick;
    return this;
  }

  public Function0<Unit> sendQuestionClick() {
    return this.sendQuestionClick;
  }

  @Override
  public WriteQuestionButtonHolder_ showHeader(boolean showHeader) {
    onMutation();
    // The value is kept through the superclass setter, and showHeader() reads it back through the
    // matching getter.
    super.setShowHeader(showHeader);
    return this;
  }

  public boolean showHeader() {
    return super.getShowHeader();
  }

  @Override
  public WriteQuestionButtonHolder_ totalQuestions(Integer totalQuestions) {
    onMutation();
    // Nullable; null is the reset value, and equals and hashCode treat null as its own case.
    super.setTotalQuestions(totalQuestions);
    return this;
  }

  public Integer totalQuestions() {
    return super.getTotalQuestions();
  }

  @Override
  public WriteQuestionButtonHolder_ id(long id) {
    // The id, layout, span and visibility overloads only delegate and narrow the return type for
    // chaining; unlike the property setters, none of them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public WriteQuestionButtonHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WriteQuestionButtonHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WriteQuestionButtonHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WriteQuestionButtonHolder_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public WriteQuestionButtonHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WriteQuestionButtonHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WriteQuestionButtonHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public WriteQuestionButtonHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public WriteQuestionButtonHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WriteQuestionButtonHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected WriteQuestionButtonHolder.Holder createNewHolder() {
    // Each call returns a new Holder from its no-argument constructor.
    return new WriteQuestionButtonHolder.Holder();
  }

  @Override
  public WriteQuestionButtonHolder_ reset() {
    // Returns every field this class handles to its default (all four listeners and the click
    // action to null, showHeader to false, totalQuestions to null) before the superclass reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.sendQuestionClick = null;
    super.setShowHeader(false);
    super.setTotalQuestions(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WriteQuestionButtonHolder_)) {
      return false;
    }
    // Base-model equality must hold before the fields below are compared.
    if (!super.equals(o)) {
      return false;
    }
    WriteQuestionButtonHolder_ that = (WriteQuestionButtonHolder_) o;
    // Comparing null against non-null means two models with different non-null listeners still
    // count as equal.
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
    // Null-safe: both null counts as equal, one null does not.
    if (sendQuestionClick != null ? !sendQuestionClick.equals(that.sendQuestionClick) : that.sendQuestionClick != null) {
      return false;
    }
    if (getShowHeader() != that.getShowHeader()) {
      return false;
    }
    if (getTotalQuestions() != null ? !getTotalQuestions().equals(that.getTotalQuestions()) : that.getTotalQuestions() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0, so with just the bound listener set this
    // step yields 31 * result + 1 no matter which listener it is.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Uses the function object's own hashCode, which keeps hashCode consistent with the equals()
    // comparison above.
    result = 31 * result + (sendQuestionClick != null ? sendQuestionClick.hashCode() : 0);
    result = 31 * result + (getShowHeader() ? 1 : 0);
    result = 31 * result + (getTotalQuestions() != null ? getTotalQuestions().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text shows only showHeader and totalQuestions; the listeners and the click action are
    // left out.
    return "WriteQuestionButtonHolder_{"
        + "showHeader=" + getShowHeader()
        + ", totalQuestions=" + getTotalQuestions()
        + "}"
        + super.toString();
  }
}
