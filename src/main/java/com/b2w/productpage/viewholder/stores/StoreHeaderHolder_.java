/*
 * Wraps StoreHeaderHolder as an Epoxy model with four optional lifecycle listeners, a chainable
 * setter for the header text, and chaining versions of the base model's id, layout, span and
 * visibility methods. Each setter that changes this class's state calls onMutation before writing.
 * The bind hooks check that the model's state has not changed since it was added, and equals and
 * hashCode decide what counts as a change. Callers set values, add the model to a controller, and
 * leave it unchanged afterwards; reset puts every field back to its unset value.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class StoreHeaderHolder_ extends StoreHeaderHolder
    implements GeneratedModel<StoreHeaderHolder.Holder>, StoreHeaderHolderBuilder {
  /**
   * Each listener field stays null until its setter runs. equals and hashCode only look at whether
   * it is null, so swapping one non-null listener for another does not count as a change.
   */
  private OnModelBoundListener<StoreHeaderHolder_, StoreHeaderHolder.Holder> onBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<StoreHeaderHolder_, StoreHeaderHolder.Holder> onUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreHeaderHolder_, StoreHeaderHolder.Holder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<StoreHeaderHolder_, StoreHeaderHolder.Holder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. addWithDebugValidation then registers it for the checks
    // in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * This is called by Epoxy internally.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreHeaderHolder.Holder object, final int position) {
    // Compares the model's current state with its state when it was added, which catches setters
    // called between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreHeaderHolder.Holder object, int position) {
    // The bound listener runs after the view is bound and before the second check, so that check
    // also covers anything the listener changes on the model.
    if (onBoundListener_Epoxy_GeneratedModel != null) {
      onBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreHeaderHolder_ onBind(
      OnModelBoundListener<StoreHeaderHolder_, StoreHeaderHolder.Holder> listener) {
    // onMutation comes before the write, so a model that may no longer change is stopped before
    // this field is touched.
    onMutation();
    this.onBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreHeaderHolder.Holder object) {
    // The superclass unbinds the view before the unbound listener is told. The visibility
    // callbacks use the opposite order: their listeners run before the superclass.
    super.unbind(object);
    if (onUnboundListener_Epoxy_GeneratedModel != null) {
      onUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreHeaderHolder_ onUnbind(
      OnModelUnboundListener<StoreHeaderHolder_, StoreHeaderHolder.Holder> listener) {
    onMutation();
    this.onUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StoreHeaderHolder.Holder object) {
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreHeaderHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreHeaderHolder_, StoreHeaderHolder.Holder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StoreHeaderHolder.Holder object) {
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreHeaderHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreHeaderHolder_, StoreHeaderHolder.Holder> listener) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public StoreHeaderHolder_ headerText(Integer headerText) {
    onMutation();
    super.setHeaderText(headerText);
    return this;
  }

  /**
   * Reads through to the superclass getter without calling onMutation, so it can be used after the
   * model has been added.
   */
  public Integer headerText() {
    return super.getHeaderText();
  }

  @Override
  public StoreHeaderHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreHeaderHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreHeaderHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreHeaderHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreHeaderHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StoreHeaderHolder_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public StoreHeaderHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreHeaderHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public StoreHeaderHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreHeaderHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreHeaderHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreHeaderHolder.Holder createNewHolder() {
    // Returns a new Holder on every call, so no holder object is shared between views.
    return new StoreHeaderHolder.Holder();
  }

  @Override
  public StoreHeaderHolder_ reset() {
    // Clears the listeners and the header text before super.reset, so the fields this class adds
    // go back to null along with the base model's state.
    this.onBoundListener_Epoxy_GeneratedModel = null;
    this.onUnboundListener_Epoxy_GeneratedModel = null;
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = null;
    super.setHeaderText(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StoreHeaderHolder_)) return false;
    if (!super.equals(o)) return false;
    StoreHeaderHolder_ that = (StoreHeaderHolder_) o;
    // Listeners count only by whether they are present. Two models that differ only in listener
    // instances are equal, so building a model with a new lambda does not by itself make it
    // differ.
    if ((onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if (getHeaderText() != null ? !getHeaderText().equals(that.getHeaderText()) : that.getHeaderText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 or 0, and every step multiplies by 31 in wrapping int arithmetic.
    // With base hash h, no listeners and a null header text, the result is h * 31^5 = h *
    // 28629151.
    result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeaderText() != null ? getHeaderText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the header text is printed here; the base model's fields come after it from
    // super.toString.
    return "StoreHeaderHolder_{" +
        "headerText=" + getHeaderText() +
        "}" + super.toString();
  }
}
