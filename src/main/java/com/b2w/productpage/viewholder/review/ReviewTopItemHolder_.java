/*
 * Wraps ReviewTopItemHolder as an Epoxy model with a no-argument report click callback and an
 * enableReportButton flag, plus four optional bind, unbind and visibility listeners. The flag
 * lives in the superclass and is reached through its setter and getter, while reportClick is
 * assigned directly. addTo records the model's state, and checks before and after each bind
 * compare against it, so setters call onMutation and must run before the model is added. equals
 * and hashCode count the flag by value but count reportClick and the listeners only by whether
 * they are set.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public class ReviewTopItemHolder_ extends ReviewTopItemHolder implements GeneratedModel<ReviewTopItemHolder.Holder>, ReviewTopItemHolderBuilder {
  /**
   * Called in handlePostBind after the view is bound; two models differ here only if one has a
   * listener and the other does not.
   */
  private OnModelBoundListener<ReviewTopItemHolder_, ReviewTopItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called in unbind after the superclass has finished with the holder.
   */
  private OnModelUnboundListener<ReviewTopItemHolder_, ReviewTopItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state int before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<ReviewTopItemHolder_, ReviewTopItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<ReviewTopItemHolder_, ReviewTopItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReviewTopItemHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug validation records the state that the checks in handlePreBind and handlePostBind
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReviewTopItemHolder.Holder object, final int position) {
    // Throws if a setter changed the model between being added and being bound at this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReviewTopItemHolder.Holder object, int position) {
    // The post-bind check runs after the listener, so it covers the whole bind pass.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewTopItemHolder_ onBind(OnModelBoundListener<ReviewTopItemHolder_, ReviewTopItemHolder.Holder> listener) {
    // onMutation runs first so that a change to a model already in a controller is rejected before
    // the listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReviewTopItemHolder.Holder object) {
    // The superclass unbinds first, and then the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReviewTopItemHolder_ onUnbind(OnModelUnboundListener<ReviewTopItemHolder_, ReviewTopItemHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ReviewTopItemHolder.Holder object) {
    // The listener is told before the superclass reacts to the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewTopItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewTopItemHolder_, ReviewTopItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ReviewTopItemHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReviewTopItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewTopItemHolder_, ReviewTopItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewTopItemHolder_ reportClick(Function0<Unit> reportClick) {
    // reportClick takes no argument and returns Unit. Swapping one non-null lambda for another
    // leaves equals and hashCode unchanged, so Epoxy does not see the change.
    onMutation();
    this.reportClick = reportClick;
    return this;
  }

  public Function0<Unit> reportClick() {
    return reportClick;
  }

  @Override
  public ReviewTopItemHolder_ enableReportButton(boolean enableReportButton) {
    onMutation();
    // The flag is kept in the superclass. Because it takes part in equals and hashCode, toggling
    // it makes Epoxy rebind the model.
    super.setEnableReportButton(enableReportButton);
    return this;
  }

  public boolean enableReportButton() {
    return super.getEnableReportButton();
  }

  @Override
  public ReviewTopItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReviewTopItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewTopItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewTopItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewTopItemHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReviewTopItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewTopItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReviewTopItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReviewTopItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewTopItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewTopItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReviewTopItemHolder.Holder createNewHolder() {
    // Epoxy calls this to create a fresh holder when this model's view is built.
    return new ReviewTopItemHolder.Holder();
  }

  @Override
  public ReviewTopItemHolder_ reset() {
    // Listeners and reportClick go back to null and the flag back to false before super.reset,
    // leaving no state from earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.reportClick = null;
    super.setEnableReportButton(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReviewTopItemHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReviewTopItemHolder_ that = (ReviewTopItemHolder_) o;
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
    // Only whether a callback is set is compared, never which callback it is.
    if ((reportClick == null) != (that.reportClick == null)) {
      return false;
    }
    // The flag is compared by value through the getter.
    if (getEnableReportButton() != that.getEnableReportButton()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term is folded in as 31 * result + term. For example, with only reportClick set and the
    // flag true, the last two steps add 1 and then 1 to the running result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (reportClick != null ? 1 : 0);
    result = 31 * result + (getEnableReportButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints reportClick and the flag, followed by the superclass's description.
    return "ReviewTopItemHolder_{" +
        "reportClick=" + reportClick +
        ", enableReportButton=" + getEnableReportButton() +
        "}" + super.toString();
  }
}
