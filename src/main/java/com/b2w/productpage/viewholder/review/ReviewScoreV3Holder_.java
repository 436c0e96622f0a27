/*
 * Wraps ReviewScoreV3Holder as an Epoxy model with a chainable builder API. Each property setter
 * first calls onMutation and then writes through the superclass setter, so Epoxy can catch changes
 * made after the model was added to a controller. Optional bound, unbound and visibility listeners
 * are held in four fields and called around the superclass callbacks. equals and hashCode cover
 * every property plus whether each listener is set, which Epoxy's diffing relies on to decide
 * whether to rebind. reset returns all of it to defaults.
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
import com.b2w.uicomponents.utils.ViewBindingHolder;

/**
 * ViewBindingHolder is the holder object handed to every bind, unbind and visibility callback
 * below, and to each listener.
 */
public class ReviewScoreV3Holder_ extends ReviewScoreV3Holder implements GeneratedModel<ViewBindingHolder>, ReviewScoreV3HolderBuilder {

  /**
   * Each listener field is null until set through its matching on... method. A null field means
   * that callback is skipped, and reset clears all four.
   */
  private OnModelBoundListener<ReviewScoreV3Holder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReviewScoreV3Holder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReviewScoreV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReviewScoreV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run first so the model is registered with the controller.
    // addWithDebugValidation then records the model's state, which the later
    // validateStateHasNotChangedSinceAdded checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewBindingHolder object,
      final int position) {
    // Runs before binding. If any property changed after addTo, the recorded state no longer
    // matches and Epoxy reports this message with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the check on the next line, so a listener that changes the
    // model's properties during bind is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewScoreV3Holder_ onBind(
      OnModelBoundListener<ReviewScoreV3Holder_, ViewBindingHolder> listener) {
    // onMutation runs before the field is assigned, so a change to a model already added to a
    // controller is flagged before any state is altered. Every property setter below follows the
    // same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Superclass cleanup runs first, so the listener sees the holder after it has been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReviewScoreV3Holder_ onUnbind(
      OnModelUnboundListener<ReviewScoreV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The order here is the reverse of unbind: the listener hears of the new state before the
    // superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewScoreV3Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewScoreV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // Same order as the visibility-state callback: listener first, then the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReviewScoreV3Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewScoreV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewScoreV3Holder_ overallRating(double overallRating) {
    onMutation();
    super.setOverallRating(overallRating);
    return this;
  }

  /**
   * The no-argument overloads only read through the superclass getters and skip onMutation, so
   * reading is allowed at any time.
   */
  public double overallRating() {
    return super.getOverallRating();
  }

  @Override
  public ReviewScoreV3Holder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ReviewScoreV3Holder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * The four side margins and both colour fields are nullable Integer, with null as the reset
   * default. In equals, null differs from 0, although both add 0 to hashCode.
   */
  @Override
  public ReviewScoreV3Holder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ReviewScoreV3Holder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ReviewScoreV3Holder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ReviewScoreV3Holder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ReviewScoreV3Holder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public ReviewScoreV3Holder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ReviewScoreV3Holder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ReviewScoreV3Holder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public ReviewScoreV3Holder_ id(long id) {
    // These id, layout, span and visibility overloads only narrow the return type to this class,
    // so chained calls keep access to the property setters. The superclass does the work.
    super.id(id);
    return this;
  }

  @Override
  public ReviewScoreV3Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewScoreV3Holder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewScoreV3Holder_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ReviewScoreV3Holder_ id(CharSequence id1, CharSequence... idN) {
    super.id(id1, idN);
    return this;
  }

  @Override
  public ReviewScoreV3Holder_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ReviewScoreV3Holder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReviewScoreV3Holder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ReviewScoreV3Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewScoreV3Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewScoreV3Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReviewScoreV3Holder_ reset() {
    // Listeners are dropped first. Then every property returns to its type's default (0.0, 0, null
    // or false) before the superclass resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOverallRating(0.0D);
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
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReviewScoreV3Holder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReviewScoreV3Holder_ that = (ReviewScoreV3Holder_) o;
    // Listeners compare only by whether they are set, not by identity. Swapping one non-null
    // listener for another therefore leaves the models equal and does not by itself trigger a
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
    // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This is
    // consistent with hashCode, which hashes the raw bits.
    if (Double.compare(that.getOverallRating(), getOverallRating()) != 0) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Null-safe comparison: two nulls match, and a null never matches a non-null value.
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
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, mirroring the null-only comparison in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    long temp;
    // The rating's 64 bits are folded to an int by XORing the high and low halves. For example,
    // 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000 ^ 0 = 0x3FF00000.
    temp = Double.doubleToLongBits(getOverallRating());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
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
    // Listeners are left out. Only the properties are printed, followed by the superclass's own
    // text.
    return "ReviewScoreV3Holder_{" +
        "overallRating=" + getOverallRating() +
        ", horizontalMargin=" + getHorizontalMargin() +
        ", verticalMargin=" + getVerticalMargin() +
        ", startMargin=" + getStartMargin() +
        ", endMargin=" + getEndMargin() +
        ", topMargin=" + getTopMargin() +
        ", bottomMargin=" + getBottomMargin() +
        ", overrideHorizontalMargin=" + getOverrideHorizontalMargin() +
        ", backgroundColor=" + getBackgroundColor() +
        ", backgroundColorId=" + getBackgroundColorId() +
        ", useColorResourceId=" + getUseColorResourceId() +
        "}" + super.toString();
  }
}
