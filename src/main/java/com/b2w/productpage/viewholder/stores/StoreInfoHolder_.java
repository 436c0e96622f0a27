/*
 * Wraps the StoreInfoHolder view model so a controller can set it up through chained setters, add
 * it, and receive bind, unbind and visibility callbacks. Each setter calls onMutation before
 * storing its value. addTo records the model's state as it is added, and handlePreBind and
 * handlePostBind compare against that record around binding. The four listener fields connect the
 * setters to the callback methods. equals and hashCode decide whether a rebuilt model counts as
 * changed, so every value should be set before addTo.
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
import com.b2w.productpage.model.product.StoreDeprecated;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public class StoreInfoHolder_ extends StoreInfoHolder implements GeneratedModel<StoreInfoHolder.Holder>, StoreInfoHolderBuilder {
  /**
   * Called after each bind with this model, its holder and the adapter position; null means
   * nothing is called. Set by onBind, cleared by reset.
   */
  private OnModelBoundListener<StoreInfoHolder_, StoreInfoHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind once the base class has unbound the holder; null means nothing is called.
   */
  private OnModelUnboundListener<StoreInfoHolder_, StoreInfoHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the integer visibility state before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<StoreInfoHolder_, StoreInfoHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the base class handles them.
   */
  private OnModelVisibilityChangedListener<StoreInfoHolder_, StoreInfoHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StoreInfoHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after super.addTo, so it records the state the model has once
    // added. Both validateStateHasNotChangedSinceAdded calls compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreInfoHolder.Holder object, final int position) {
    // Runs before the view is bound. It fails with this message if a setter changed the model
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreInfoHolder.Holder object, int position) {
    // The bound listener runs before the second check. A change made by the bind or by the
    // listener itself is therefore reported with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreInfoHolder_ onBind(OnModelBoundListener<StoreInfoHolder_, StoreInfoHolder.Holder> listener) {
    // onMutation comes before the assignment, so a model that is already added is flagged before
    // its state changes. Every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreInfoHolder.Holder object) {
    // The base class unbinds first, so the listener sees the holder after its own teardown.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreInfoHolder_ onUnbind(OnModelUnboundListener<StoreInfoHolder_, StoreInfoHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StoreInfoHolder.Holder object) {
    // The listener is told first, and the base class then handles the same state value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreInfoHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreInfoHolder_, StoreInfoHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreInfoHolder.Holder object) {
    // Same order as the state callback: listener first, then the base class with identical
    // arguments.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreInfoHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreInfoHolder_, StoreInfoHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreInfoHolder_ onMoreStoresButtonClick(Function0<Unit> onMoreStoresButtonClick) {
    onMutation();
    // The click callback is a base-class field written directly, while stores goes through the
    // base class's setter and getter.
    this.onMoreStoresButtonClick = onMoreStoresButtonClick;
    return this;
  }

  public Function0<Unit> onMoreStoresButtonClick() {
    return onMoreStoresButtonClick;
  }

  @Override
  public StoreInfoHolder_ stores(List<StoreDeprecated> stores) {
    onMutation();
    // The list is handed to setStores; a null list is accepted and treated as equal to another
    // null list in equals.
    super.setStores(stores);
    return this;
  }

  public List<StoreDeprecated> stores() {
    return super.getStores();
  }

  @Override
  public StoreInfoHolder_ id(long id) {
    // Each id overload forwards to the base class and returns this as StoreInfoHolder_, so chained
    // calls keep access to stores and onMoreStoresButtonClick.
    super.id(id);
    return this;
  }

  @Override
  public StoreInfoHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreInfoHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreInfoHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreInfoHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreInfoHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreInfoHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreInfoHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreInfoHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreInfoHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreInfoHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreInfoHolder.Holder createNewHolder() {
    // Epoxy calls this when it needs a holder for a new view of this model; the holder starts
    // empty.
    return new StoreInfoHolder.Holder();
  }

  @Override
  public StoreInfoHolder_ reset() {
    // Clears every value this class adds, including stores via setStores(null), before super.reset
    // clears the base state. A reused instance then starts with no listeners, no click callback
    // and no stores.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onMoreStoresButtonClick = null;
    super.setStores(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoreInfoHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreInfoHolder_ that = (StoreInfoHolder_) o;
    // Listeners and the click callback count only by whether they are set. A fresh lambda passed
    // on each rebuild therefore does not make two models unequal.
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
    if ((onMoreStoresButtonClick == null) != (that.onMoreStoresButtonClick == null)) {
      return false;
    }
    // Null-safe comparison of the store lists: both null is equal, one null is not, otherwise
    // List.equals decides.
    if (getStores() != null ? !getStores().equals(that.getStores()) : that.getStores() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each callback adds a 1 or 0 presence flag and stores adds its list hash. For
    // example, with super.hashCode() 0 and only the click callback set, the flags give 1 and the
    // stores step gives 31*1+0 = 31. Wrapping on int overflow is harmless.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onMoreStoresButtonClick != null ? 1 : 0);
    result = 31 * result + (getStores() != null ? getStores().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the click callback and stores, then the base text; the four listeners are left out.
    return "StoreInfoHolder_{" +
        "onMoreStoresButtonClick=" + onMoreStoresButtonClick +
        ", stores=" + getStores() +
        "}" + super.toString();
  }
}
