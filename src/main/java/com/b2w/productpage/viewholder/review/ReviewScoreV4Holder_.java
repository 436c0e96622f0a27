/*
 * Wraps ReviewScoreV4Holder as an Epoxy model whose properties are set through chained calls that
 * each return this same instance. Every property setter calls onMutation before storing through
 * the superclass setter. addTo registers the model for debug validation, and both bind hooks call
 * validateStateHasNotChangedSinceAdded, so a change made after adding can be detected. Four
 * optional listeners sit in fields, are fired from the bind, unbind and visibility callbacks, and
 * are cleared by reset. equals and hashCode compare every property value but only whether each
 * listener is present, which is what the controller's diffing sees.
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

public class ReviewScoreV4Holder_ extends ReviewScoreV4Holder
    implements GeneratedModel<View>, ReviewScoreV4HolderBuilder {
  /**
   * Each listener field is read only to fire its callback. equals and hashCode look at whether a
   * field is null, not at which listener it holds, so replacing one listener with another does not
   * by itself make two models unequal.
   */
  private OnModelBoundListener<ReviewScoreV4Holder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReviewScoreV4Holder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReviewScoreV4Holder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReviewScoreV4Holder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReviewScoreV4Holder_() {
    super();
  }

  /**
   * Adds the model to the controller first, then registers it for the controller's debug
   * validation. The later bind-time checks compare the model against the state it had when it was
   * added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound, so a change made between adding the model and binding it is
   * reported before any view is touched.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener fires first, with the view just bound. The check runs afterwards, so a
   * change made during binding, including one made inside that listener, is also reported.
   */
  @Override
  public void handlePostBind(final View view, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewScoreV4Holder_ onBind(
      OnModelBoundListener<ReviewScoreV4Holder_, View> listener) {
    // onMutation runs before the field is written, so the model is checked before it takes a new
    // listener. Passing null removes any listener already set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds the view first; only then is the unbind listener, if one is set, told
   * about the same view.
   */
  @Override
  public void unbind(View view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public ReviewScoreV4Holder_ onUnbind(
      OnModelUnboundListener<ReviewScoreV4Holder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    // The listener hears the new state before the superclass handles it, and the state value is
    // passed through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ReviewScoreV4Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewScoreV4Holder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View view) {
    // Both percentages and pixel sizes reach the listener before the superclass sees them. The
    // listener takes the view first and then the four numbers in the same order as this method.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ReviewScoreV4Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewScoreV4Holder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Like every property setter here, this calls onMutation, stores the value through the
   * superclass setter and returns this, so calls chain, for example
   * overallRating(4.5).totalReviews(120).
   */
  @Override
  public ReviewScoreV4Holder_ overallRating(double overallRating) {
    onMutation();
    super.setOverallRating(overallRating);
    return this;
  }

  /**
   * Each getter with no arguments returns the superclass value as it is, overloading the setter's
   * name.
   */
  public double overallRating() {
    return super.getOverallRating();
  }

  @Override
  public ReviewScoreV4Holder_ totalReviews(int totalReviews) {
    onMutation();
    super.setTotalReviews(totalReviews);
    return this;
  }

  public int totalReviews() {
    return super.getTotalReviews();
  }

  /**
   * The margin properties are boxed Integer, so null is accepted; null is also the value reset
   * puts back.
   */
  @Override
  public ReviewScoreV4Holder_ margin(Integer margin) {
    onMutation();
    super.setMargin(margin);
    return this;
  }

  public Integer margin() {
    return super.getMargin();
  }

  @Override
  public ReviewScoreV4Holder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ReviewScoreV4Holder_ verticalMargin(Integer verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public Integer verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public ReviewScoreV4Holder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ReviewScoreV4Holder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ReviewScoreV4Holder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ReviewScoreV4Holder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  /**
   * backgroundColor and backgroundColorRes are stored independently. Setting one leaves the other
   * as it was, and both take part in equals and hashCode.
   */
  @Override
  public ReviewScoreV4Holder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ReviewScoreV4Holder_ backgroundColorRes(Integer backgroundColorRes) {
    onMutation();
    super.setBackgroundColorRes(backgroundColorRes);
    return this;
  }

  public Integer backgroundColorRes() {
    return super.getBackgroundColorRes();
  }

  /**
   * The id overloads pass their keys to the superclass and narrow the return type, so a chain
   * keeps this class after an id call.
   */
  @Override
  public ReviewScoreV4Holder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReviewScoreV4Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewScoreV4Holder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReviewScoreV4Holder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewScoreV4Holder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReviewScoreV4Holder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewScoreV4Holder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReviewScoreV4Holder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReviewScoreV4Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewScoreV4Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewScoreV4Holder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears all four listeners and returns every property to a fixed value before the superclass
   * reset: 0 for the rating and the review count, null for each Integer property.
   */
  @Override
  public ReviewScoreV4Holder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOverallRating(0D);
    super.setTotalReviews(0);
    super.setMargin(null);
    super.setHorizontalMargin(null);
    super.setVerticalMargin(null);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setBackgroundColor(null);
    super.setBackgroundColorRes(null);
    super.reset();
    return this;
  }

  /**
   * The rating is compared with Double.compare rather than ==, so NaN equals NaN and 0.0 differs
   * from -0.0.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReviewScoreV4Holder_)) return false;
    if (!super.equals(o)) return false;
    ReviewScoreV4Holder_ that = (ReviewScoreV4Holder_) o;
    // Only presence counts. Two models that each hold a different non-null bound listener pass
    // this check.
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
    if (Double.compare(that.getOverallRating(), getOverallRating()) != 0) {
      return false;
    }
    if (getTotalReviews() != that.getTotalReviews()) {
      return false;
    }
    // This check is null-safe: two nulls are equal, but null against 8 fails. The remaining
    // Integer properties follow the same pattern.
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

  /**
   * Folds in the same fields, with the same rules, as equals, multiplying the running value by 31
   * before each addition. Each listener adds 1 if present or 0 if absent, so models that equals
   * treats as equal get the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    long temp;
    // The rating's 64 bits are folded into an int by XOR-ing the high and low halves.
    // doubleToLongBits gives every NaN one bit pattern and keeps 0.0 apart from -0.0, which
    // matches Double.compare in equals.
    temp = Double.doubleToLongBits(getOverallRating());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + getTotalReviews();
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

  /**
   * Lists the property values but no listeners, then appends the superclass text after the closing
   * brace.
   */
  @Override
  public String toString() {
    return "ReviewScoreV4Holder_{"
        + "overallRating=" + getOverallRating()
        + ", totalReviews=" + getTotalReviews()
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
