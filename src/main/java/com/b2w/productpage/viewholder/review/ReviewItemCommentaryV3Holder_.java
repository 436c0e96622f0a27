/*
 * Epoxy model for a review commentary row bound through a ViewBindingHolder. On top of
 * ReviewItemCommentaryV3Holder it adds a fluent builder, bind, unbind and visibility listener
 * hooks, and value-based equality. Each setter calls onMutation before writing, so Epoxy can
 * refuse changes to a model that is already added to a controller. It then stores the value either
 * directly in a superclass field (commentary, feedbackClick) or through a superclass setter. addTo
 * registers the model, and the pre-bind and post-bind hooks check that its state still matches
 * what was recorded then, so every field a setter writes must also appear in equals and hashCode.
 * reset returns every property to its default so the instance can be reused.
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
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Implementing the builder interface makes each chained setter return this concrete type.
 * Implementing GeneratedModel makes Epoxy call handlePreBind and handlePostBind around the
 * superclass bind.
 */
public class ReviewItemCommentaryV3Holder_ extends ReviewItemCommentaryV3Holder
    implements GeneratedModel<ViewBindingHolder>, ReviewItemCommentaryV3HolderBuilder {
  /**
   * The four listener fields stay null unless set through onBind, onUnbind or the two onVisibility
   * setters. reset clears them, and equals and hashCode look only at whether each one is null, not
   * at which listener it is.
   */
  private OnModelBoundListener<ReviewItemCommentaryV3Holder_, ViewBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<ReviewItemCommentaryV3Holder_, ViewBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ReviewItemCommentaryV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ReviewItemCommentaryV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model first. addWithDebugValidation then records the state that
    // the later validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // Runs before the view is bound. Epoxy's validation fails with this message if any field
    // folded into hashCode changed after addTo; position is passed only for the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs once the superclass bind has filled the view. The state check comes
    // after it, so a listener that mutates the model is caught too.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewItemCommentaryV3Holder_ onBind(
      OnModelBoundListener<ReviewItemCommentaryV3Holder_, ViewBindingHolder> onModelBoundListener_) {
    // onMutation comes before the assignment in every setter here, so a change that Epoxy rejects
    // leaves the field untouched.
    onMutation();
    this.onModelBoundListener = onModelBoundListener_;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbind runs first, so the unbound listener is called only after the base
    // class has done its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ReviewItemCommentaryV3Holder_ onUnbind(
      OnModelUnboundListener<ReviewItemCommentaryV3Holder_, ViewBindingHolder> onModelUnboundListener_) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener_;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // Here the listener is told before the superclass handles the new state, which is the reverse
    // of the order used in unbind.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewItemCommentaryV3Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewItemCommentaryV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ViewBindingHolder object) {
    // The visible percentages and the top and bottom bounds are passed to the listener unchanged,
    // in the listener's argument order, and then to the superclass.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public ReviewItemCommentaryV3Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewItemCommentaryV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener_) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ commentary(Commentary commentary) {
    onMutation();
    this.commentary = commentary;
    return this;
  }

  public Commentary commentary() {
    return commentary;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ liked(boolean liked) {
    onMutation();
    // The boolean and Integer properties from here on are stored through superclass setters and
    // read back through its getters. Each pair adds only the mutation check and chaining.
    super.setLiked(liked);
    return this;
  }

  public boolean liked() {
    return super.getLiked();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ disliked(boolean disliked) {
    onMutation();
    super.setDisliked(disliked);
    return this;
  }

  public boolean disliked() {
    return super.getDisliked();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ positiveFeedbackCount(Integer positiveFeedbackCount) {
    onMutation();
    super.setPositiveFeedbackCount(positiveFeedbackCount);
    return this;
  }

  public Integer positiveFeedbackCount() {
    return super.getPositiveFeedbackCount();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ negativeFeedbackCount(Integer negativeFeedbackCount) {
    onMutation();
    super.setNegativeFeedbackCount(negativeFeedbackCount);
    return this;
  }

  public Integer negativeFeedbackCount() {
    return super.getNegativeFeedbackCount();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ feedbackClick(
      Function3<? super java.lang.String, ? super java.lang.String, ? super Function1<? super java.lang.Boolean, kotlin.Unit>, kotlin.Unit> feedbackClick) {
    // The callback takes two strings and a function that accepts a Boolean. Only whether it is
    // null counts in equals and hashCode, so replacing one non-null lambda with another does not
    // make the model differ or trigger the changed-state check.
    onMutation();
    this.feedbackClick = feedbackClick;
    return this;
  }

  public Function3<? super java.lang.String, ? super java.lang.String, ? super Function1<? super java.lang.Boolean, kotlin.Unit>, kotlin.Unit> feedbackClick(
      ) {
    return feedbackClick;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ showDividersLeftRight(boolean showDividersLeftRight) {
    onMutation();
    super.setShowDividersLeftRight(showDividersLeftRight);
    return this;
  }

  public boolean showDividersLeftRight() {
    return super.getShowDividersLeftRight();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ showBackgroundWithCorners(boolean showBackgroundWithCorners) {
    onMutation();
    super.setShowBackgroundWithCorners(showBackgroundWithCorners);
    return this;
  }

  public boolean showBackgroundWithCorners() {
    return super.getShowBackgroundWithCorners();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ currentScreen(String currentScreen) {
    onMutation();
    super.setCurrentScreen(currentScreen);
    return this;
  }

  public String currentScreen() {
    return super.getCurrentScreen();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ horizontalMargin(int margin) {
    // horizontalMargin and verticalMargin are primitive ints that reset to 0. The four side
    // margins are Integers that reset to null.
    onMutation();
    super.setHorizontalMargin(margin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ verticalMargin(int margin) {
    onMutation();
    super.setVerticalMargin(margin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ startMargin(Integer margin) {
    onMutation();
    super.setStartMargin(margin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ endMargin(Integer margin) {
    onMutation();
    super.setEndMargin(margin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ topMargin(Integer margin) {
    onMutation();
    super.setTopMargin(margin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ bottomMargin(Integer margin) {
    onMutation();
    super.setBottomMargin(margin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ overrideHorizontalMargin(boolean shouldOverrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(shouldOverrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ backgroundColor(Integer colorResId) {
    // backgroundColor, backgroundColorId and useColorResourceId are three independent properties.
    // Nothing in this class checks them against each other.
    onMutation();
    super.setBackgroundColor(colorResId);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public ReviewItemCommentaryV3Holder_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide only forward to EpoxyModel and
    // narrow the return type. They skip onMutation here, so any mutation check is left to the
    // superclass.
    super.id(id);
    return this;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ layout(int viewLayoutRes) {
    super.layout(viewLayoutRes);
    return this;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReviewItemCommentaryV3Holder_ reset() {
    // Listeners, callbacks, commentary, the Integer properties and currentScreen go to null,
    // booleans go to false, and the two int margins go to 0. super.reset runs last, after this
    // class's own fields are cleared.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.commentary = null;
    super.setLiked(false);
    super.setDisliked(false);
    super.setPositiveFeedbackCount(null);
    super.setNegativeFeedbackCount(null);
    this.feedbackClick = null;
    super.setShowDividersLeftRight(false);
    super.setShowBackgroundWithCorners(false);
    super.setCurrentScreen(null);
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
    // super.equals decides first on the base model's fields. Then each property is compared:
    // listeners and feedbackClick by null-ness only, objects with a null-safe equals, and
    // primitives with !=. This set of fields must stay the same as the one hashCode uses, so that
    // equal models hash alike.
    if (o == this) return true;
    if (!(o instanceof ReviewItemCommentaryV3Holder_)) return false;
    if (!super.equals(o)) return false;
    ReviewItemCommentaryV3Holder_ that = (ReviewItemCommentaryV3Holder_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: two null commentaries are equal, a null and a non-null one are not,
    // and otherwise Commentary.equals decides.
    if (commentary != null ? !commentary.equals(that.commentary) : that.commentary != null) {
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
    if ((feedbackClick == null) != (that.feedbackClick == null)) {
      return false;
    }
    if (getShowDividersLeftRight() != that.getShowDividersLeftRight()) {
      return false;
    }
    if (getShowBackgroundWithCorners() != that.getShowBackgroundWithCorners()) {
      return false;
    }
    if (getCurrentScreen() != null ? !getCurrentScreen().equals(that.getCurrentScreen()) : that.getCurrentScreen() != null) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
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
    // Each step multiplies by 31 and adds the next field's hash, counting a true boolean or a
    // non-null listener as 1. For example, if super gives 7 and only onModelBoundListener is set,
    // the result is 7*31+1 = 218, then 218*31+0 = 6758 after the null unbound listener. Overflow
    // wraps in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (commentary != null ? commentary.hashCode() : 0);
    result = 31 * result + (getLiked() ? 1 : 0);
    result = 31 * result + (getDisliked() ? 1 : 0);
    result = 31 * result + (getPositiveFeedbackCount() != null ? getPositiveFeedbackCount().hashCode() : 0);
    result = 31 * result + (getNegativeFeedbackCount() != null ? getNegativeFeedbackCount().hashCode() : 0);
    result = 31 * result + (feedbackClick != null ? 1 : 0);
    result = 31 * result + (getShowDividersLeftRight() ? 1 : 0);
    result = 31 * result + (getShowBackgroundWithCorners() ? 1 : 0);
    result = 31 * result + (getCurrentScreen() != null ? getCurrentScreen().hashCode() : 0);
    // The int margins are added directly as their own hash, so a margin of 8 adds 8 at this step.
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
    // Lists only the data properties; the four listeners and feedbackClick are left out.
    // super.toString is appended after the closing brace.
    return "ReviewItemCommentaryV3Holder_{"
        + "commentary=" + commentary
        + ", liked=" + getLiked()
        + ", disliked=" + getDisliked()
        + ", positiveFeedbackCount=" + getPositiveFeedbackCount()
        + ", negativeFeedbackCount=" + getNegativeFeedbackCount()
        + ", showDividersLeftRight=" + getShowDividersLeftRight()
        + ", showBackgroundWithCorners=" + getShowBackgroundWithCorners()
        + ", currentScreen=" + getCurrentScreen()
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
