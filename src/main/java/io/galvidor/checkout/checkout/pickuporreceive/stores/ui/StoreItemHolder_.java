/*
 * Holds one store row for an Epoxy list and routes the list's lifecycle through it. Setters keep
 * the Store and its select callback. addTo records the model's hash with the controller, and the
 * pre-bind and post-bind hooks check that hash again, so a change made after adding fails. The
 * bind, unbind and visibility hooks forward to optional listeners. equals and hashCode decide
 * whether the list sees the row as changed: listener and callback fields count only by presence,
 * while store is compared by value.
 */
package io.galvidor.checkout.checkout.pickuporreceive.stores.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.store.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated model for {@link StoreItemHolder}. Setters return this type so calls chain, and each one
 * first calls onMutation(), so a model cannot change once it has been added to a controller.
 */
public class StoreItemHolder_ extends StoreItemHolder implements GeneratedModel<View>, StoreItemHolderBuilder {
  /**
   * Each listener slot stays null until its setter runs; the hooks below skip a null slot, and
   * reset clears all four.
   */
  private OnModelBoundListener<StoreItemHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreItemHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreItemHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreItemHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StoreItemHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the controller's debug checks, which keep its current hashCode; the
    // validate calls in the bind hooks compare against it, so hashCode must cover every field the
    // view depends on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Throws with this message if the hash no longer matches the one kept at addTo, which catches
    // a field written directly after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes the model's data
      // during bind is reported as well.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreItemHolder_ onBind(OnModelBoundListener<StoreItemHolder_, View> listener) {
    // onMutation throws once the model has been added to a controller, so listeners must be
    // attached while building.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The listener is told only after the base unbind has run, the reverse of the visibility
    // hooks' order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreItemHolder_ onUnbind(OnModelUnboundListener<StoreItemHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Listeners hear visibility events before the base class handles them.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreItemHolder_ store(Store store) {
    onMutation();
    // A new Store changes equals and hashCode, so the list rebinds this row; setting an equal
    // Store does not.
    this.store = store;
    return this;
  }

  /**
   * Getters skip onMutation, so reading stays allowed after the model is added.
   */
  public Store store() {
    return store;
  }

  @Override
  public StoreItemHolder_ onSelectStore(Function1<? super Store, Unit> onSelectStore) {
    onMutation();
    this.onSelectStore = onSelectStore;
    return this;
  }

  public Function1<? super Store, Unit> onSelectStore() {
    return onSelectStore;
  }

  @Override
  public StoreItemHolder_ id(long id) {
    // Each id overload only forwards to the base and narrows the return type, so a chain keeps the
    // StoreItemHolder_ type.
    super.id(id);
    return this;
  }

  @Override
  public StoreItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreItemHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public StoreItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StoreItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StoreItemHolder_ reset() {
    // Every field, including the data and the callback, returns to null before the base clears its
    // own state, so a reused instance starts with nothing set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.store = null;
    this.onSelectStore = null;
    super.reset();
    return this;
  }

  // Callbacks and listeners count only by whether they are set, so a new lambda on each
  // rebuild does not make the model look changed.
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreItemHolder_)) return false;
    // The base compares the model's own fields, such as id, first; any mismatch there ends the
    // check.
    if (!super.equals(o)) return false;
    StoreItemHolder_ that = (StoreItemHolder_) o;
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
    // store is compared with Store.equals, so two distinct but equal Store objects count as
    // unchanged and cause no rebind.
    if (store != null ? !store.equals(that.store) : that.store != null) {
      return false;
    }
    if ((onSelectStore == null) != (that.onSelectStore == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds a term, and each set listener or callback adds 1. For a
    // base hash of 1 with only onSelectStore set, the result is 31^6 + 1 = 887503682; larger
    // values wrap silently in int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (store != null ? store.hashCode() : 0);
    result = 31 * result + (onSelectStore != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only store is printed; the callbacks and listeners are left out, and the base model's text
    // follows the closing brace.
    return "StoreItemHolder_{"
        + "store=" + store
        + "}"
        + super.toString();
  }
}
