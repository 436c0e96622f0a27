/*
 * Wraps ReviewScoreHolder as an Epoxy model whose only property is a double overallRating, stored
 * through the superclass's setter and getter, alongside four optional bind, unbind and visibility
 * listeners. addTo records the model's state, and the checks before and after each bind compare
 * against it, so every setter calls onMutation and values must be set before adding. equals
 * compares the rating with Double.compare and hashCode folds in its bit pattern, while listeners
 * count only by whether they are set.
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

/**
 * Generated file. Do not modify!
 */
public class ReviewScoreHolder_ extends ReviewScoreHolder implements GeneratedModel<ReviewScoreHolder.Holder>, ReviewScoreHolderBuilder {
  /**
   * Called in handlePostBind after the view is bound; only its presence affects equals and
   * hashCode.
   */
  private OnModelBoundListener<ReviewScoreHolder_, ReviewScoreHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the superclass has finished with the holder.
   */
  private OnModelUnboundListener<ReviewScoreHolder_, ReviewScoreHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state int before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<ReviewScoreHolder_, ReviewScoreHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReviewScoreHolder_, ReviewScoreHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReviewScoreHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug validation runs after the model is added and records the state that the bind
    // checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReviewScoreHolder.Holder object, final int position) {
    // Throws at bind time if any setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReviewScoreHolder.Holder object, int position) {
    // The bound listener runs before the post-bind check, so changes made during the bind pass,
    // the listener included, are caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewScoreHolder_ onBind(OnModelBoundListener<ReviewScoreHolder_, ReviewScoreHolder.Holder> listener) {
    // onMutation must precede the assignment so that a change to a model already in a controller
    // is rejected before anything is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReviewScoreHolder.Holder object) {
    // The superclass unbinds first, and then the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReviewScoreHolder_ onUnbind(OnModelUnboundListener<ReviewScoreHolder_, ReviewScoreHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ReviewScoreHolder.Holder object) {
    // Unlike unbind, the listener here is told before the superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewScoreHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewScoreHolder_, ReviewScoreHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ReviewScoreHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReviewScoreHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewScoreHolder_, ReviewScoreHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewScoreHolder_ overallRating(double overallRating) {
    // The rating is stored through the superclass setter rather than a field of this class, and
    // overallRating() reads it back through the getter.
    onMutation();
    super.setOverallRating(overallRating);
    return this;
  }

  public double overallRating() {
    return super.getOverallRating();
  }

  @Override
  public ReviewScoreHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReviewScoreHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewScoreHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewScoreHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewScoreHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReviewScoreHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewScoreHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReviewScoreHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReviewScoreHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewScoreHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewScoreHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReviewScoreHolder.Holder createNewHolder() {
    return new ReviewScoreHolder.Holder();
  }

  @Override
  public ReviewScoreHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // 0.0 is the reset value for the rating, and its bit pattern is all zeros, so it adds a term
    // of 0 to hashCode.
    super.setOverallRating(0.0d);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReviewScoreHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReviewScoreHolder_ that = (ReviewScoreHolder_) o;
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
    // Double.compare is used instead of ==, so NaN equals NaN, while 0.0 and -0.0 count as
    // different ratings.
    if (Double.compare(that.getOverallRating(), getOverallRating()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // temp holds the rating's 64-bit pattern so both halves can be folded into the int hash.
    long temp;
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    temp = Double.doubleToLongBits(getOverallRating());
    // XOR-ing the high half into the low half lets both halves affect the hash. For 4.5 the bits
    // are 0x4012000000000000, and the folded term is 0x40120000, which is 1074921472.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Shows the rating as read through the getter, followed by the superclass's description.
    return "ReviewScoreHolder_{" +
        "overallRating=" + getOverallRating() +
        "}" + super.toString();
  }
}
