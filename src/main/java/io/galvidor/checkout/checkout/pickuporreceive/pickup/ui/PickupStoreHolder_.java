/*
 * PickupStoreHolder_ is the concrete Epoxy model for one pickup store item. Its setters write the
 * Store and the two click callbacks into fields of PickupStoreHolder. It also keeps four optional
 * listeners and calls them from the bind, unbind and visibility hooks. Each setter calls
 * onMutation first, and bind time calls validateStateHasNotChangedSinceAdded, which compares the
 * current hashCode with the one taken when the model was added. Because of this, equals and
 * hashCode decide both what Epoxy treats as a change and which edits are caught.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickup.ui;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PickupStoreHolder_ extends PickupStoreHolder implements GeneratedModel<View>, PickupStoreHolderBuilder {
  /**
   * Each listener stays null until its setter is called, and every hook checks for null before
   * calling it.
   */
  private OnModelBoundListener<PickupStoreHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PickupStoreHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PickupStoreHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PickupStoreHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The super call runs first, then addWithDebugValidation records the model's state so the bind
    // checks have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View dataBindingBinding, final int position) {
    // This throws with the given message if any field that hashCode reads changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View view, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is caught.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PickupStoreHolder_ onBind(
      OnModelBoundListener<PickupStoreHolder_, View> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the write, so Epoxy can reject changes to a model that is already
    // added. The other setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(View view) {
    // The superclass unbind runs first, so the listener sees the view after its own cleanup.
    super.unbind(view);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public PickupStoreHolder_ onUnbind(
      OnModelUnboundListener<PickupStoreHolder_, View> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    // Here the listener runs before the superclass, the reverse of unbind.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public PickupStoreHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupStoreHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View view) {
    // The listener gets the same percentages and pixel sizes that are then passed to the
    // superclass.
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public PickupStoreHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupStoreHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public PickupStoreHolder_ store(Store store) {
    onMutation();
    // This writes the superclass field directly. PickupStoreHolder reads it when it binds.
    super.store = store;
    return this;
  }
  /**
   * This is a plain getter with no onMutation call, so reading never counts as a change.
   */
  public Store store() {
    return super.store;
  }

  @Override
  public PickupStoreHolder_ onChangeStoreButtonClick(Function0<Unit> value) {
    onMutation();
    super.onChangeStoreButtonClick = value;
    return this;
  }
  public Function0<Unit> onChangeStoreButtonClick() {
    return super.onChangeStoreButtonClick;
  }

  @Override
  public PickupStoreHolder_ onShowSchedulesClick(Function1<? super Store, Unit> value) {
    onMutation();
    super.onShowSchedulesClick = value;
    return this;
  }
  public Function1<? super Store, Unit> onShowSchedulesClick() {
    return super.onShowSchedulesClick;
  }

  @Override
  public PickupStoreHolder_ id(long id) {
    // The id overloads pass straight to EpoxyModel and only narrow the return type, so a chain
    // keeps PickupStoreHolder_ methods in reach.
    super.id(id);
    return this;
  }

  @Override
  public PickupStoreHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PickupStoreHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PickupStoreHolder_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PickupStoreHolder_ id(CharSequence id, CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  @Override
  public PickupStoreHolder_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public PickupStoreHolder_ layout(int layoutRes) {
    // layout, spanSizeOverride, show and hide also only delegate and return this for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PickupStoreHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PickupStoreHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public PickupStoreHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PickupStoreHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PickupStoreHolder_ reset() {
    // reset clears every field this class owns before the superclass reset, which leaves a model
    // that can be configured again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.store = null;
    super.onChangeStoreButtonClick = null;
    super.onShowSchedulesClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PickupStoreHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    PickupStoreHolder_ that = (PickupStoreHolder_) o;
    // Listeners and callbacks are compared only by whether they are set. Swapping one lambda for
    // another therefore counts as no change and does not cause a rebind.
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
    // Store is the only field compared by value, so a different Store is what makes Epoxy treat
    // the item as changed.
    if (super.store != null ? !super.store.equals(that.store) : that.store != null) {
      return false;
    }
    if ((super.onChangeStoreButtonClick == null) != (that.onChangeStoreButtonClick == null)) {
      return false;
    }
    if ((super.onShowSchedulesClick == null) != (that.onShowSchedulesClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals: a set lambda adds 1 and an unset one adds 0. For example, with only the
    // bound listener set and a base of 0, that step gives 31*0+1 = 1, and each later step
    // multiplies by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.store != null ? super.store.hashCode() : 0);
    result = 31 * result + (super.onChangeStoreButtonClick != null ? 1 : 0);
    result = 31 * result + (super.onShowSchedulesClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the Store is printed, followed by the superclass's own text.
    return "PickupStoreHolder_{" +
        "store=" + super.store +
        "}" + super.toString();
  }
}
