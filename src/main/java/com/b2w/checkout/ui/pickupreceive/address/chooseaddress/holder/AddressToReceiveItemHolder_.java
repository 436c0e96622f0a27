/*
 * Wraps AddressToReceiveItemHolder as a chainable list model: each setter records the change
 * through onMutation and returns this, and optional listeners stored here are called around
 * binding, unbinding and visibility changes. addTo registers the model with a controller and turns
 * on checks, which handlePreBind and handlePostBind then use to fail if state changed after adding
 * or during binding. equals and hashCode compare address by value and canSelectItem directly, but
 * compare listeners and callbacks only by whether they are set, so diffing sees presence, not
 * identity, of those functions.
 */
package com.b2w.checkout.ui.pickupreceive.address.chooseaddress.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Model that adds listeners, setters and getters to
 * {@link com.b2w.checkout.ui.pickupreceive.address.chooseaddress.holder.AddressToReceiveItemHolder}
 */
public class AddressToReceiveItemHolder_ extends AddressToReceiveItemHolder implements GeneratedModel<AddressToReceiveItemHolder.Holder>, AddressToReceiveItemHolderBuilder {
  /**
   * Each listener stays null until its setter runs, and reset clears it again; callers check for
   * null before use.
   */
  private OnModelBoundListener<AddressToReceiveItemHolder_, Holder> onBoundListener;
  private OnModelUnboundListener<AddressToReceiveItemHolder_, Holder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<AddressToReceiveItemHolder_, Holder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<AddressToReceiveItemHolder_, Holder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model first, and addWithDebugValidation then records its state so
    // the later checks have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Fails when any setter ran between addTo and binding; position only feeds the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs before the check below, so a listener that changes this model is caught by
    // that check.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddressToReceiveItemHolder_ onBind(
      OnModelBoundListener<AddressToReceiveItemHolder_, Holder> listener) {
    // onMutation comes before the assignment so that the change is checked while the old value is
    // still in place.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent unbinds first, and the listener sees the holder only after that.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public AddressToReceiveItemHolder_ onUnbind(
      OnModelUnboundListener<AddressToReceiveItemHolder_, Holder> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is called before the parent's handling, the same order used for
    // onVisibilityChanged below.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddressToReceiveItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressToReceiveItemHolder_, Holder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AddressToReceiveItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressToReceiveItemHolder_, Holder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ address(Address address) {
    onMutation();
    // Address is compared with equals in equals and hashCode, so setting an equal Address leaves
    // the model equal to before.
    this.address = address;
    return this;
  }

  public Address address() {
    return this.address;
  }

  @Override
  public AddressToReceiveItemHolder_ onSelectAddress(
      Function0<Unit> onSelectAddress) {
    onMutation();
    // Callbacks are compared only by being null or not, so swapping one non-null lambda for
    // another does not make the model unequal.
    this.onSelectAddress = onSelectAddress;
    return this;
  }

  public Function0<Unit> onSelectAddress() {
    return this.onSelectAddress;
  }

  @Override
  public AddressToReceiveItemHolder_ onEditAddress(
      Function0<Unit> onEditAddress) {
    onMutation();
    this.onEditAddress = onEditAddress;
    return this;
  }

  public Function0<Unit> onEditAddress() {
    return this.onEditAddress;
  }

  @Override
  public AddressToReceiveItemHolder_ canSelectItem(boolean canSelectItem) {
    onMutation();
    // The flag lives in the parent and is written and read only through setCanSelectItem and
    // getCanSelectItem.
    super.setCanSelectItem(canSelectItem);
    return this;
  }

  public boolean canSelectItem() {
    return super.getCanSelectItem();
  }

  @Override
  public AddressToReceiveItemHolder_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides all just delegate and narrow the
    // return type so chains keep this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ id(long id, long idSuffix) {
    super.id(id, idSuffix);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ id(CharSequence id,
      CharSequence... idSuffixes) {
    super.id(id, idSuffixes);
    return this;
  }

  @Override
  public AddressToReceiveItemHolder_ id(CharSequence id, long idSuffix) {
    super.id(id, idSuffix);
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
  protected Holder createNewHolder() {
    // Each call makes a fresh Holder, with nothing shared between views.
    return new Holder();
  }

  @Override
  public AddressToReceiveItemHolder_ reset() {
    // Returns the model to its empty state: all listeners, address and callbacks null and
    // canSelectItem false, before the parent resets its own state.
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    address = null;

    onSelectAddress = null;

    onEditAddress = null;

    super.setCanSelectItem(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity, then type, then the parent's equality, then each field here; any difference
    // returns false at once.
    if (o == this) return true;
    if (!(o instanceof AddressToReceiveItemHolder_)) return false;
    if (!super.equals(o)) return false;
    AddressToReceiveItemHolder_ that = (AddressToReceiveItemHolder_) o;
    // Listeners count as equal when both are null or both are set, whatever functions they hold.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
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
    // Mirrors equals by adding 1 for a set listener or callback and 0 otherwise, so models with
    // different non-null lambdas but the same address and flag hash alike.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (onSelectAddress != null ? 1 : 0);
    result = 31 * result + (onEditAddress != null ? 1 : 0);
    // The boolean adds 1 or 0, e.g. a result of 5 with canSelectItem true gives 31 * 5 + 1 = 156.
    result = 31 * result + (getCanSelectItem() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only address and canSelectItem are listed; listeners and callbacks are left out before the
    // parent's text is appended.
    return "AddressToReceiveItemHolder_{" +
        "address=" + address +
        ", canSelectItem=" + getCanSelectItem() +
        "}" + super.toString();
  }
}
