/*
 * Defines the Epoxy model that shows the "no reviews" row, built on NoReviewOrCommentaryHolder. It
 * adds four optional listener slots and chainable setters for the horizontal margin and the
 * no-commentary flag. The listener and field setters call onMutation before writing, and the
 * pre-bind and post-bind hooks check that state has not changed since the model was added to a
 * controller. equals and hashCode cover the margin, the flag and whether each listener is set,
 * which is what Epoxy compares when diffing models. reset returns every field to its default of
 * null, 0 or false.
 */
package com.b2w.productpage.viewholder.review;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class NoReviewOrCommentaryHolder_ extends NoReviewOrCommentaryHolder
    implements GeneratedModel<NoReviewOrCommentaryHolder.Holder>, NoReviewOrCommentaryHolderBuilder {
  /**
   * A null slot means no callback. Only whether a slot is null, not which listener it holds,
   * enters equals and hashCode.
   */
  private OnModelBoundListener<NoReviewOrCommentaryHolder_, NoReviewOrCommentaryHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NoReviewOrCommentaryHolder_, NoReviewOrCommentaryHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NoReviewOrCommentaryHolder_, NoReviewOrCommentaryHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NoReviewOrCommentaryHolder_, NoReviewOrCommentaryHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the model's state is recorded as it stands once added, and
    // later calls to validateStateHasNotChangedSinceAdded compare against that recorded state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final NoReviewOrCommentaryHolder.Holder object, final int position) {
    // Catches changes made to the model after it was added but before Epoxy binds it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NoReviewOrCommentaryHolder.Holder object, int position) {
    // The listener runs before the post-bind check, so a listener that mutates this model is
    // caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NoReviewOrCommentaryHolder_ onBind(
      OnModelBoundListener<NoReviewOrCommentaryHolder_, NoReviewOrCommentaryHolder.Holder> listener) {
    // onMutation comes before the assignment, so setting a listener on a model already added to a
    // controller is flagged before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NoReviewOrCommentaryHolder.Holder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NoReviewOrCommentaryHolder_ onUnbind(
      OnModelUnboundListener<NoReviewOrCommentaryHolder_, NoReviewOrCommentaryHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NoReviewOrCommentaryHolder.Holder object) {
    // The user listener is notified before the base class handles the visibility state. The same
    // order is used in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NoReviewOrCommentaryHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoReviewOrCommentaryHolder_, NoReviewOrCommentaryHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, NoReviewOrCommentaryHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
  }

  @Override
  public NoReviewOrCommentaryHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoReviewOrCommentaryHolder_, NoReviewOrCommentaryHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoReviewOrCommentaryHolder_ horizontalMargin(int horizontalMargin) {
    // The value is stored through the base setter. The no-argument overload below reads it back.
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public NoReviewOrCommentaryHolder_ noCommentary(boolean noCommentary) {
    onMutation();
    super.setNoCommentary(noCommentary);
    return this;
  }

  public boolean noCommentary() {
    return super.getNoCommentary();
  }

  @Override
  public NoReviewOrCommentaryHolder_ id(long id) {
    // The id, layout, span and show/hide overloads only forward to EpoxyModel and return this
    // concrete type, so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public NoReviewOrCommentaryHolder_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public NoReviewOrCommentaryHolder_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public NoReviewOrCommentaryHolder_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public NoReviewOrCommentaryHolder_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public NoReviewOrCommentaryHolder_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public NoReviewOrCommentaryHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoReviewOrCommentaryHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public NoReviewOrCommentaryHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public NoReviewOrCommentaryHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoReviewOrCommentaryHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NoReviewOrCommentaryHolder.Holder createNewHolder() {
    // Each bind target gets a fresh Holder instance.
    return new NoReviewOrCommentaryHolder.Holder();
  }

  @Override
  public NoReviewOrCommentaryHolder_ reset() {
    // All four listeners are cleared, the margin goes to 0 and the flag to false, and then the
    // base reset runs.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHorizontalMargin(0);
    super.setNoCommentary(false);
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return com.b2w.productpage.R.layout.holder_no_reviews;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NoReviewOrCommentaryHolder_)) return false;
    if (!super.equals(o)) return false;
    NoReviewOrCommentaryHolder_ that = (NoReviewOrCommentaryHolder_) o;
    // Only nullness is compared here. Two models holding different non-null listeners count as
    // equal, so replacing one listener with another does not, on its own, make the model look
    // changed.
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
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getNoCommentary() != that.getNoCommentary()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals with the usual 31-multiplier scheme. For example, with no listeners set,
    // margin 16 and noCommentary true, the four listener steps each do r=31*r+0, then r=31*r+16,
    // then r=31*r+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + (getNoCommentary() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the margin and flag are printed, followed by the base model's own text.
    return "NoReviewOrCommentaryHolder_{"
        + "horizontalMargin=" + getHorizontalMargin()
        + ", noCommentary=" + getNoCommentary()
        + "}" + super.toString();
  }
}
