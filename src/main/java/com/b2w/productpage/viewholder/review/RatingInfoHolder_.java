/*
 * Epoxy model that displays rating information from a single Review and forwards taps through a
 * reviewClick callback, with optional bind, unbind and visibility listeners. The review is stored
 * through the superclass accessors and reviewClick as a field, both behind onMutation, so they
 * cannot change once the model is added. Epoxy validates binding against the hashCode saved in
 * addTo and diffs with equals, so the Review's own equals and hashCode determine when a rating
 * model counts as changed.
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
import com.b2w.productpage.model.review.Review;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public class RatingInfoHolder_ extends RatingInfoHolder implements GeneratedModel<RatingInfoHolder.Holder>, RatingInfoHolderBuilder {
  /**
   * Listener slots default to null, and reset nulls them again.
   */
  private OnModelBoundListener<RatingInfoHolder_, RatingInfoHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RatingInfoHolder_, RatingInfoHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RatingInfoHolder_, RatingInfoHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RatingInfoHolder_, RatingInfoHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RatingInfoHolder_() {
    super();
  }

  /**
   * Stores the hashCode right after the model joins the controller; both bind hooks check against
   * it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Under debug validation, this fails if anything that feeds hashCode, such as the review,
   * changed after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RatingInfoHolder.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after binding: the bound listener sees the model and holder at this position, and any
   * change it makes to the model is caught by the check after it.
   */
  @Override
  public void handlePostBind(final RatingInfoHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RatingInfoHolder_ onBind(OnModelBoundListener<RatingInfoHolder_, RatingInfoHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbind listener receives the holder only after the superclass has released it.
   */
  @Override
  public void unbind(RatingInfoHolder.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RatingInfoHolder_ onUnbind(OnModelUnboundListener<RatingInfoHolder_, RatingInfoHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The state listener runs before the superclass reacts to the same state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final RatingInfoHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RatingInfoHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RatingInfoHolder_, RatingInfoHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RatingInfoHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RatingInfoHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RatingInfoHolder_, RatingInfoHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Guarded by onMutation, then stored with setReview; a null review is accepted, and null is also
   * what reset sets.
   */
  @Override
  public RatingInfoHolder_ review(Review review) {
    onMutation();
    super.setReview(review);
    return this;
  }

  /**
   * Reads the review back through getReview, the same accessor that equals and hashCode use.
   */
  public Review review() {
    return super.getReview();
  }

  /**
   * Only whether reviewClick is null affects equality, so replacing one callback with another does
   * not mark the model changed.
   */
  @Override
  public RatingInfoHolder_ reviewClick(Function0<Unit> reviewClick) {
    onMutation();
    this.reviewClick = reviewClick;
    return this;
  }

  public Function0<Unit> reviewClick() {
    return reviewClick;
  }

  /**
   * The identity overloads delegate to EpoxyModel; returning RatingInfoHolder_ lets review and
   * reviewClick follow in the same chain.
   */
  @Override
  public RatingInfoHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RatingInfoHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RatingInfoHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RatingInfoHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RatingInfoHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RatingInfoHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RatingInfoHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RatingInfoHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RatingInfoHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public RatingInfoHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RatingInfoHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Supplies a new holder for every view Epoxy creates for this model.
   */
  @Override
  protected RatingInfoHolder.Holder createNewHolder() {
    return new RatingInfoHolder.Holder();
  }

  /**
   * Clears the listeners, the review and the callback before super.reset(), so a reused instance
   * starts with none of them set.
   */
  @Override
  public RatingInfoHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setReview(null);
    this.reviewClick = null;
    super.reset();
    return this;
  }

  /**
   * Epoxy diffing relies on this to decide whether a rating model must be rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RatingInfoHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RatingInfoHolder_ that = (RatingInfoHolder_) o;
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
    // Delegates to Review.equals when a review is present; two null reviews are equal, but a null
    // and a non-null review are not.
    if (getReview() != null ? !getReview().equals(that.getReview()) : that.getReview() != null) {
      return false;
    }
    if ((reviewClick == null) != (that.reviewClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same fields and order as equals. With super.hashCode() taken as 0, no listeners, a
   * null review and reviewClick set, every step leaves 0 until the last, which yields 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getReview() != null ? getReview().hashCode() : 0);
    result = 31 * result + (reviewClick != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the review and the callback but not the listeners, followed by the superclass string.
   */
  @Override
  public String toString() {
    return "RatingInfoHolder_{" +
        "review=" + getReview() +
        ", reviewClick=" + reviewClick +
        "}" + super.toString();
  }
}
