/*
 * Describes one review-filter row in an Epoxy list, kept as a chainable model whose setters return
 * the same instance. Each setter for content or a listener calls onMutation() first, stores the
 * value, mostly through the superclass setters, and returns this. The four listener fields are
 * read back in the bind, unbind and visibility callbacks. equals and hashCode cover the three
 * values, the click callback and whether each listener is set, which is the state that Epoxy
 * compares when diffing models. The state checks in handlePreBind and handlePostBind also depend
 * on that state. reset clears everything back to defaults.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ReviewFilterHolder_ extends ReviewFilterHolder implements GeneratedModel<ReviewFilterHolder.Holder>, ReviewFilterHolderBuilder {
  /**
   * Listener slots, null until set through the matching chained setter; equals and hashCode look
   * only at whether each one is null, never at which listener it is.
   */
  private OnModelBoundListener<ReviewFilterHolder_, ReviewFilterHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReviewFilterHolder_, ReviewFilterHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReviewFilterHolder_, ReviewFilterHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReviewFilterHolder_, ReviewFilterHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so that Epoxy's debug validation can record
    // the state the model had when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, ReviewFilterHolder.Holder object, final int position) {
    // Fails the bind if any state covered by hashCode changed after addTo, for example a setter
    // called on a model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ReviewFilterHolder.Holder object, int position) {
    // The bound listener fires after the superclass bind has finished. The second check then
    // catches state that the bind or the listener changed, and its message differs from the
    // pre-bind one so the two cases can be told apart.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewFilterHolder_ onBind(OnModelBoundListener<ReviewFilterHolder_, ReviewFilterHolder.Holder> listener) {
    // onMutation() comes before the assignment, so a model already added to a controller can be
    // rejected before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReviewFilterHolder.Holder object) {
    // The superclass unbind runs first, so the listener sees the holder after the model's own
    // unbind work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReviewFilterHolder_ onUnbind(OnModelUnboundListener<ReviewFilterHolder_, ReviewFilterHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReviewFilterHolder.Holder object) {
    // The listener is notified before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewFilterHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewFilterHolder_, ReviewFilterHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ReviewFilterHolder.Holder object) {
    // Same order as the state callback: the listener first, then the superclass with the same
    // percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReviewFilterHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<ReviewFilterHolder_, ReviewFilterHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewFilterHolder_ reviewsQuantity(int reviewsQuantity) {
    onMutation();
    super.setReviewsQuantity(reviewsQuantity);
    return this;
  }

  /**
   * Plain getters skip onMutation() because they change nothing.
   */
  public int reviewsQuantity() {
    return super.getReviewsQuantity();
  }

  @Override
  public ReviewFilterHolder_ filterTitle(boolean filterTitle) {
    onMutation();
    super.setFilterTitle(filterTitle);
    return this;
  }

  public boolean filterTitle() {
    return super.getFilterTitle();
  }

  @Override
  public ReviewFilterHolder_ reviewsPreviewsLimit(int reviewsPreviewsLimit) {
    onMutation();
    super.setReviewsPreviewsLimit(reviewsPreviewsLimit);
    return this;
  }

  public int reviewsPreviewsLimit() {
    return super.getReviewsPreviewsLimit();
  }

  @Override
  public ReviewFilterHolder_ onFilterClick(Function0<Unit> onFilterClick) {
    onMutation();
    // Stored straight into the inherited field and compared with equals(), so handing in a
    // different function object can make two otherwise equal models unequal.
    this.onFilterClick = onFilterClick;
    return this;
  }

  public Function0<Unit> onFilterClick() {
    return onFilterClick;
  }

  @Override
  public ReviewFilterHolder_ id(long id) {
    // The id, layout, span and show overloads only narrow the return type to this class for
    // chaining; the superclass does the work.
    super.id(id);
    return this;
  }

  @Override
  public ReviewFilterHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewFilterHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewFilterHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewFilterHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ReviewFilterHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewFilterHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReviewFilterHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReviewFilterHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewFilterHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewFilterHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReviewFilterHolder.Holder createNewHolder() {
    // Called when a new view needs a holder, so every view gets its own Holder instance.
    return new ReviewFilterHolder.Holder();
  }

  @Override
  public ReviewFilterHolder_ reset() {
    // Puts every field back to its default: no listeners, quantity 0, filterTitle false, limit 0
    // and no click callback. The superclass reset then runs last.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setReviewsQuantity(0);
    super.setFilterTitle(false);
    super.setReviewsPreviewsLimit(0);
    this.onFilterClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReviewFilterHolder_)) return false;
    // Class and superclass equality are checked before any field, so a model of another type never
    // reaches the casts below.
    if (!super.equals(o)) return false;
    ReviewFilterHolder_ that = (ReviewFilterHolder_) o;
    // Compares only whether each listener is set, so swapping one non-null listener for another
    // keeps the models equal.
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
    if (getReviewsQuantity() != that.getReviewsQuantity()) {
      return false;
    }
    if (getFilterTitle() != that.getFilterTitle()) {
      return false;
    }
    if (getReviewsPreviewsLimit() != that.getReviewsPreviewsLimit()) {
      return false;
    }
    // Null-safe comparison: two null callbacks are equal, and a null callback never equals a set
    // one.
    if (onFilterClick != null ? !onFilterClick.equals(that.onFilterClick) : that.onFilterClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals field by field. For example, with super hash h, no listeners or callback,
    // filterTitle false, limit 0 and reviewsQuantity 5, the eight steps give h·31^8 + 5·31^3 =
    // h·31^8 + 148955, wrapping on int overflow.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + getReviewsQuantity();
    _result = 31 * _result + (getFilterTitle() ? 1 : 0);
    _result = 31 * _result + getReviewsPreviewsLimit();
    _result = 31 * _result + (onFilterClick != null ? onFilterClick.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists only the three values, then appends the superclass string; the listeners and
    // onFilterClick are left out.
    return "ReviewFilterHolder_{"
        + "reviewsQuantity=" + getReviewsQuantity()
        + ", filterTitle=" + getFilterTitle()
        + ", reviewsPreviewsLimit=" + getReviewsPreviewsLimit()
        + "}" + super.toString();
  }
}
