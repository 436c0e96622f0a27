/*
 * Wraps ReviewItemHolder as an Epoxy model with fluent setters, value-based equality and lifecycle
 * hooks. A controller fills it through the ReviewItemHolderBuilder methods, each of which calls
 * onMutation before storing a value, and addTo then registers it with debug validation. While it
 * is bound, handlePreBind and handlePostBind check that no field changed between adding and
 * binding or during the bind. The optional listeners fire around bind, unbind and visibility
 * events. equals and hashCode feed Epoxy's diffing, so they decide when a row is rebound.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.Commentary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class ReviewItemHolder_ extends ReviewItemHolder implements GeneratedModel<ReviewItemHolder.Holder>, ReviewItemHolderBuilder {
  /**
   * Each optional listener is null until it is set and is cleared again by reset(). Only whether
   * it is set counts toward equals and hashCode.
   */
  private OnModelBoundListener<ReviewItemHolder_, ReviewItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReviewItemHolder_, ReviewItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReviewItemHolder_, ReviewItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReviewItemHolder_, ReviewItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReviewItemHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the model is added so Epoxy can later compare the model's state against its state
    // at this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, ReviewItemHolder.Holder object,
      final int position) {
    // Fails if a setter ran after addTo but before binding. The comparison goes through hashCode,
    // so replacing one non-null callback with another is not seen as a change.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReviewItemHolder.Holder object, int position) {
    // The bound listener runs before the second state check, so a listener that calls a setter
    // during bind is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewItemHolder_ onBind(
      OnModelBoundListener<ReviewItemHolder_, ReviewItemHolder.Holder> listener) {
    // onMutation comes before every field write, letting the base model detect a write made after
    // the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReviewItemHolder.Holder object) {
    // The base unbind runs before the listener, which is the reverse of the visibility hooks
    // below: those notify the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReviewItemHolder_ onUnbind(
      OnModelUnboundListener<ReviewItemHolder_, ReviewItemHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReviewItemHolder.Holder object) {
    // The listener is notified first, then the base implementation, and visibilityState is passed
    // through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewItemHolder_, ReviewItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReviewItemHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Percentages and pixel sizes are forwarded in the order the listener declares them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReviewItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewItemHolder_, ReviewItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewItemHolder_ productId(String productId) {
    onMutation();
    this.productId = productId;
    return this;
  }

  /**
   * Getters skip onMutation, so a read never counts as a change.
   */
  public String productId() {
    return this.productId;
  }

  @Override
  public ReviewItemHolder_ showDividerLine(boolean showDividerLine) {
    onMutation();
    // The divider flag and the like, dislike and count values sit behind superclass accessors, so
    // they are written through setters rather than fields.
    super.setShowDividerLine(showDividerLine);
    return this;
  }

  public boolean showDividerLine() {
    // Reads through the superclass getter, the same path equals and hashCode use.
    return super.getShowDividerLine();
  }

  @Override
  public ReviewItemHolder_ commentary(Commentary commentary) {
    onMutation();
    this.commentary = commentary;
    return this;
  }

  public Commentary commentary() {
    return this.commentary;
  }

  @Override
  public ReviewItemHolder_ feedbackClick(
      Function3<? super String, ? super String, ? super Function1<? super Boolean, Unit>, Unit> feedbackClick) {
    onMutation();
    this.feedbackClick = feedbackClick;
    return this;
  }

  public Function3<? super String, ? super String, ? super Function1<? super Boolean, Unit>, Unit> feedbackClick(
      ) {
    return this.feedbackClick;
  }

  @Override
  public ReviewItemHolder_ liked(Boolean liked) {
    onMutation();
    // Null is kept as a state of its own, and equals treats null and false as different values.
    super.setLiked(liked);
    return this;
  }

  public Boolean liked() {
    return super.getLiked();
  }

  @Override
  public ReviewItemHolder_ disliked(Boolean disliked) {
    onMutation();
    super.setDisliked(disliked);
    return this;
  }

  public Boolean disliked() {
    return super.getDisliked();
  }

  @Override
  public ReviewItemHolder_ positiveFeedbackCount(Integer positiveFeedbackCount) {
    onMutation();
    // The counts are boxed, and null and zero compare unequal, so a move from no count to 0 makes
    // the models differ.
    super.setPositiveFeedbackCount(positiveFeedbackCount);
    return this;
  }

  public Integer positiveFeedbackCount() {
    return super.getPositiveFeedbackCount();
  }

  @Override
  public ReviewItemHolder_ negativeFeedbackCount(Integer negativeFeedbackCount) {
    onMutation();
    super.setNegativeFeedbackCount(negativeFeedbackCount);
    return this;
  }

  public Integer negativeFeedbackCount() {
    return super.getNegativeFeedbackCount();
  }

  @Override
  public ReviewItemHolder_ toggleCommentaryExpandedState(
      Function1<? super String, Unit> toggleCommentaryExpandedState) {
    onMutation();
    this.toggleCommentaryExpandedState = toggleCommentaryExpandedState;
    return this;
  }

  public Function1<? super String, Unit> toggleCommentaryExpandedState() {
    return this.toggleCommentaryExpandedState;
  }

  @Override
  public ReviewItemHolder_ id(long id) {
    // The id overloads only forward to the base model and return this for chaining. They do not
    // call onMutation themselves.
    super.id(id);
    return this;
  }

  @Override
  public ReviewItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewItemHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReviewItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReviewItemHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ReviewItemHolder_ show() {
    // show, hide, layout and spanSizeOverride likewise forward to the base model and narrow the
    // return type to ReviewItemHolder_.
    super.show();
    return this;
  }

  @Override
  public ReviewItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReviewItemHolder.Holder createNewHolder() {
    // Epoxy calls this to create a fresh holder for a new view.
    return new ReviewItemHolder.Holder();
  }

  @Override
  public ReviewItemHolder_ reset() {
    // Restores every field to its starting value so that a reused instance carries nothing over.
    // Listeners, callbacks and boxed values go back to null, the divider flag goes back to false,
    // and then the base model resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.productId = null;
    super.setShowDividerLine(false);
    this.commentary = null;
    this.feedbackClick = null;
    super.setLiked(null);
    super.setDisliked(null);
    super.setPositiveFeedbackCount(null);
    super.setNegativeFeedbackCount(null);
    this.toggleCommentaryExpandedState = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity, type and the base model's fields before comparing this model's own values.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReviewItemHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReviewItemHolder_ that = (ReviewItemHolder_) o;
    // Listeners and callbacks compare only by whether they are set. Two models with different
    // non-null click handlers are therefore equal, and changing only a handler does not make them
    // differ.
    if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Data fields compare with equals, and null matches only null.
    if (productId != null ? !productId.equals(that.productId) : that.productId != null) {
      return false;
    }
    if (getShowDividerLine() != that.getShowDividerLine()) {
      return false;
    }
    if (commentary != null ? !commentary.equals(that.commentary) : that.commentary != null) {
      return false;
    }
    if ((this.feedbackClick == null) != (that.feedbackClick == null)) {
      return false;
    }
    if (getLiked() != null ? !getLiked().equals(that.getLiked()) : that.getLiked() != null) {
      return false;
    }
    if (getDisliked() != null ? !getDisliked().equals(that.getDisliked()) : that.getDisliked() != null) {
      return false;
    }
    if (getPositiveFeedbackCount() != null ? !getPositiveFeedbackCount().equals(that.getPositiveFeedbackCount()) : that.getPositiveFeedbackCount() != null) {
      return false;
    }
    if (getNegativeFeedbackCount() != null ? !getNegativeFeedbackCount().equals(that.getNegativeFeedbackCount()) : that.getNegativeFeedbackCount() != null) {
      return false;
    }
    if ((this.toggleCommentaryExpandedState == null) != (that.toggleCommentaryExpandedState == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each data field adds its hashCode, and each listener or callback adds 1 when
    // set, folded in as result = 31 * result + part. For example, if super.hashCode() is 5 and
    // only the bound listener is set, the first two steps give 31*5+1 = 156 and then 31*156+0 =
    // 4836.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (productId != null ? productId.hashCode() : 0);
    result = 31 * result + (getShowDividerLine() ? 1 : 0);
    result = 31 * result + (commentary != null ? commentary.hashCode() : 0);
    result = 31 * result + (feedbackClick != null ? 1 : 0);
    result = 31 * result + (getLiked() != null ? getLiked().hashCode() : 0);
    result = 31 * result + (getDisliked() != null ? getDisliked().hashCode() : 0);
    result = 31 * result + (getPositiveFeedbackCount() != null ? getPositiveFeedbackCount().hashCode() : 0);
    result = 31 * result + (getNegativeFeedbackCount() != null ? getNegativeFeedbackCount().hashCode() : 0);
    result = 31 * result + (toggleCommentaryExpandedState != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields, followed by the base model's text. Listeners and callbacks are
    // left out.
    return "ReviewItemHolder_{"
        + "productId=" + productId
        + ", showDividerLine=" + getShowDividerLine()
        + ", commentary=" + commentary
        + ", liked=" + getLiked()
        + ", disliked=" + getDisliked()
        + ", positiveFeedbackCount=" + getPositiveFeedbackCount()
        + ", negativeFeedbackCount=" + getNegativeFeedbackCount()
        + "}"
        + super.toString();
  }
}
