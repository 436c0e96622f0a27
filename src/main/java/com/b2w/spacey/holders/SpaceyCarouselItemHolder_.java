/*
 * Holds the state of one carousel item in an Epoxy list: a SpaceyImage, a click callback taking a
 * String, and four optional lifecycle listeners. Each setter calls onMutation before storing, so
 * Epoxy can flag a change made after the model was added to a controller. addTo records the model
 * for debug validation, and handlePreBind and handlePostBind then check that its state still
 * matches. Bind, unbind and visibility events go to the matching listener when one is set. equals
 * and hashCode compare the image by value, but every listener and the click callback only by
 * whether it is null.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SpaceyCarouselItemHolder_ extends SpaceyCarouselItemHolder
    implements GeneratedModel<SpaceyCarouselItemHolder.Holder>, SpaceyCarouselItemHolderBuilder {
  /**
   * Each of the four listener fields stays null until its setter runs and is nulled again by
   * reset; a null field simply skips that callback.
   */
  private OnModelBoundListener<SpaceyCarouselItemHolder_, SpaceyCarouselItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceyCarouselItemHolder_, SpaceyCarouselItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceyCarouselItemHolder_, SpaceyCarouselItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceyCarouselItemHolder_, SpaceyCarouselItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then records its state so the
    // later validateStateHasNotChangedSinceAdded calls have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "RedundantCast"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceyCarouselItemHolder.Holder object, final int position) {
    // Before binding, the model's current state is checked against the state recorded in addTo,
    // and the adapter position is passed along for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final SpaceyCarouselItemHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that changes the image or
      // sets or clears a callback fails that check with the "during the bind call" message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(SpaceyCarouselItemHolder_.this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyCarouselItemHolder_ onBind(
      OnModelBoundListener<SpaceyCarouselItemHolder_, SpaceyCarouselItemHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(SpaceyCarouselItemHolder.Holder object) {
    // The base unbind finishes first, and only then does the unbound listener see the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(SpaceyCarouselItemHolder_.this, object);
    }
  }

  @Override
  public SpaceyCarouselItemHolder_ onUnbind(
      OnModelUnboundListener<SpaceyCarouselItemHolder_, SpaceyCarouselItemHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceyCarouselItemHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the visibility state before the base class handles it; the same order
      // holds for onVisibilityChanged below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(SpaceyCarouselItemHolder_.this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyCarouselItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyCarouselItemHolder_, SpaceyCarouselItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceyCarouselItemHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(SpaceyCarouselItemHolder_.this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceyCarouselItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyCarouselItemHolder_, SpaceyCarouselItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Sets the Spacey image model of this holder
   */
  @Override
  public SpaceyCarouselItemHolder_ spaceyImage(SpaceyImage spaceyImage) {
    // onMutation runs before the assignment, so a change to a model already added to a controller
    // can be flagged before the field is overwritten.
    onMutation();
    this.spaceyImage = spaceyImage;
    return this;
  }

  /**
   * Reads without calling onMutation, because reading leaves the model unchanged.
   */
  public SpaceyImage spaceyImage() {
    return this.spaceyImage;
  }

  /**
   * Sets the item click listener of this holder
   */
  @Override
  public SpaceyCarouselItemHolder_ onItemClickListener(Function1<? super String, Unit> onItemClickListener) {
    onMutation();
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  public Function1<? super String, Unit> onItemClickListener() {
    return this.onItemClickListener;
  }

  @Override
  public SpaceyCarouselItemHolder_ id(long id) {
    // Every id overload, like layout, spanSizeOverride, show and hide below, delegates to the base
    // class and only narrows the return type, so chained calls can still reach spaceyImage and
    // onItemClickListener.
    super.id(id);
    return this;
  }

  @Override
  public SpaceyCarouselItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyCarouselItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceyCarouselItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyCarouselItemHolder_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SpaceyCarouselItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceyCarouselItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyCarouselItemHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceyCarouselItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyCarouselItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyCarouselItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceyCarouselItemHolder.Holder createNewHolder() {
    // Creates an empty Holder object whenever Epoxy needs a new holder for this model.
    return new SpaceyCarouselItemHolder.Holder();
  }

  @Override
  public SpaceyCarouselItemHolder_ reset() {
    // Subclass fields are cleared before super.reset runs; afterwards equals and hashCode treat
    // the model like one with no image, no click callback and no listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.spaceyImage = null;
    this.onItemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null and other model classes, so the cast below cannot fail.
    if (!(o instanceof SpaceyCarouselItemHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpaceyCarouselItemHolder_ that = (SpaceyCarouselItemHolder_) o;
    // Listeners count only as set or unset: two models with different non-null bound listeners
    // still compare equal, so a fresh lambda alone does not make them differ.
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
    // The image is the only field compared by value, and two null images match.
    if (spaceyImage != null ? !spaceyImage.equals(that.spaceyImage) : that.spaceyImage != null) {
      return false;
    }
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when null, so swapping one listener for
    // another leaves the hash unchanged.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (spaceyImage != null ? spaceyImage.hashCode() : 0);
    // If result is r before this step, a set click listener gives 31r + 1 and a null one gives
    // 31r.
    result = 31 * result + (onItemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the image is printed; listeners and the click callback are left out, and the base class
    // text is appended after the closing brace.
    return "SpaceyCarouselItemHolder_{"
        + "spaceyImage=" + spaceyImage
        + "}"
        + super.toString();
  }
}
