/*
 * Epoxy model for a two-field form holding a name and a cpf value plus a change callback for each.
 * Every attribute setter calls onMutation before writing, and a chained setup ends with addTo,
 * after which any further change is reported by the debug checks around binding. Four optional
 * lifecycle listeners are stored here and invoked around bind, unbind and the two visibility
 * callbacks. equals and hashCode compare name and cpf by value but listeners and callbacks only by
 * whether they are set, so Epoxy's diffing rebinds on text changes but not when one lambda
 * replaces another.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder;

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
import kotlin.jvm.functions.Function1;

public class PickupAuthorizeOtherPersonFormHolder_ extends PickupAuthorizeOtherPersonFormHolder implements GeneratedModel<View>, PickupAuthorizeOtherPersonFormHolderBuilder {
  /**
   * Each listener stays null until its setter is called; null means the matching callback simply
   * skips the listener.
   */
  private OnModelBoundListener<PickupAuthorizeOtherPersonFormHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PickupAuthorizeOtherPersonFormHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PickupAuthorizeOtherPersonFormHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PickupAuthorizeOtherPersonFormHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo adds the model first, then addWithDebugValidation records it so later changes can
   * be checked against the state at add time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Reports the model if it was modified after being added but before this bind; position is only
   * used in the message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that modifies the model during binding
   * is also reported.
   */
  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ onBind(
      OnModelBoundListener<PickupAuthorizeOtherPersonFormHolder_, View> listener) {
    // onMutation runs before the write, so a change to a model that has already been added is
    // caught before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds first, and the unbound listener is called afterwards with the same
   * view.
   */
  @Override
  public void unbind(final View object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ onUnbind(
      OnModelUnboundListener<PickupAuthorizeOtherPersonFormHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener is notified before the superclass handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(final int visibilityState, final View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupAuthorizeOtherPersonFormHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupAuthorizeOtherPersonFormHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Writes through the inherited setName; the paired no-argument name() below reads without
   * calling onMutation, since reading changes nothing.
   */
  @Override
  public PickupAuthorizeOtherPersonFormHolder_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  /**
   * Same pattern as name: onMutation, then the inherited setCpf, then return this for chaining.
   */
  @Override
  public PickupAuthorizeOtherPersonFormHolder_ cpf(String cpf) {
    onMutation();
    super.setCpf(cpf);
    return this;
  }

  public String cpf() {
    return super.getCpf();
  }

  /**
   * Assigns the inherited onNameChanged field directly rather than through a setter.
   */
  @Override
  public PickupAuthorizeOtherPersonFormHolder_ onNameChanged(Function1<? super String, Unit> onNameChanged) {
    onMutation();
    this.onNameChanged = onNameChanged;
    return this;
  }

  public Function1<? super String, Unit> onNameChanged() {
    return onNameChanged;
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ onCpfChanged(Function1<? super String, Unit> onCpfChanged) {
    onMutation();
    this.onCpfChanged = onCpfChanged;
    return this;
  }

  public Function1<? super String, Unit> onCpfChanged() {
    return onCpfChanged;
  }

  /**
   * Each id overload only forwards to the superclass and returns this typed as the subclass, so a
   * chain can continue with name, cpf or the callbacks.
   */
  @Override
  public PickupAuthorizeOtherPersonFormHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ id(long id, long idSuffix) {
    super.id(id, idSuffix);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ id(CharSequence key, long idSuffix) {
    super.id(key, idSuffix);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide follow the same forward-and-return pattern without
   * calling onMutation here.
   */
  @Override
  public PickupAuthorizeOtherPersonFormHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PickupAuthorizeOtherPersonFormHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears every listener, both text values and both callbacks before super.reset, returning the
   * model to the state of a fresh instance.
   */
  @Override
  public PickupAuthorizeOtherPersonFormHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setName(null);
    super.setCpf(null);
    onNameChanged = null;
    onCpfChanged = null;
    super.reset();
    return this;
  }

  /**
   * Listener and callback fields count as equal when both are null or both are set, whatever their
   * contents; for example two models with name "Ana", equal cpf and different onNameChanged
   * lambdas are equal, so no rebind is triggered.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PickupAuthorizeOtherPersonFormHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PickupAuthorizeOtherPersonFormHolder_ that = (PickupAuthorizeOtherPersonFormHolder_) o;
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
    // Null-safe comparison: two null names are equal, but a null and a non-null name are not.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getCpf() != null ? !getCpf().equals(that.getCpf()) : that.getCpf() != null) {
      return false;
    }
    if ((onNameChanged == null) != (that.onNameChanged == null)) {
      return false;
    }
    if ((onCpfChanged == null) != (that.onCpfChanged == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models hash alike: each listener or callback adds 1 if set and 0 if
   * null, and name and cpf add their String hash or 0 when null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getCpf() != null ? getCpf().hashCode() : 0);
    result = 31 * result + (onNameChanged != null ? 1 : 0);
    result = 31 * result + (onCpfChanged != null ? 1 : 0);
    return result;
  }

  /**
   * Only name and cpf are printed; listeners and callbacks are left out, and the superclass text
   * is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "PickupAuthorizeOtherPersonFormHolder_{"
        + "name=" + getName()
        + ", cpf=" + getCpf()
        + "}"
        + super.toString();
  }
}
