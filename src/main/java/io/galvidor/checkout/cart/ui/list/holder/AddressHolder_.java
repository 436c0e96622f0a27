/*
 * Wraps the cart address row model with a fluent builder for its address text, its change-address
 * callback and optional lifecycle listeners. Every setter calls onMutation before storing. The
 * address goes straight into the inherited field, while the callback is stored through the base
 * class setter and read back through its getter. equals and hashCode compare the address by value
 * but the callback and listeners only by presence. So the debug checks in addTo and the bind hooks
 * catch an address edit made after the model was added, while a new callback instance alone goes
 * unnoticed. reset returns every property to null.
 */
package io.galvidor.checkout.cart.ui.list.holder;

import android.view.View;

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
public class AddressHolder_ extends AddressHolder
    implements GeneratedModel<View>, AddressHolderBuilder {
  /**
   * These stay null until set, and each callback below checks for null first, so an unset listener
   * is simply skipped.
   */
  private OnModelBoundListener<AddressHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AddressHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AddressHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AddressHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation runs after super.addTo and records the state that handlePreBind and
    // handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View data,
      final int position) {
    // Reports this message if the address, callback presence or listener presence changed between
    // addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The listener runs before the second check, so a listener that edits the address during bind
    // is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddressHolder_ onBind(OnModelBoundListener<AddressHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The base unbind runs first, and only then is the unbound listener called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AddressHolder_ onUnbind(OnModelUnboundListener<AddressHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    // Here the listener runs before the base implementation, and the arguments are passed as
    // model, view, state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public AddressHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the view second, followed by the four measurements.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public AddressHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddressHolder_ address(String address) {
    // onMutation precedes the write so a change to an already added model can be flagged, and
    // since the address takes part in equals the change is detected by value.
    onMutation();
    this.address = address;
    return this;
  }

  /**
   * A plain getter with no onMutation call, so reading does not count as a change.
   */
  public String address() {
    return address;
  }

  @Override
  public AddressHolder_ onChangeAddressClick(Function0<Unit> onChangeAddressClick) {
    onMutation();
    // The callback lives in the base class and is written through its setter; onMutation still
    // runs first, as for the other properties.
    super.setOnChangeAddressClick(onChangeAddressClick);
    return this;
  }

  public Function0<Unit> onChangeAddressClick() {
    return super.getOnChangeAddressClick();
  }

  @Override
  public AddressHolder_ id(long id) {
    // Each id overload delegates unchanged and returns this class type so the chain keeps access
    // to address and onChangeAddressClick.
    super.id(id);
    return this;
  }

  @Override
  public AddressHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddressHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddressHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddressHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AddressHolder_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public AddressHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddressHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AddressHolder_ show() {
    // show and hide only delegate and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public AddressHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddressHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AddressHolder_ reset() {
    // Clears the listeners, the address and the callback before super.reset, so a reset model
    // matches a fresh instance in equals and hashCode.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.address = null;
    super.setOnChangeAddressClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddressHolder_)) return false;
    if (!super.equals(o)) return false;
    AddressHolder_ that = (AddressHolder_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Two null addresses are equal, a null and a non-null one are not, and two non-null ones are
    // compared with String.equals.
    if (address != null ? !address.equals(that.address) : that.address != null) return false;
    // Only callback presence is compared, so two models that differ only in their callback
    // instance are equal and replacing the callback is not seen as a change.
    if ((getOnChangeAddressClick() == null) != (that.getOnChangeAddressClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    // For example, with everything else fixed, a model whose address is null and whose callback is
    // set ends with a hash 1 higher than the same model without a callback.
    result = 31 * result + (getOnChangeAddressClick() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The address is printed as is, so a null address shows as address=null.
    return "AddressHolder_{"
        + "address=" + address
        + "}"
        + super.toString();
  }
}
