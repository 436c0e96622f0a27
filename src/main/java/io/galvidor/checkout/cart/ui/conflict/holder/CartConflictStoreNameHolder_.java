/*
 * Wraps CartConflictStoreNameHolder as an Epoxy model whose chained setters supply a store
 * conflict and whether its radio choice is selected, each returning this. Each setter calls
 * onMutation first, so values must be set before the model is added to a controller. After addTo
 * records the model's state, the pre-bind and post-bind hooks check that nothing has changed it.
 * Optional bound, unbound and visibility listeners are stored in fields and called around the
 * superclass callbacks. Epoxy's diffing relies on equals and hashCode, which compare the conflict
 * and radio flag by value and listeners only by whether they are set.
 */
package io.galvidor.checkout.cart.ui.conflict.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.cart.domain.model.StoreConflict;

public class CartConflictStoreNameHolder_ extends CartConflictStoreNameHolder implements GeneratedModel<View>, CartConflictStoreNameHolderBuilder {
  /**
   * Null unless onBind has set it; reset clears it, and handlePostBind skips the call when it is
   * null.
   */
  private OnModelBoundListener<CartConflictStoreNameHolder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CartConflictStoreNameHolder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CartConflictStoreNameHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CartConflictStoreNameHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo, so the recorded state is the one compared against at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object,
      final int position) {
    // If a setter ran after the model was added, the state differs here and the failure carries
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener sees the fully bound view, and the check that follows also catches
    // changes the listener or bind itself made.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CartConflictStoreNameHolder_ onBind(
      OnModelBoundListener<CartConflictStoreNameHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View view) {
    // The superclass releases the view before the unbound listener hears of it.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public CartConflictStoreNameHolder_ onUnbind(
      OnModelUnboundListener<CartConflictStoreNameHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState, View view) {
    // The listener gets the view before the state, the reverse of this method's parameters, and it
    // runs ahead of the superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CartConflictStoreNameHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartConflictStoreNameHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View view) {
    // Passes the same four measures on to the listener first and then to the superclass, unchanged
    // and in the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CartConflictStoreNameHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartConflictStoreNameHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartConflictStoreNameHolder_ storeConflict(StoreConflict storeConflict) {
    onMutation();
    // Written straight to the field, while the radio flag below goes through the superclass
    // setter.
    this.storeConflict = storeConflict;
    return this;
  }

  public StoreConflict storeConflict() {
    return this.storeConflict;
  }

  @Override
  public CartConflictStoreNameHolder_ selectedRadio(boolean selectedRadio) {
    onMutation();
    // onMutation runs before the superclass setter, so the check sees the model before this
    // change.
    super.setSelectedRadio(selectedRadio);
    return this;
  }

  public boolean selectedRadio() {
    // Uses the same superclass getter that equals, hashCode and toString read.
    return super.getSelectedRadio();
  }

  @Override
  public CartConflictStoreNameHolder_ id(long id) {
    // The id overloads forward to the superclass without onMutation and return the subclass type
    // so chaining keeps its setters.
    super.id(id);
    return this;
  }

  @Override
  public CartConflictStoreNameHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartConflictStoreNameHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartConflictStoreNameHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartConflictStoreNameHolder_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public CartConflictStoreNameHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CartConflictStoreNameHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CartConflictStoreNameHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CartConflictStoreNameHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public CartConflictStoreNameHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartConflictStoreNameHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartConflictStoreNameHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clears the conflict and below sets the radio flag to false, so a reused model carries no
    // earlier selection.
    this.storeConflict = null;
    super.setSelectedRadio(false);
    // The superclass reset runs only after this class's fields are back at their defaults.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CartConflictStoreNameHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CartConflictStoreNameHolder_ that = (CartConflictStoreNameHolder_) o;
    // Two models whose listeners are different but both non-null still compare equal, because only
    // null-ness is checked.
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
    // Null-safe comparison: both null counts as equal, and otherwise the decision rests on
    // StoreConflict's equals.
    if (storeConflict != null ? !storeConflict.equals(that.storeConflict) : that.storeConflict != null) {
      return false;
    }
    // A change in selection alone is enough to make the models differ, so a toggled radio is
    // rebound.
    if (getSelectedRadio() != that.getSelectedRadio()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The terms follow the order used in equals. The radio flag is added last, so with all else
    // the same, selected and unselected hashes differ by exactly 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (storeConflict != null ? storeConflict.hashCode() : 0);
    result = 31 * result + (getSelectedRadio() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the conflict and radio flag, then appends the superclass text.
    return "CartConflictStoreNameHolder_{" +
        "storeConflict=" + storeConflict +
        ", selectedRadio=" + getSelectedRadio() +
        "}" + super.toString();
  }
}
