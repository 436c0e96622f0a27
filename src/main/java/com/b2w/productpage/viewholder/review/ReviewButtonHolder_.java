/*
 * Extends ReviewButtonHolder into an Epoxy model. It adds chainable setters for a click callback,
 * a color, the standard id, layout and visibility options, and four optional lifecycle listeners.
 * Each setter that changes state calls onMutation first, and handlePreBind and handlePostBind
 * check that the state still matches what it was when the model was added to a controller. Bind,
 * unbind and visibility callbacks pass the event both to the matching stored listener, when one is
 * set, and to the superclass. equals and hashCode look only at whether the listeners and click
 * callback are set, plus the color.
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

public class ReviewButtonHolder_ extends ReviewButtonHolder implements 
        GeneratedModel<ReviewButtonHolder.Holder>,
        ReviewButtonHolderBuilder {
  private OnModelBoundListener<ReviewButtonHolder_, ReviewButtonHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReviewButtonHolder_, ReviewButtonHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReviewButtonHolder_, ReviewButtonHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReviewButtonHolder_, ReviewButtonHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so the model's state at add time is recorded
    // for the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ReviewButtonHolder.Holder object, final int position) {
    // Fails with this message if any state that equals and hashCode cover was altered after the
    // model was added but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the " + "controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReviewButtonHolder.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that alters the model during
    // binding is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewButtonHolder_ onBind(
      OnModelBoundListener<ReviewButtonHolder_, ReviewButtonHolder.Holder> listener) {
    // Called before the field is written so that changing a model already added to a controller is
    // flagged rather than silently accepted.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReviewButtonHolder.Holder object) {
    // Here the superclass unbinds first and the listener is told afterwards, the reverse of the
    // visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReviewButtonHolder_ onUnbind(
      OnModelUnboundListener<ReviewButtonHolder_, ReviewButtonHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReviewButtonHolder.Holder object) {
    // The listener is notified before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewButtonHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewButtonHolder_, ReviewButtonHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReviewButtonHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReviewButtonHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewButtonHolder_, ReviewButtonHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewButtonHolder_ onButtonClick(Function0<Unit> onButtonClick) {
    // The callback is stored straight into the inherited field, and only its presence, not its
    // identity, affects equals.
    onMutation();
    this.onButtonClick = onButtonClick;
    return this;
  }

  public Function0<Unit> onButtonClick() {
    return this.onButtonClick;
  }

  @Override
  public ReviewButtonHolder_ color(int color) {
    onMutation();
    // Color is held by the superclass and reached through its setter and getter, with 0 restored
    // by reset.
    super.setColor(color);
    return this;
  }

  public int color() {
    int _r = super.getColor();
    return _r;
  }

  @Override
  public ReviewButtonHolder_ id(long id) {
    // Each id overload defers to EpoxyModel and only narrows the return type so calls keep
    // chaining on this class.
    super.id(id);
    return this;
  }

  @Override
  public ReviewButtonHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewButtonHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReviewButtonHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewButtonHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReviewButtonHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewButtonHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReviewButtonHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ReviewButtonHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewButtonHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewButtonHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReviewButtonHolder.Holder createNewHolder() {
    // Each bound view gets its own fresh Holder instance.
    return new ReviewButtonHolder.Holder();
  }

  @Override
  public ReviewButtonHolder_ reset() {
    // Every listener, the click callback and the color go back to their defaults before the
    // superclass resets its own fields, so a reused model keeps no earlier settings.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onButtonClick = null;
    super.setColor(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReviewButtonHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReviewButtonHolder_ that = (ReviewButtonHolder_) o;
    // Listeners are compared by nullness only: two models holding different non-null lambdas are
    // still equal, so swapping a callback alone does not count as a change.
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
    if ((onButtonClick == null) != (that.onButtonClick == null)) {
      return false;
    }
    if (getColor() != that.getColor()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and the callback contribute 1 if set and 0 if not. For example, with all four
    // listeners null, the callback set and color 5, the last two steps give result*31+1 and then
    // that value*31+5.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onButtonClick != null ? 1 : 0);
    result = 31 * result + getColor();
    return result;
  }

  @Override
  public String toString() {
    // Only the color is listed, followed by the superclass's own string.
    return "ReviewButtonHolder_{" +
        "color=" + getColor() +
        "}" + super.toString();
  }
}
