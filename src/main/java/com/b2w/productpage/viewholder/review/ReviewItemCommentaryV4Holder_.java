/*
 * Adds the model machinery to the commentary review row: chained setters that store each display
 * value and callback, four optional bind, unbind and visibility listeners, and the equals and
 * hashCode pair that Epoxy uses to diff models. Each field and listener setter calls onMutation
 * before it writes, so values are meant to be set while the model is being built, before it is
 * handed to a controller. addTo records the model's state, and handlePreBind and handlePostBind
 * then check that this state has not changed by the time the view is bound. Flags, counts,
 * margins, colors and currentScreen are kept by the superclass and reached through its getters and
 * setters. The commentary and the three click callbacks are assigned directly to inherited fields.
 * reset puts every value back to its default so the instance can be filled again.
 */
package com.b2w.productpage.viewholder.review;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.Commentary;

import io.galvidor.red.REDButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Serves both as the Epoxy model and as the builder interface a controller uses, so every setter
 * returns this concrete type to keep a call chain going.
 */
public class ReviewItemCommentaryV4Holder_ extends ReviewItemCommentaryV4Holder implements GeneratedModel<View>, ReviewItemCommentaryV4HolderBuilder {
  /**
   * Each listener stays null until its setter runs. equals and hashCode look only at whether it is
   * set, never at which listener it is, and reset clears all four.
   */
  private OnModelBoundListener<ReviewItemCommentaryV4Holder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReviewItemCommentaryV4Holder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReviewItemCommentaryV4Holder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReviewItemCommentaryV4Holder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model must be added to the controller first. The debug step then records the state that
    // the later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Throws if any value that feeds hashCode changed after addTo. The diff was computed from the
    // values at add time, so a later change would leave the view out of step with the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // the bind is caught by the validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewItemCommentaryV4Holder_ onBind(
      OnModelBoundListener<ReviewItemCommentaryV4Holder_, View> listener) {
    // Setting a listener counts as a mutation, because its presence or absence takes part in
    // equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // Superclass cleanup runs before the listener is told about the unbind. The two visibility
    // methods use the opposite order and notify their listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReviewItemCommentaryV4Holder_ onUnbind(
      OnModelUnboundListener<ReviewItemCommentaryV4Holder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // The listener sees the new state before the superclass handles the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewItemCommentaryV4Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewItemCommentaryV4Holder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // All four measurements are forwarded unchanged, together with this model and its view.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReviewItemCommentaryV4Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewItemCommentaryV4Holder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ commentary(Commentary commentary) {
    // Written to the inherited field rather than through a superclass setter. equals compares it
    // with Commentary.equals, so the content of the commentary decides whether the row changed.
    onMutation();
    this.commentary = commentary;
    return this;
  }

  public Commentary commentary() {
    return commentary;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ liked(boolean liked) {
    onMutation();
    // The liked flag is kept by the superclass, so it is written through its setter. The same
    // holds for every property below that goes through super.
    super.setLiked (liked);
    return this;
  }

  public boolean liked() {
    return super.getLiked();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ disliked(boolean disliked) {
    onMutation();
    super.setDisliked (disliked);
    return this;
  }

  public boolean disliked() {
    return super.getDisliked();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ positiveFeedbackCount(Integer positiveFeedbackCount) {
    onMutation();
    // Null is allowed and is the value that reset restores. equals treats two nulls as equal and
    // compares non-null counts by value.
    super.setPositiveFeedbackCount (positiveFeedbackCount);
    return this;
  }

  public Integer positiveFeedbackCount() {
    return super.getPositiveFeedbackCount();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ negativeFeedbackCount(Integer negativeFeedbackCount) {
    onMutation();
    super.setNegativeFeedbackCount (negativeFeedbackCount);
    return this;
  }

  public Integer negativeFeedbackCount() {
    return super.getNegativeFeedbackCount();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ feedbackClick(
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
  public ReviewItemCommentaryV4Holder_ showDividersLeftRight(boolean showDividersLeftRight) {
    // Layout flags default to false after reset, and equals compares them directly.
    onMutation();
    super.setShowDividersLeftRight (showDividersLeftRight);
    return this;
  }

  public boolean showDividersLeftRight() {
    return super.getShowDividersLeftRight();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ showBackgroundWithCorners(boolean showBackgroundWithCorners) {
    onMutation();
    super.setShowBackgroundWithCorners (showBackgroundWithCorners);
    return this;
  }

  public boolean showBackgroundWithCorners() {
    return super.getShowBackgroundWithCorners();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ currentScreen(String currentScreen) {
    // The screen name is nullable and is compared with String.equals. A change in it alone is
    // enough to make the model unequal and trigger a rebind.
    onMutation();
    super.setCurrentScreen (currentScreen);
    return this;
  }

  public String currentScreen() {
    return super.getCurrentScreen();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ seeMoreListener(
      Function2<? super Commentary, ? super String, Unit> seeMoreListener) {
    onMutation();
    this.seeMoreListener = seeMoreListener;
    return this;
  }

  public Function2<? super Commentary, ? super String, Unit> seeMoreListener() {
    return seeMoreListener;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ onTooltipReviewCommentary(
      Function1<? super REDButton, Unit> onTooltipReviewCommentary) {
    onMutation();
    this.onTooltipReviewCommentary = onTooltipReviewCommentary;
    return this;
  }

  public Function1<? super REDButton, Unit> onTooltipReviewCommentary() {
    return onTooltipReviewCommentary;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ margin(Integer margin) {
    // Every margin property is a nullable Integer, null after reset, and each one is compared by
    // value in equals.
    onMutation();
    super.setMargin (margin);
    return this;
  }

  public Integer margin() {
    return super.getMargin();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin (horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ verticalMargin(Integer verticalMargin) {
    onMutation();
    super.setVerticalMargin (verticalMargin);
    return this;
  }

  public Integer verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin (startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin (endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin (topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin (bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ backgroundColor(Integer backgroundColor) {
    // The color and the color resource are stored as two separate nullable values. Both take part
    // in equals, so setting either one alters the diff.
    onMutation();
    super.setBackgroundColor (backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ backgroundColorRes(Integer backgroundColorRes) {
    onMutation();
    super.setBackgroundColorRes (backgroundColorRes);
    return this;
  }

  public Integer backgroundColorRes() {
    return super.getBackgroundColorRes();
  }

  @Override
  public ReviewItemCommentaryV4Holder_ id(long id) {
    // The id overloads only narrow the return type for chaining. EpoxyModel stores the id itself.
    super.id(id);
    return this;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReviewItemCommentaryV4Holder_ reset() {
    // Listeners are cleared first. Then each property goes back to false for flags or null for
    // objects and callbacks, which are the same defaults that equals and hashCode treat as unset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.commentary = null;
    super.setLiked (false);
    super.setDisliked (false);
    super.setPositiveFeedbackCount (null);
    super.setNegativeFeedbackCount (null);
    this.feedbackClick = null;
    super.setShowDividersLeftRight (false);
    super.setShowBackgroundWithCorners (false);
    super.setCurrentScreen (null);
    this.seeMoreListener = null;
    this.onTooltipReviewCommentary = null;
    super.setMargin (null);
    super.setHorizontalMargin (null);
    super.setVerticalMargin (null);
    super.setStartMargin (null);
    super.setEndMargin (null);
    super.setTopMargin (null);
    super.setBottomMargin (null);
    super.setBackgroundColor (null);
    super.setBackgroundColorRes (null);
    // Runs last, so EpoxyModel's own state is reset after the fields here.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance short-circuits. A different class or unequal EpoxyModel state fails before any
    // field here is read.
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReviewItemCommentaryV4Holder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReviewItemCommentaryV4Holder_ that = (ReviewItemCommentaryV4Holder_) o;
    // Listeners are compared by presence only. Two models whose listeners are both non-null are
    // equal even if the lambdas differ, so a fresh lambda on each build does not force a rebind.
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
    // Null matches only null. Otherwise Commentary.equals decides.
    if (commentary != null ? !commentary.equals(that.commentary) : that.commentary != null) {
      return false;
    }
    // Primitive booleans compare directly with no null case.
    if (getLiked() != that.getLiked()) {
      return false;
    }
    if (getDisliked() != that.getDisliked()) {
      return false;
    }
    // Boxed Integers are compared with equals, not ==, so two separate Integer objects both
    // holding 500 still match. A null count matches only another null.
    if (getPositiveFeedbackCount() != null ? !getPositiveFeedbackCount().equals(that.getPositiveFeedbackCount()) : that.getPositiveFeedbackCount() != null) {
      return false;
    }
    if (getNegativeFeedbackCount() != null ? !getNegativeFeedbackCount().equals(that.getNegativeFeedbackCount()) : that.getNegativeFeedbackCount() != null) {
      return false;
    }
    // Callbacks follow the same presence-only rule as the listeners above.
    if ((feedbackClick == null) != (that.feedbackClick == null)) {
      return false;
    }
    if (getShowDividersLeftRight() != that.getShowDividersLeftRight()) {
      return false;
    }
    if (getShowBackgroundWithCorners() != that.getShowBackgroundWithCorners()) {
      return false;
    }
    // A change in currentScreen alone is enough to make the models differ.
    if (getCurrentScreen() != null ? !getCurrentScreen().equals(that.getCurrentScreen()) : that.getCurrentScreen() != null) {
      return false;
    }
    if ((seeMoreListener == null) != (that.seeMoreListener == null)) {
      return false;
    }
    if ((onTooltipReviewCommentary == null) != (that.onTooltipReviewCommentary == null)) {
      return false;
    }
    // Every margin and color value that follows is nullable and uses the same null-safe comparison
    // as the feedback counts.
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
    // Starts from the EpoxyModel hash and folds in each field in the same order as equals, using
    // the multiplier 31.
    int result = super.hashCode();
    // Listeners and callbacks add 1 if set and 0 if not, which matches their presence-only
    // equality. Example: with a super hash of 7 and only the bound listener set, this line gives
    // 31*7+1 = 218, and the next gives 31*218+0 = 6758.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (commentary != null ? commentary.hashCode() : 0);
    // Flags add 1 for true and 0 for false. Null objects add 0, the same as an unset flag.
    result = 31 * result + (getLiked() ? 1 : 0);
    result = 31 * result + (getDisliked() ? 1 : 0);
    result = 31 * result + (getPositiveFeedbackCount() != null ? getPositiveFeedbackCount().hashCode() : 0);
    result = 31 * result + (getNegativeFeedbackCount() != null ? getNegativeFeedbackCount().hashCode() : 0);
    result = 31 * result + (feedbackClick != null ? 1 : 0);
    result = 31 * result + (getShowDividersLeftRight() ? 1 : 0);
    result = 31 * result + (getShowBackgroundWithCorners() ? 1 : 0);
    result = 31 * result + (getCurrentScreen() != null ? getCurrentScreen().hashCode() : 0);
    result = 31 * result + (seeMoreListener != null ? 1 : 0);
    result = 31 * result + (onTooltipReviewCommentary != null ? 1 : 0);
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
    // Lists the display values after the class name and appends EpoxyModel's own text. Listeners
    // and the three callbacks are left out.
    return "ReviewItemCommentaryV4Holder_{"
        + "commentary=" + commentary
        + ", liked=" + getLiked()
        + ", disliked=" + getDisliked()
        + ", positiveFeedbackCount=" + getPositiveFeedbackCount()
        + ", negativeFeedbackCount=" + getNegativeFeedbackCount()
        + ", showDividersLeftRight=" + getShowDividersLeftRight()
        + ", showBackgroundWithCorners=" + getShowBackgroundWithCorners()
        + ", currentScreen=" + getCurrentScreen()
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
