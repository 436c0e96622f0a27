/*
 * Epoxy model for one product review entry. It keeps the review data and callbacks on top of
 * ReviewItemHolder and exposes them as chainable setters for an EpoxyController. Each data or
 * listener setter calls onMutation() before writing, so Epoxy can notice changes made after the
 * model was added. addTo records the model's state, and handlePreBind and handlePostBind check the
 * model against that record around each bind. Four optional listeners are fired from the bind,
 * unbind and visibility callbacks. equals and hashCode compare data by value but compare callbacks
 * only by whether they are present.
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
import com.b2w.productpage.model.review.Commentary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class ReviewItemHolder_ extends ReviewItemHolder
    implements GeneratedModel<ReviewItemHolder.Holder>, ReviewItemHolderBuilder {
  /**
   * Each of these four listener fields is null until its setter runs, and reset clears all of
   * them. Only whether they are null takes part in equals and hashCode.
   */
  private OnModelBoundListener<ReviewItemHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReviewItemHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReviewItemHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReviewItemHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the model is already attached when its state is recorded.
    // handlePreBind and handlePostBind later compare the model against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    // Fails with this message if a setter changed the model between addTo and this bind. The
    // position is passed along so the error can point at the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the listener has run, so a bound listener that mutates the model is
    // reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewItemHolder_ onBind(
      OnModelBoundListener<ReviewItemHolder_, Holder> onModelBoundListener) {
    // Registering a listener counts as a mutation because listener presence is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base class does its own unbind work first, and the listener is called afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReviewItemHolder_ onUnbind(
      OnModelUnboundListener<ReviewItemHolder_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Here the listener is told first, and the base class handles the new visibility state
    // afterwards.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewItemHolder_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // As with the state callback, the listener sees the visible percentages and pixel sizes before
    // the base class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReviewItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewItemHolder_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ReviewItemHolder_ productId(String productId) {
    onMutation();
    // productId, commentary and feedbackClick are stored straight into inherited fields. The liked
    // through likeDislikeEnabled values below instead go through the superclass setters and
    // getters.
    this.productId = productId;
    return this;
  }

  public String productId() {
    return productId;
  }

  @Override
  public ReviewItemHolder_ commentary(Commentary commentary) {
    onMutation();
    this.commentary = commentary;
    return this;
  }

  public Commentary commentary() {
    return commentary;
  }

  /**
   * The callback takes two Strings and a Function1 that accepts a Boolean. Only whether it is null
   * counts in equals and hashCode, so swapping one lambda for another does not by itself change
   * equality.
   */
  @Override
  public ReviewItemHolder_ feedbackClick(
      Function3<? super String, ? super String, ? super Function1<? super Boolean, Unit>, Unit> feedbackClick) {
    onMutation();
    this.feedbackClick = feedbackClick;
    return this;
  }

  public Function3<? super String, ? super String, ? super Function1<? super Boolean, Unit>, Unit> feedbackClick(
      ) {
    return feedbackClick;
  }

  @Override
  public ReviewItemHolder_ liked(boolean liked) {
    onMutation();
    // The value goes through the inherited setter rather than a field, so any logic in setLiked
    // also applies here.
    super.setLiked(liked);
    return this;
  }

  public boolean liked() {
    return super.getLiked();
  }

  @Override
  public ReviewItemHolder_ disliked(boolean disliked) {
    onMutation();
    super.setDisliked(disliked);
    return this;
  }

  public boolean disliked() {
    return super.getDisliked();
  }

  @Override
  public ReviewItemHolder_ positiveFeedbackCount(Integer positiveFeedbackCount) {
    // The count is a boxed Integer, so null is allowed. reset sets it back to null, and equals
    // treats two nulls as equal.
    onMutation();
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
  public ReviewItemHolder_ currentScreen(String currentScreen) {
    onMutation();
    super.setCurrentScreen(currentScreen);
    return this;
  }

  public String currentScreen() {
    return super.getCurrentScreen();
  }

  @Override
  public ReviewItemHolder_ likeDislikeEnabled(boolean likeDislikeEnabled) {
    onMutation();
    super.setLikeDislikeEnabled(likeDislikeEnabled);
    return this;
  }

  public boolean likeDislikeEnabled() {
    return super.getLikeDislikeEnabled();
  }

  @Override
  public ReviewItemHolder_ id(long id) {
    // The id, layout, span and show/hide overrides only narrow the return type to
    // ReviewItemHolder_ so chained calls keep the full builder. They make no onMutation call of
    // their own here.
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
  public ReviewItemHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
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
  public ReviewItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReviewItemHolder_ show() {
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
  protected Holder createNewHolder() {
    // Epoxy calls this to create a fresh holder, an instance of the Holder class nested in
    // ReviewItemHolder.
    return new Holder();
  }

  @Override
  public ReviewItemHolder_ reset() {
    // Clears everything this class adds. Listeners and the three direct fields become null, flags
    // become false, and the counts and screen become null. super.reset() then clears the base
    // model state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.productId = null;
    this.commentary = null;
    this.feedbackClick = null;
    super.setLiked(false);
    super.setDisliked(false);
    super.setPositiveFeedbackCount(null);
    super.setNegativeFeedbackCount(null);
    super.setCurrentScreen(null);
    super.setLikeDislikeEnabled(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReviewItemHolder_)) {
      return false;
    }
    // The superclass comparison runs first and covers the base model state before the fields here
    // are checked.
    if (!super.equals(o)) {
      return false;
    }
    ReviewItemHolder_ that = (ReviewItemHolder_) o;
    // Listeners count only by presence. Two models whose bound listeners are different non-null
    // objects still pass this check.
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
    // This is a null-safe value comparison: the check passes when both values are null or when
    // productId.equals holds.
    if (productId != null ? !productId.equals(that.productId) : that.productId != null) {
      return false;
    }
    if (commentary != null ? !commentary.equals(that.commentary) : that.commentary != null) {
      return false;
    }
    if ((feedbackClick == null) != (that.feedbackClick == null)) {
      return false;
    }
    if (getLiked() != that.getLiked()) {
      return false;
    }
    if (getDisliked() != that.getDisliked()) {
      return false;
    }
    if (getPositiveFeedbackCount() != null ? !getPositiveFeedbackCount().equals(that.getPositiveFeedbackCount()) : that.getPositiveFeedbackCount() != null) {
      return false;
    }
    if (getNegativeFeedbackCount() != null ? !getNegativeFeedbackCount().equals(that.getNegativeFeedbackCount()) : that.getNegativeFeedbackCount() != null) {
      return false;
    }
    if (getCurrentScreen() != null ? !getCurrentScreen().equals(that.getCurrentScreen()) : that.getCurrentScreen() != null) {
      return false;
    }
    if (getLikeDislikeEnabled() != that.getLikeDislikeEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step folds one field into result as 31 * result + h, using the same fields equals
    // checks so that equal models hash alike. For example, with result r so far, a set bound
    // listener gives 31*r + 1 and an absent one gives 31*r.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (productId != null ? productId.hashCode() : 0);
    result = 31 * result + (commentary != null ? commentary.hashCode() : 0);
    // The reversed test still yields 1 when the callback is present and 0 when it is absent, the
    // same as the listener lines.
    result = 31 * result + (feedbackClick == null ? 0 : 1);
    result = 31 * result + (getLiked() ? 1 : 0);
    result = 31 * result + (getDisliked() ? 1 : 0);
    result = 31 * result + (getPositiveFeedbackCount() != null ? getPositiveFeedbackCount().hashCode() : 0);
    result = 31 * result + (getNegativeFeedbackCount() != null ? getNegativeFeedbackCount().hashCode() : 0);
    result = 31 * result + (getCurrentScreen() != null ? getCurrentScreen().hashCode() : 0);
    result = 31 * result + (getLikeDislikeEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and feedbackClick are left out of the text, and the base model's own string is
    // appended after the closing brace.
    return "ReviewItemHolder_{"
        + "productId=" + productId
        + ", commentary=" + commentary
        + ", liked=" + getLiked()
        + ", disliked=" + getDisliked()
        + ", positiveFeedbackCount=" + getPositiveFeedbackCount()
        + ", negativeFeedbackCount=" + getNegativeFeedbackCount()
        + ", currentScreen=" + getCurrentScreen()
        + ", likeDislikeEnabled=" + getLikeDislikeEnabled()
        + "}"
        + super.toString();
  }
}
