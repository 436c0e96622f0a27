/*
 * Holds the row's address, its select and edit callbacks, the selectable flag and four lifecycle
 * listeners, and exposes them through the chainable setters of AddressToReceiveItemHolderBuilder.
 * Each listener and data setter calls onMutation() before writing, and handlePreBind and
 * handlePostBind check that state has not changed since addTo, so every value must be set before
 * the model is added to the controller. Unbind runs the parent's unbind before its listener, while
 * visibility events reach their listener before the parent. equals and hashCode decide when two
 * rows count as the same content.
 */
package io.galvidor.checkout.checkout.pickuporreceive.address.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! Create a builder using {@link
 * io.galvidor.checkout.checkout.pickuporreceive.address.ui.AddressToReceiveItemHolderBuilder}
 * instead.
 */
public class AddressToReceiveItemHolder_ extends AddressToReceiveItemHolder
    implements GeneratedModel<View>, AddressToReceiveItemHolderBuilder {
  /**
   * Called after each bind, or skipped when null; like the other three listeners it is kept only
   * here, so reset() and equals handle it explicitly.
   */
  private OnModelBoundListener<AddressToReceiveItemHolder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AddressToReceiveItemHolder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AddressToReceiveItemHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AddressToReceiveItemHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model, recording it so later bind checks can tell
    // whether it was changed after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Fails when the model's state differs from what it was at addTo, which catches setters called
    // after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // Read into a local so the null check and the call use the same reference.
    OnModelBoundListener<AddressToReceiveItemHolder_, View> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a bound listener that changes the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddressToReceiveItemHolder_ onBind(
      OnModelBoundListener<AddressToReceiveItemHolder_, View> listener) {
    // onMutation() comes before the write in each setter, so the change is checked before the
    // field is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final View object) {
    // Parent unbinding happens first and the listener second, the reverse of the visibility
    // callbacks below.
    super.unbind(object);
    OnModelUnboundListener<AddressToReceiveItemHolder_, View> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public AddressToReceiveItemHolder_ onUnbind(
      OnModelUnboundListener<AddressToReceiveItemHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final View object) {
    OnModelVisibilityStateChangedListener<AddressToReceiveItemHolder_, View> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener sees the event before the parent's own visibility handling.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddressToReceiveItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressToReceiveItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final View object) {
    OnModelVisibilityChangedListener<AddressToReceiveItemHolder_, View> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AddressToReceiveItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressToReceiveItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ address(Address address) {
    onMutation();
    // The address is the only data field compared with equals, so setting an unequal address is
    // what makes the row count as new content.
    this.address = address;
    return this;
  }

  public Address address() {
    return address;
  }

  @Override
  public AddressToReceiveItemHolder_ onSelectAddress(Function0<Unit> onSelectAddress) {
    onMutation();
    // Only whether this lambda is null counts in equals and hashCode, so swapping one non-null
    // callback for another does not by itself make two models unequal.
    this.onSelectAddress = onSelectAddress;
    return this;
  }

  public Function0<Unit> onSelectAddress() {
    return onSelectAddress;
  }

  @Override
  public AddressToReceiveItemHolder_ onEditAddress(Function0<Unit> onEditAddress) {
    onMutation();
    this.onEditAddress = onEditAddress;
    return this;
  }

  public Function0<Unit> onEditAddress() {
    return onEditAddress;
  }

  @Override
  public AddressToReceiveItemHolder_ canSelectItem(boolean canSelectItem) {
    onMutation();
    // The flag lives in the parent and is read back through getCanSelectItem().
    super.setCanSelectItem(canSelectItem);
    return this;
  }

  public boolean canSelectItem() {
    return super.getCanSelectItem();
  }

  /**
   * The id, layout, span and visibility overrides only delegate to the parent and narrow the
   * return type so chained calls keep this class.
   */
  @Override
  public AddressToReceiveItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ reset() {
    // Clears every field this class owns and sets canSelectItem back to false before the parent
    // resets its own state, leaving the model as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.address = null;
    this.onSelectAddress = null;
    this.onEditAddress = null;
    super.setCanSelectItem(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AddressToReceiveItemHolder_)) return false;
    // Parent state is compared first, and a mismatch there ends the check early.
    if (!super.equals(o)) return false;
    AddressToReceiveItemHolder_ that = (AddressToReceiveItemHolder_) o;
    // Listeners count only by whether they are set: two models with different non-null listeners
    // are still equal here.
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
    // Null-safe comparison: two null addresses match, while one null and one set address do not.
    if (address != null ? !address.equals(that.address) : that.address != null) {
      return false;
    }
    if ((onSelectAddress == null) != (that.onSelectAddress == null)) {
      return false;
    }
    if ((onEditAddress == null) != (that.onEditAddress == null)) {
      return false;
    }
    if (getCanSelectItem() != that.getCanSelectItem()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field so equal models hash alike; for example, a set bound listener
    // adds 1 at this step and an unset one adds 0, each after multiplying by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (onSelectAddress != null ? 1 : 0);
    result = 31 * result + (onEditAddress != null ? 1 : 0);
    result = 31 * result + (getCanSelectItem() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the address and canSelectItem, leaving out listeners and callbacks, then appends
    // the parent's string.
    return "AddressToReceiveItemHolder_{" +
        "address=" + address +
        ", canSelectItem=" + getCanSelectItem() +
        "}" + super.toString();
  }
}
