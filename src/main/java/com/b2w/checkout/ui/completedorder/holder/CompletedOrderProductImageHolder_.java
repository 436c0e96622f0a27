/*
 * Wraps the product-image row model with Epoxy's listener hooks, chained setters and change
 * checks. A caller sets productImage, id, layout and any listeners, then adds the model to an
 * EpoxyController. Each listener setter and productImage calls onMutation before storing its
 * value. Once the model is added, its state is checked again before and after each bind. equals
 * and hashCode cover productImage and whether each listener is set, and those are the values
 * Epoxy's diffing and change checks compare.
 */
package com.b2w.checkout.ui.completedorder.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CompletedOrderProductImageHolder_ extends CompletedOrderProductImageHolder
    implements GeneratedModel<CompletedOrderProductImageHolder.Holder>, CompletedOrderProductImageHolderBuilder {
  /**
   * The four listener slots start null, and each callback below skips its listener when the slot
   * is null; reset clears all four.
   */
  private OnModelBoundListener<CompletedOrderProductImageHolder_, CompletedOrderProductImageHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompletedOrderProductImageHolder_, CompletedOrderProductImageHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompletedOrderProductImageHolder_, CompletedOrderProductImageHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompletedOrderProductImageHolder_, CompletedOrderProductImageHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo hands the model to the controller; addWithDebugValidation then records the
    // current state, so later binds can tell whether the model was changed after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, CompletedOrderProductImageHolder.Holder holder,
      final int position) {
    // Runs before the view is bound: if a setter changed productImage or a listener after addTo,
    // the state no longer matches what was recorded, and Epoxy reports this message with the
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CompletedOrderProductImageHolder.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener receives this model, the filled holder and the adapter position, and is
      // called only when one was registered.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The check runs after the listener, so a listener that changes the model during the bind is
    // caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * Clear the listener by passing null or by calling reset()
   */
  @Override
  public CompletedOrderProductImageHolder_ onBind(
      OnModelBoundListener<CompletedOrderProductImageHolder_, CompletedOrderProductImageHolder.Holder> listener) {
    // onMutation runs before the assignment so that Epoxy can reject a change to a model that is
    // already added to a controller.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CompletedOrderProductImageHolder.Holder holder) {
    // The superclass unbind runs first, so the listener sees the holder after the row's own
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * Clear the listener by passing null or by calling reset()
   */
  @Override
  public CompletedOrderProductImageHolder_ onUnbind(
      OnModelUnboundListener<CompletedOrderProductImageHolder_, CompletedOrderProductImageHolder.Holder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CompletedOrderProductImageHolder.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told about the new state before the superclass handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Register a listener that will be called when this model visibility state has changed.
   * Clear the listener by passing null or by calling reset()
   */
  @Override
  public CompletedOrderProductImageHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompletedOrderProductImageHolder_, CompletedOrderProductImageHolder.Holder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, CompletedOrderProductImageHolder.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the raw visibility figures through unchanged, with height before width, then lets
      // the superclass react.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Register a listener that will be called when this model visibility has changed.
   * Clear the listener by passing null or by calling reset()
   */
  @Override
  public CompletedOrderProductImageHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompletedOrderProductImageHolder_, CompletedOrderProductImageHolder.Holder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompletedOrderProductImageHolder_ productImage(String productImage) {
    // Stored through the superclass setter; null is accepted and is also what reset writes.
    onMutation();
    super.setProductImage(productImage);
    return this;
  }

  /**
   * Reading the image calls no onMutation, so it is allowed at any time, even after the model is
   * added.
   */
  public String productImage() {
    return super.getProductImage();
  }

  @Override
  public CompletedOrderProductImageHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompletedOrderProductImageHolder_ id(Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public CompletedOrderProductImageHolder_ id(long arg1, long arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public CompletedOrderProductImageHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompletedOrderProductImageHolder_ id(CharSequence arg1, CharSequence... arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public CompletedOrderProductImageHolder_ id(CharSequence arg1, long arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public CompletedOrderProductImageHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CompletedOrderProductImageHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CompletedOrderProductImageHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public CompletedOrderProductImageHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompletedOrderProductImageHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CompletedOrderProductImageHolder.Holder createNewHolder() {
    // Returns a new, empty Holder each time the row needs one.
    return new CompletedOrderProductImageHolder.Holder();
  }

  @Override
  public CompletedOrderProductImageHolder_ reset() {
    // Listeners and the image are cleared before super.reset, so after the call none of the state
    // this class adds remains set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setProductImage(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompletedOrderProductImageHolder_)) return false;
    // The superclass comparison comes first, so models that differ in what EpoxyModel itself
    // compares are unequal before any field here is read.
    if (!super.equals(o)) return false;
    CompletedOrderProductImageHolder_ that = (CompletedOrderProductImageHolder_) o;
    // Listeners are compared only on whether each one is set, not by identity, so two models
    // holding different listener objects still count as equal.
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
    // Null-aware comparison: two null images are equal, and a null image against a set one is not.
    if (getProductImage() != null ? !getProductImage().equals(that.getProductImage()) : that.getProductImage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode mirrors equals by counting only whether each listener is set; for example, with a
    // superclass hash of 0, only the bound listener set and no image, the steps are 1, 31, 961,
    // 29791, 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getProductImage() != null ? getProductImage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints productImage followed by the superclass text; listeners are left out.
    return "CompletedOrderProductImageHolder_{"
        + "productImage=" + getProductImage()
        + "}"
        + super.toString();
  }
}
