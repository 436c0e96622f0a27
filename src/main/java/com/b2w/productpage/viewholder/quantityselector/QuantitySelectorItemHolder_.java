/*
 * Epoxy model for one quantity choice: it stores a text label, a quantity number, a selected flag
 * and a click callback, and lets callers attach bind, unbind and visibility listeners. Every
 * setter calls onMutation first, so Epoxy can reject changes after the model is added to a
 * controller. addTo records the model's hashCode, and the pre- and post-bind hooks check that it
 * still matches when debug validation is on, which is why equals and hashCode cover each field set
 * here. reset returns all of these to defaults so the instance can be configured again.
 */
package com.b2w.productpage.viewholder.quantityselector;

import androidx.annotation.LayoutRes;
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

/**
 * Generated file. Do not modify!
 */
public class QuantitySelectorItemHolder_ extends QuantitySelectorItemHolder implements GeneratedModel<QuantitySelectorItemHolder.Holder>, QuantitySelectorItemHolderBuilder {
  /**
   * Optional callbacks held per model; null means none was set. Each is cleared by reset and
   * counted in equals and hashCode only by whether it is null.
   */
  private OnModelBoundListener<QuantitySelectorItemHolder_, QuantitySelectorItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<QuantitySelectorItemHolder_, QuantitySelectorItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<QuantitySelectorItemHolder_, QuantitySelectorItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<QuantitySelectorItemHolder_, QuantitySelectorItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public QuantitySelectorItemHolder_() {
    super();
  }

  /**
   * Adds the model to the controller, then stores its current hashCode so later bind checks can
   * detect a change made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound; if the model's hashCode differs from the one stored in addTo,
   * Epoxy reports this message with the adapter position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuantitySelectorItemHolder.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the check follows it, so a listener that alters the model
   * during bind is caught at this position.
   */
  @Override
  public void handlePostBind(final QuantitySelectorItemHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the assignment, so a model already added to a controller fails before
   * its state changes; the same pattern holds for the other setters below.
   */
  @Override
  public QuantitySelectorItemHolder_ onBind(OnModelBoundListener<QuantitySelectorItemHolder_, QuantitySelectorItemHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unbinds in the superclass first, then notifies the listener with the holder that was just
   * unbound.
   */
  @Override
  public void unbind(QuantitySelectorItemHolder.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public QuantitySelectorItemHolder_ onUnbind(OnModelUnboundListener<QuantitySelectorItemHolder_, QuantitySelectorItemHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the superclass handles the new state, the reverse of the unbind
   * order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final QuantitySelectorItemHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QuantitySelectorItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuantitySelectorItemHolder_, QuantitySelectorItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final QuantitySelectorItemHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public QuantitySelectorItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QuantitySelectorItemHolder_, QuantitySelectorItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * text is written as a field directly, while quantity and selected below go through the
   * superclass accessors.
   */
  @Override
  public QuantitySelectorItemHolder_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  /**
   * The int quantity is stored through setQuantity and read back through getQuantity, the same
   * accessor that equals and hashCode compare.
   */
  @Override
  public QuantitySelectorItemHolder_ quantity(int quantity) {
    onMutation();
    super.setQuantity(quantity);
    return this;
  }

  public int quantity() {
    return super.getQuantity();
  }

  @Override
  public QuantitySelectorItemHolder_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public QuantitySelectorItemHolder_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function0<Unit> onClick() {
    return onClick;
  }

  /**
   * Each id overload passes through to EpoxyModel and returns this typed as the subclass, so a
   * chain keeps access to text, quantity and the other setters.
   */
  @Override
  public QuantitySelectorItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuantitySelectorItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QuantitySelectorItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QuantitySelectorItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuantitySelectorItemHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public QuantitySelectorItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public QuantitySelectorItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public QuantitySelectorItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide only change visibility in the superclass; like the id methods, they return this
   * for chaining.
   */
  @Override
  public QuantitySelectorItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public QuantitySelectorItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QuantitySelectorItemHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Creates a fresh, empty holder each time Epoxy needs one for a new view.
   */
  @Override
  protected QuantitySelectorItemHolder.Holder createNewHolder() {
    return new QuantitySelectorItemHolder.Holder();
  }

  /**
   * Clears the four listeners and each field set above to its default, then lets the superclass
   * reset its own state.
   */
  @Override
  public QuantitySelectorItemHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    // Zero and false are the defaults restored here, together with null text and null onClick, so
    // two reset models with equal superclass state compare equal.
    super.setQuantity(0);
    super.setSelected(false);
    this.onClick = null;
    super.reset();
    return this;
  }

  /**
   * Layout resource used when no layout(int) call has set one.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.b2w.productpage.R.layout.item_quantity_selector_item;
  }

  /**
   * Epoxy diffing compares models with equals, so only the fields checked here decide whether a
   * changed model is rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof QuantitySelectorItemHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    QuantitySelectorItemHolder_ that = (QuantitySelectorItemHolder_) o;
    // Listeners compare by presence only: swapping one non-null listener for another leaves two
    // models equal, while adding or removing one makes them differ.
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
    // Null-safe text check: two null texts match, but a null and a non-null text do not.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (getQuantity() != that.getQuantity()) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, folding the fields in the same order with a factor of 31 and wrapping on int
   * overflow. If super.hashCode() were 0, with no listeners, null text, quantity 2, selected true
   * and onClick set, the result stays 0 through text, then becomes 2, then 63, then 1954.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + getQuantity();
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the data fields and onClick but none of the four listeners, then appends the
   * superclass's own string.
   */
  @Override
  public String toString() {
    return "QuantitySelectorItemHolder_{" +
        "text=" + text +
        ", quantity=" + getQuantity() +
        ", selected=" + getSelected() +
        ", onClick=" + onClick +
        "}" + super.toString();
  }
}
