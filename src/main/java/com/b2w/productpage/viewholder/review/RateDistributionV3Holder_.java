/*
 * An Epoxy model for RateDistributionV3Holder that adds chainable setters, optional listener hooks
 * and value-based equality on top of the base holder. Each setter calls onMutation before it
 * stores a value, so that Epoxy's debug validation can flag a change made after the model was
 * added to a controller. addTo, handlePreBind and handlePostBind run that check around each bind.
 * Four listeners are stored here and called from the bind, unbind and visibility callbacks. equals
 * and hashCode cover every property but only whether each listener is set, and Epoxy's diffing
 * uses them to decide whether a row must be rebound.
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
import com.b2w.productpage.model.review.StarsCount;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RateDistributionV3Holder_ extends RateDistributionV3Holder
    implements GeneratedModel<ViewBindingHolder>, RateDistributionV3HolderBuilder {
  /**
   * These listener fields stay null until onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged sets them. Every callback below checks for null before calling one, and
   * reset sets all four back to null.
   */
  private OnModelBoundListener<RateDistributionV3Holder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RateDistributionV3Holder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RateDistributionV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RateDistributionV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first so the model belongs to the controller. addWithDebugValidation then
    // lets the controller's debug validation track the state the model had when it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewBindingHolder object,
      final int position) {
    // This checks that no setter ran between addTo and this bind, and reports a change with this
    // message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // is reported as a change made during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RateDistributionV3Holder_ onBind(
      OnModelBoundListener<RateDistributionV3Holder_, ViewBindingHolder> listener) {
    // onMutation runs before the assignment, so a model that is already added is flagged before
    // its state changes. Every property setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has done
    // its unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RateDistributionV3Holder_ onUnbind(
      OnModelUnboundListener<RateDistributionV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // Here the listener is called before the base implementation, which is the reverse of the
    // order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RateDistributionV3Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RateDistributionV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // The listener gets the percentages and pixel sizes in the order they arrived, and the base
    // class gets them afterwards.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RateDistributionV3Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RateDistributionV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RateDistributionV3Holder_ starsCount(StarsCount starsCount) {
    onMutation();
    // starsCount is written straight to the inherited field, while the other properties go through
    // base-class setters. Null is accepted, and it is also the value reset restores.
    this.starsCount = starsCount;
    return this;
  }

  /**
   * Getters only read state and do not call onMutation, so they can be used at any time, even
   * after the model is added.
   */
  public StarsCount starsCount() {
    return this.starsCount;
  }

  @Override
  public RateDistributionV3Holder_ totalReviews(int totalReviews) {
    onMutation();
    super.setTotalReviews(totalReviews);
    return this;
  }

  public int totalReviews() {
    return super.getTotalReviews();
  }

  @Override
  public RateDistributionV3Holder_ totalCommentaries(int totalCommentaries) {
    onMutation();
    super.setTotalCommentaries(totalCommentaries);
    return this;
  }

  public int totalCommentaries() {
    return super.getTotalCommentaries();
  }

  @Override
  public RateDistributionV3Holder_ onRateClick(Function1<? super Integer, Unit> onRateClick) {
    onMutation();
    // The click function is stored as given. equals compares it with its own equals, so passing a
    // new function instance on each build can make two otherwise identical models unequal and
    // force a rebind.
    super.setOnRateClick(onRateClick);
    return this;
  }

  public Function1<? super Integer, Unit> onRateClick() {
    return super.getOnRateClick();
  }

  @Override
  public RateDistributionV3Holder_ showOnAllReviewScreen(boolean showOnAllReviewScreen) {
    onMutation();
    super.setShowOnAllReviewScreen(showOnAllReviewScreen);
    return this;
  }

  public boolean showOnAllReviewScreen() {
    return super.getShowOnAllReviewScreen();
  }

  @Override
  public RateDistributionV3Holder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public RateDistributionV3Holder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public RateDistributionV3Holder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public RateDistributionV3Holder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public RateDistributionV3Holder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public RateDistributionV3Holder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public RateDistributionV3Holder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public RateDistributionV3Holder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    // backgroundColor, backgroundColorId and useColorResourceId are stored independently, so
    // setting one does not clear the others.
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public RateDistributionV3Holder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public RateDistributionV3Holder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public RateDistributionV3Holder_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides pass straight to the base class
    // and only narrow the return type for chaining. They do not call onMutation in this class.
    super.id(id);
    return this;
  }

  @Override
  public RateDistributionV3Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RateDistributionV3Holder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RateDistributionV3Holder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RateDistributionV3Holder_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public RateDistributionV3Holder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RateDistributionV3Holder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RateDistributionV3Holder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RateDistributionV3Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public RateDistributionV3Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RateDistributionV3Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RateDistributionV3Holder_ reset() {
    // The listeners and the nullable properties return to null, counts and int margins to 0, and
    // flags to false. The base class resets its own state last, so after the call the model
    // matches a newly created one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.starsCount = null;
    super.setTotalReviews(0);
    super.setTotalCommentaries(0);
    super.setOnRateClick(null);
    super.setShowOnAllReviewScreen(false);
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
    // The identity and type checks come first, then base-class equality, and only then the
    // field-by-field comparison.
    if (o == this) return true;
    if (!(o instanceof RateDistributionV3Holder_)) return false;
    if (!super.equals(o)) return false;
    RateDistributionV3Holder_ that = (RateDistributionV3Holder_) o;
    // A listener counts only by whether it is set. Two models that hold different bound listeners
    // are still equal if both have one, so replacing a listener alone does not cause a rebind.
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
    // The comparison is null-safe: two nulls are equal, one null is not, and otherwise
    // StarsCount.equals decides.
    if (starsCount != null ? !starsCount.equals(that.starsCount) : that.starsCount != null) {
      return false;
    }
    if (getTotalReviews() != that.getTotalReviews()) {
      return false;
    }
    if (getTotalCommentaries() != that.getTotalCommentaries()) {
      return false;
    }
    // The click function is compared with equals, so two different lambda instances count as
    // different unless their equals says otherwise.
    if (getOnRateClick() != null ? !getOnRateClick().equals(that.getOnRateClick()) : that.getOnRateClick() != null) {
      return false;
    }
    if (getShowOnAllReviewScreen() != that.getShowOnAllReviewScreen()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // The nullable margins and colors use the same null-safe rule as starsCount, so null and 0 are
    // different values.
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
    // Each field is folded into a hash that is multiplied by 31 at every step, in the same order
    // and under the same rules as equals, so equal models get equal hashes. For example, if only
    // the bound listener is set, that step gives 31 times the base hash plus 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (starsCount != null ? starsCount.hashCode() : 0);
    // Ints are added directly. There are 13 more multiplications after this step, so totalReviews
    // 5 versus 6 changes the final hash by 31 to the thirteenth power, which wraps on int
    // overflow.
    result = 31 * result + getTotalReviews();
    result = 31 * result + getTotalCommentaries();
    result = 31 * result + (getOnRateClick() != null ? getOnRateClick().hashCode() : 0);
    // Booleans add 1 or 0, just as the listener presence checks do.
    result = 31 * result + (getShowOnAllReviewScreen() ? 1 : 0);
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
    // Every value property is listed except onRateClick, and no listeners appear. The base
    // description is appended after the closing brace.
    return "RateDistributionV3Holder_{"
        + "starsCount=" + starsCount
        + ", totalReviews=" + getTotalReviews()
        + ", totalCommentaries=" + getTotalCommentaries()
        + ", showOnAllReviewScreen=" + getShowOnAllReviewScreen()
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
