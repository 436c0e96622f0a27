/*
 * Epoxy model for the O2O buy button row. It holds an offer, a quantity, a loading flag and two
 * click callbacks, plus optional bind, unbind and visibility listeners. Property and listener
 * setters call onMutation before writing and return this, so calls can be chained. A controller
 * adds the model through addTo, which also records its state for the checks made around binding.
 * equals and hashCode drive Epoxy's diffing: data values are compared by value, while listeners
 * and callbacks count only as present or absent. reset puts every property back to its default.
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
import com.b2w.productpage.model.product.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class O2OBuyButtonHolder_ extends O2OBuyButtonHolder implements GeneratedModel<O2OBuyButtonHolder.Holder>, O2OBuyButtonHolderBuilder {
  /**
   * Optional listener run from handlePostBind after each bind; null means none is set.
   */
  private OnModelBoundListener<O2OBuyButtonHolder_, O2OBuyButtonHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional listener run from unbind once the parent class has finished its own unbinding.
   */
  private OnModelUnboundListener<O2OBuyButtonHolder_, O2OBuyButtonHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional listener notified before the parent class handles a visibility state change.
   */
  private OnModelVisibilityStateChangedListener<O2OBuyButtonHolder_, O2OBuyButtonHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional listener given the visible percentages and pixel sizes before the parent class sees
   * them.
   */
  private OnModelVisibilityChangedListener<O2OBuyButtonHolder_, O2OBuyButtonHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state once it has been added, so later binds can detect a model that was
    // changed after this point.
    addWithDebugValidation(controller);
  }

  /**
   * Called during the bind process.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final O2OBuyButtonHolder.Holder object,
      final int position) {
    // Checks against the state recorded in addTo, so a setter called between adding and binding is
    // reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Called during the bind process.
   */
  @Override
  public void handlePostBind(final O2OBuyButtonHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check that follows, so any change the listener makes to
      // this model is caught as a change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public O2OBuyButtonHolder_ onBind(
      OnModelBoundListener<O2OBuyButtonHolder_, O2OBuyButtonHolder.Holder> val) {
    // Must come before the write so Epoxy can reject changes to a model that is already part of a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = val;
    return this;
  }

  /**
   * Called during the un-bind process.
   */
  @Override
  public void unbind(O2OBuyButtonHolder.Holder object) {
    // The parent class unbinds first, so the listener sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public O2OBuyButtonHolder_ onUnbind(
      OnModelUnboundListener<O2OBuyButtonHolder_, O2OBuyButtonHolder.Holder> val) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = val;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      O2OBuyButtonHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the parent class updates its own handling of the same state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public O2OBuyButtonHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<O2OBuyButtonHolder_, O2OBuyButtonHolder.Holder> val) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = val;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      O2OBuyButtonHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the same four measurements that are then passed on to the parent
      // class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public O2OBuyButtonHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<O2OBuyButtonHolder_, O2OBuyButtonHolder.Holder> val) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = val;
    return this;
  }

  public O2OBuyButtonHolder_ offer(Offer offer) {
    onMutation();
    // Stored directly in the field, and compared later through Offer.equals, so swapping in an
    // equal offer does not count as a change.
    this.offer = offer;
    return this;
  }

  public Offer offer() {
    return offer;
  }

  @Override
  public O2OBuyButtonHolder_ quantity(int quantity) {
    onMutation();
    // Quantity lives behind the parent's accessor pair, so it is written through the setter and
    // not by field access.
    super.setQuantity(quantity);
    return this;
  }

  public int quantity() {
    return super.getQuantity();
  }

  public O2OBuyButtonHolder_ quantityOnClick(Function1<? super Integer, Unit> quantityOnClick) {
    onMutation();
    // Stored as given; diffing only checks whether a callback is present, so replacing one
    // non-null lambda with another is not seen as a change.
    this.quantityOnClick = quantityOnClick;
    return this;
  }

  public Function1<? super Integer, Unit> quantityOnClick() {
    return quantityOnClick;
  }

  public O2OBuyButtonHolder_ onO2OBuyButtonClick(Function0<Unit> onO2OBuyButtonClick) {
    onMutation();
    this.onO2OBuyButtonClick = onO2OBuyButtonClick;
    return this;
  }

  public Function0<Unit> onO2OBuyButtonClick() {
    return onO2OBuyButtonClick;
  }

  @Override
  public O2OBuyButtonHolder_ mIsLoading(boolean mIsLoading) {
    onMutation();
    // The loading flag is written through the parent's setter, like quantity.
    super.setMIsLoading(mIsLoading);
    return this;
  }

  public boolean mIsLoading() {
    return super.getMIsLoading();
  }

  @Override
  public O2OBuyButtonHolder_ id(long id) {
    // Each id overload hands off to the parent class and returns this subclass type, so chains can
    // keep calling the setters declared here.
    super.id(id);
    return this;
  }

  @Override
  public O2OBuyButtonHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public O2OBuyButtonHolder_ id(long key, long secondId) {
    super.id(key, secondId);
    return this;
  }

  @Override
  public O2OBuyButtonHolder_ id(CharSequence key, long secondId) {
    super.id(key, secondId);
    return this;
  }

  @Override
  public O2OBuyButtonHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public O2OBuyButtonHolder_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public O2OBuyButtonHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public O2OBuyButtonHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public O2OBuyButtonHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public O2OBuyButtonHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public O2OBuyButtonHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected O2OBuyButtonHolder.Holder createNewHolder() {
    // Gives each new view binding its own fresh Holder.
    return new Holder();
  }

  @Override
  public O2OBuyButtonHolder_ reset() {
    // All four listeners are cleared before the data fields, so a reset model carries no listener.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    offer = null;
    // Quantity goes back to 0 and loading to false, the defaults for int and boolean.
    super.setQuantity(0);
    quantityOnClick = null;
    onO2OBuyButtonClick = null;
    super.setMIsLoading(false);
    // Runs last so the parent class clears its own state, such as id and layout, after this
    // class's fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof O2OBuyButtonHolder_)) {
      return false;
    }
    // Any difference in the parent class's state fails the comparison before the fields of this
    // class are checked.
    if (!super.equals(o)) {
      return false;
    }
    O2OBuyButtonHolder_ that = (O2OBuyButtonHolder_) o;
    // Listeners are compared only by whether they are set: two different non-null lambdas count as
    // equal.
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
    // A null offer equals only another null offer; otherwise the comparison uses Offer.equals.
    if (offer != null ? !offer.equals(that.offer) : that.offer != null) {
      return false;
    }
    if (getQuantity() != that.getQuantity()) {
      return false;
    }
    if ((quantityOnClick == null) != (that.quantityOnClick == null)) {
      return false;
    }
    if ((onO2OBuyButtonClick == null) != (that.onO2OBuyButtonClick == null)) {
      return false;
    }
    if (getMIsLoading() != that.getMIsLoading()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field. Listener and callback fields add only 1 or 0, so equal models
    // always give equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (offer != null ? offer.hashCode() : 0);
    // Three more multiplications by 31 follow, so quantity 2 against quantity 3 shifts the result
    // by 29791, wrapping on int overflow.
    result = 31 * result + getQuantity();
    result = 31 * result + (quantityOnClick != null ? 1 : 0);
    result = 31 * result + (onO2OBuyButtonClick != null ? 1 : 0);
    result = 31 * result + (getMIsLoading() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the data values, leaving out listeners and callbacks, and then appends the
    // parent class's text.
    return "O2OBuyButtonHolder_{"
        + "offer=" + offer
        + ", quantity=" + getQuantity()
        + ", mIsLoading=" + getMIsLoading()
        + "}"
        + super.toString();
  }
}
