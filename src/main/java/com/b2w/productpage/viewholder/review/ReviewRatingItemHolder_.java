/*
 * Wraps ReviewRatingItemHolder as an Epoxy model with chainable setters for a StarsCount, a click
 * callback that receives an Integer, and four optional bind, unbind and visibility listeners. A
 * controller calls addTo, which records the model's state. The bind passes then check that state
 * before and after binding, so every setter calls onMutation first and all values must be set
 * before the model is added. equals and hashCode compare starsCount by value but compare callbacks
 * and listeners only by whether they are set, and Epoxy's diffing and the state checks both rely
 * on them.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify!
 */
public class ReviewRatingItemHolder_ extends ReviewRatingItemHolder implements GeneratedModel<ReviewRatingItemHolder.Holder>, ReviewRatingItemHolderBuilder {
  /**
   * Set through onBind and called in handlePostBind after the view is bound; null means no
   * callback, and only its presence counts in equals and hashCode.
   */
  private OnModelBoundListener<ReviewRatingItemHolder_, ReviewRatingItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called in unbind after the superclass has released the holder.
   */
  private OnModelUnboundListener<ReviewRatingItemHolder_, ReviewRatingItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged(listener); it receives the raw visibility state int
   * before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<ReviewRatingItemHolder_, ReviewRatingItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged(listener); it receives the visible percentages and pixel sizes
   * before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<ReviewRatingItemHolder_, ReviewRatingItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReviewRatingItemHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, and then the debug validation records the model's
    // current state for the checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReviewRatingItemHolder.Holder object, final int position) {
    // Fails the bind if a setter ran between addTo and this bind at this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReviewRatingItemHolder.Holder object, int position) {
    // The listener runs before the check below, so the check covers the whole bind pass, including
    // anything the listener does.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewRatingItemHolder_ onBind(OnModelBoundListener<ReviewRatingItemHolder_, ReviewRatingItemHolder.Holder> listener) {
    // onMutation runs before the assignment so Epoxy can reject a change to a model that is
    // already in a controller; the same guard appears in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReviewRatingItemHolder.Holder object) {
    // The superclass releases the holder first, and only then is the unbind listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReviewRatingItemHolder_ onUnbind(OnModelUnboundListener<ReviewRatingItemHolder_, ReviewRatingItemHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ReviewRatingItemHolder.Holder object) {
    // The listener is told before the superclass reacts to the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewRatingItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewRatingItemHolder_, ReviewRatingItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ReviewRatingItemHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReviewRatingItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewRatingItemHolder_, ReviewRatingItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewRatingItemHolder_ starsCount(StarsCount starsCount) {
    // Guarded like the listener setters. Because starsCount takes part in equals and hashCode, a
    // new value makes Epoxy treat the model as changed.
    onMutation();
    this.starsCount = starsCount;
    return this;
  }

  public StarsCount starsCount() {
    return starsCount;
  }

  @Override
  public ReviewRatingItemHolder_ onSelectedStarsCountClickListener(Function1<? super Integer, Unit> onSelectedStarsCountClickListener) {
    onMutation();
    this.onSelectedStarsCountClickListener = onSelectedStarsCountClickListener;
    return this;
  }

  public Function1<? super Integer, Unit> onSelectedStarsCountClickListener() {
    return onSelectedStarsCountClickListener;
  }

  @Override
  public ReviewRatingItemHolder_ id(long id) {
    // Each id overload delegates to EpoxyModel and narrows the return type, so chained calls keep
    // the model type; none of them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public ReviewRatingItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewRatingItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewRatingItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewRatingItemHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReviewRatingItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewRatingItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReviewRatingItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReviewRatingItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewRatingItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewRatingItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReviewRatingItemHolder.Holder createNewHolder() {
    // Epoxy calls this when it needs a fresh holder for this model's view.
    return new ReviewRatingItemHolder.Holder();
  }

  @Override
  public ReviewRatingItemHolder_ reset() {
    // Listeners and both properties go back to null before super.reset, so a reused model carries
    // nothing from its previous setup.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.starsCount = null;
    this.onSelectedStarsCountClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReviewRatingItemHolder_)) {
      return false;
    }
    // super.equals compares the base model fields, such as the id and layout, before any field of
    // this model is checked.
    if (!super.equals(o)) {
      return false;
    }
    ReviewRatingItemHolder_ that = (ReviewRatingItemHolder_) o;
    // Listeners are compared only by null-ness, so two distinct lambdas count as equal, while a
    // set listener and an unset one do not.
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
    // A null starsCount matches only another null; otherwise StarsCount.equals decides.
    if (starsCount != null ? !starsCount.equals(that.starsCount) : that.starsCount != null) {
      return false;
    }
    if ((onSelectedStarsCountClickListener == null) != (that.onSelectedStarsCountClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as 31 * result + term. For example, with only the bound listener set
    // and everything else null, the result is ((((h*31+1)*31)*31)*31)*31*31, where h is the
    // superclass hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (starsCount != null ? starsCount.hashCode() : 0);
    result = 31 * result + (onSelectedStarsCountClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints this model's two properties, followed by the superclass's own description.
    return "ReviewRatingItemHolder_{" +
        "starsCount=" + starsCount +
        ", onSelectedStarsCountClickListener=" + onSelectedStarsCountClickListener +
        "}" + super.toString();
  }
}
