/*
 * Implements the quantity-items model's builder and Epoxy lifecycle hooks on top of
 * QuantityItemsHolder. Setters call onMutation before they store a value, and addTo records the
 * model's state. The pre-bind and post-bind hooks then compare against that record, so the model
 * must be fully configured before it is added. Bind, unbind and visibility events go to four
 * optional listener fields, and reset clears them along with the product count. equals and
 * hashCode look only at whether each listener is set and at the count, which decides what Epoxy
 * treats as a change.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class QuantityItemsHolder_ extends QuantityItemsHolder implements GeneratedModel<QuantityItemsHolder.Holder>, QuantityItemsHolderBuilder {
  /**
   * Stays null unless onBind is given a listener; handlePostBind checks for null before calling
   * it.
   */
  private OnModelBoundListener<QuantityItemsHolder_, QuantityItemsHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<QuantityItemsHolder_, QuantityItemsHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<QuantityItemsHolder_, QuantityItemsHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<QuantityItemsHolder_, QuantityItemsHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs first, then the debug step stores this model's hashCode so the
    // bind hooks have a value to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuantityItemsHolder.Holder object,
      final int position) {
    // Runs before binding; if a setter changed the model after addTo, its hashCode no longer
    // matches the stored one and Epoxy reports this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final QuantityItemsHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after the base bind, and the check that follows also catches any state
      // change the listener itself made.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public QuantityItemsHolder_ onBind(
      OnModelBoundListener<QuantityItemsHolder_, QuantityItemsHolder.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the assignment so Epoxy can reject the change while the model
    // already belongs to a built controller list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(QuantityItemsHolder.Holder object) {
    // The base unbind runs before the listener, so the listener sees the model after its own
    // unbind work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public QuantityItemsHolder_ onUnbind(
      OnModelUnboundListener<QuantityItemsHolder_, QuantityItemsHolder.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      QuantityItemsHolder.Holder object) {
    // Here the listener runs before the base handler, which is the reverse of unbind; keep that
    // order if both react to the same state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QuantityItemsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuantityItemsHolder_, QuantityItemsHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetHeightPx, int offsetWidthPx, QuantityItemsHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, object);
  }

  @Override
  public QuantityItemsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QuantityItemsHolder_, QuantityItemsHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public QuantityItemsHolder_ quantityProducts(long quantityProducts) {
    onMutation();
    // Writes through the base setter; the onMutation call above is what makes a late change to the
    // count detectable.
    super.setQuantityProducts(quantityProducts);
    return this;
  }

  public long quantityProducts() {
    // A plain getter with no mutation check, so it can be called at any time.
    return super.getQuantityProducts();
  }

  @Override
  public QuantityItemsHolder_ id(long id) {
    // The id overloads only delegate and narrow the return type to QuantityItemsHolder_, so
    // chained calls keep the subtype's methods.
    super.id(id);
    return this;
  }

  @Override
  public QuantityItemsHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QuantityItemsHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QuantityItemsHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuantityItemsHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public QuantityItemsHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public QuantityItemsHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public QuantityItemsHolder_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public QuantityItemsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public QuantityItemsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QuantityItemsHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected QuantityItemsHolder.Holder createNewHolder() {
    // Epoxy calls this for each new view holder, so every bound view gets its own Holder instance.
    return new QuantityItemsHolder.Holder();
  }

  @Override
  public QuantityItemsHolder_ reset() {
    // Returns the model to defaults, with all four listeners null and the count 0, before the base
    // reset, so a reused model carries nothing over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setQuantityProducts(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof QuantityItemsHolder_)) {
      return false;
    }
    // The base comparison covers the base model's state; this class's fields are checked only
    // after it passes.
    if (!super.equals(o)) {
      return false;
    }
    QuantityItemsHolder_ that = (QuantityItemsHolder_) o;
    // Listeners are compared only by being null or not, so a new lambda instance passed on each
    // rebuild does not make otherwise equal models differ and force a rebind.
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
    if (getQuantityProducts() != that.getQuantityProducts()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when it is set, mirroring equals; with base hash r and only onBind set,
    // the four steps give 31^3 * (31r + 1).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Folds the 64-bit count into 32 bits by XORing its high half into its low half; a count of 5
    // contributes 5, and 4294967296 (2^32) contributes 1.
    result = 31 * result + (int) (getQuantityProducts() ^ (getQuantityProducts() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Only the count is printed ahead of the base string; the listeners are left out.
    return "QuantityItemsHolder_{"
        + "quantityProducts=" + getQuantityProducts()
        + "}"
        + super.toString();
  }
}
