/*
 * Adds listener hooks and chainable setters to a list row model that has no content field of its
 * own. Each listener setter calls onMutation first, and addTo registers the model with debug
 * validation, so once a controller holds the model Epoxy's checks reject later changes. During a
 * bind, handlePreBind checks state, the parent binds, and handlePostBind fires the bound listener
 * and checks again. unbind and both visibility callbacks pass their events on to whichever
 * listeners are set. With no data field, equals and hashCode depend only on the parent's state and
 * on which of the four listeners are present.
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

/**
 * Generated file. Do not modify!
 */
public class QnaUnansweredHolder_ extends QnaUnansweredHolder implements GeneratedModel<QnaUnansweredHolder.Holder>, QnaUnansweredHolderBuilder {
  /**
   * Null unless onBind supplied one; only its presence affects equality and hashing.
   */
  private OnModelBoundListener<QnaUnansweredHolder_, QnaUnansweredHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired from unbind after the parent's cleanup.
   */
  private OnModelUnboundListener<QnaUnansweredHolder_, QnaUnansweredHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Fired with the visibility state before the parent sees it.
   */
  private OnModelVisibilityStateChangedListener<QnaUnansweredHolder_, QnaUnansweredHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes for height and width before the parent does.
   */
  private OnModelVisibilityChangedListener<QnaUnansweredHolder_, QnaUnansweredHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public QnaUnansweredHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent's add must come first; the validation call then records the state that
    // handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QnaUnansweredHolder.Holder object, final int position) {
    // The check fails when the model was altered after being added, and the message marks that
    // window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final QnaUnansweredHolder.Holder object, int position) {
    // The listener runs before the check, so any edit it makes to this model during binding is
    // reported with the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public QnaUnansweredHolder_ onBind(OnModelBoundListener<QnaUnansweredHolder_, QnaUnansweredHolder.Holder> listener) {
    // Guarding before the assignment leaves the old listener in place when the mutation is
    // refused.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(QnaUnansweredHolder.Holder object) {
    // The listener fires only after the parent has unbound the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public QnaUnansweredHolder_ onUnbind(OnModelUnboundListener<QnaUnansweredHolder_, QnaUnansweredHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final QnaUnansweredHolder.Holder object) {
    // Listener first, then the parent; the order is the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QnaUnansweredHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QnaUnansweredHolder_, QnaUnansweredHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final QnaUnansweredHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public QnaUnansweredHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QnaUnansweredHolder_, QnaUnansweredHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QnaUnansweredHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QnaUnansweredHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QnaUnansweredHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QnaUnansweredHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QnaUnansweredHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public QnaUnansweredHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public QnaUnansweredHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public QnaUnansweredHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public QnaUnansweredHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public QnaUnansweredHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QnaUnansweredHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected QnaUnansweredHolder.Holder createNewHolder() {
    return new QnaUnansweredHolder.Holder();
  }

  @Override
  public QnaUnansweredHolder_ reset() {
    // Only listeners are cleared here, because this model has no content field; the parent then
    // resets the state it owns.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Objects of another class, such as the bare parent type, never compare equal.
    if (!(o instanceof QnaUnansweredHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    QnaUnansweredHolder_ that = (QnaUnansweredHolder_) o;
    // Presence checks only: replacing one non-null listener with another keeps the models equal,
    // so the diff sees no change.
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
    return true;
  }

  @Override
  public int hashCode() {
    // With a parent hash of 0 and only the bound listener set, the steps give 1, 31, 961 and then
    // 29791; setting any listener changes the result, while swapping one listener for another does
    // not.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints no fields of its own, only an empty pair of braces followed by the parent's
    // description.
    return "QnaUnansweredHolder_{" +
        "}" + super.toString();
  }
}
