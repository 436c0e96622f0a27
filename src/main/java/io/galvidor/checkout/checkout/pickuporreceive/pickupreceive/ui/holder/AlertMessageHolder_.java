/*
 * List model for an alert row: it extends AlertMessageHolder with the fluent setters from
 * AlertMessageHolderBuilder and with optional bound, unbound and visibility listeners. Every
 * property setter calls onMutation before writing. addTo records the model's state, and
 * handlePreBind and handlePostBind then call validateStateHasNotChangedSinceAdded to check that
 * nothing changed after the model was added. equals and hashCode read the same fields and count
 * listeners only by whether they are present, which keeps the two methods consistent for that
 * check and for comparing models. reset clears every field here before handing off to the base
 * reset.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.AlertLevel;

public class AlertMessageHolder_ extends AlertMessageHolder implements GeneratedModel<View>, AlertMessageHolderBuilder {
  /**
   * Each optional listener is null until its setter runs; the callbacks below skip a null one, and
   * reset sets all four back to null.
   */
  private OnModelBoundListener<AlertMessageHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AlertMessageHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AlertMessageHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AlertMessageHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, and then addWithDebugValidation stores the state that the later
    // bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // This runs before binding, so a setter called between addTo and bind is reported here
    // together with the binding position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the bound listener, so a listener that changes a field during the bind
    // is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AlertMessageHolder_ onBind(
      OnModelBoundListener<AlertMessageHolder_, View> listener) {
    // onMutation runs before the field is written so that the change registers as a mutation of
    // this model; every setter below follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The base unbind finishes first and the unbound listener is told afterwards, which is the
    // reverse of the order in the visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AlertMessageHolder_ onUnbind(
      OnModelUnboundListener<AlertMessageHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      View object) {
    // The listener hears the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AlertMessageHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertMessageHolder_, View> listener) {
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
  public AlertMessageHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertMessageHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AlertMessageHolder_ backgroundColor(int backgroundColor) {
    onMutation();
    // backgroundColor and the two actions go through the base class setters, while alertMessage
    // and alertLevel below are written directly as fields.
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public int backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public AlertMessageHolder_ alertMessage(String alertMessage) {
    onMutation();
    this.alertMessage = alertMessage;
    return this;
  }

  public String alertMessage() {
    return alertMessage;
  }

  @Override
  public AlertMessageHolder_ alertLevel(AlertLevel alertLevel) {
    onMutation();
    this.alertLevel = alertLevel;
    return this;
  }

  public AlertLevel alertLevel() {
    return alertLevel;
  }

  @Override
  public AlertMessageHolder_ action1(AlertMessageHolderActionContract action1) {
    onMutation();
    super.setAction1(action1);
    return this;
  }

  public AlertMessageHolderActionContract action1() {
    return super.getAction1();
  }

  @Override
  public AlertMessageHolder_ action2(AlertMessageHolderActionContract action2) {
    onMutation();
    super.setAction2(action2);
    return this;
  }

  public AlertMessageHolderActionContract action2() {
    return super.getAction2();
  }

  @Override
  public AlertMessageHolder_ id(long id) {
    // The id, layout and span overloads pass straight to the base model and only narrow the return
    // type for chaining; unlike the property setters, they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public AlertMessageHolder_ id(@androidx.annotation.NonNull java.lang.CharSequence key,
      @androidx.annotation.NonNull java.lang.CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AlertMessageHolder_ id(java.lang.CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public AlertMessageHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AlertMessageHolder_ id(java.lang.CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AlertMessageHolder_ id(java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlertMessageHolder_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AlertMessageHolder_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AlertMessageHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AlertMessageHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AlertMessageHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AlertMessageHolder_ reset() {
    // Listeners go back to null and properties to their defaults, 0 for the colour and null for
    // the rest, before the base reset clears the base model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setBackgroundColor(0);
    this.alertMessage = null;
    this.alertLevel = null;
    super.setAction1(null);
    super.setAction2(null);
    super.reset();
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AlertMessageHolder_)) return false;
    // The base comparison runs before any field here, so a mismatch in base state ends the check
    // early.
    if (!super.equals(o)) return false;
    AlertMessageHolder_ that = (AlertMessageHolder_) o;
    // Listeners count only by presence, so two models whose bound listeners are different non-null
    // objects still compare equal on this field.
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
    if (getBackgroundColor() != that.getBackgroundColor()) {
      return false;
    }
    // In these null-safe comparisons two nulls match, a null against a value does not, and
    // otherwise the value's own equals decides.
    if (alertMessage != null ? !alertMessage.equals(that.alertMessage) : that.alertMessage != null) {
      return false;
    }
    if (alertLevel != null ? !alertLevel.equals(that.alertLevel) : that.alertLevel != null) {
      return false;
    }
    if (getAction1() != null ? !getAction1().equals(that.getAction1()) : that.getAction1() != null) {
      return false;
    }
    if (getAction2() != null ? !getAction2().equals(that.getAction2()) : that.getAction2() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds one field's share, which is 1 or 0 for a listener. With
    // base hash h, a bound listener and the other three listeners absent, the first four steps
    // give 31*31*31*(31h+1), that is 29791*(31h+1).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The colour int is added as it is, so a colour of 0 leaves this step at 31 times the previous
    // result.
    result = 31 * result + getBackgroundColor();
    result = 31 * result + (alertMessage != null ? alertMessage.hashCode() : 0);
    result = 31 * result + (alertLevel != null ? alertLevel.hashCode() : 0);
    result = 31 * result + (getAction1() != null ? getAction1().hashCode() : 0);
    result = 31 * result + (getAction2() != null ? getAction2().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the properties are listed and the listeners are left out; the base model's own text
    // follows the closing brace.
    return "AlertMessageHolder_{"
        + "backgroundColor=" + getBackgroundColor()
        + ", alertMessage=" + alertMessage
        + ", alertLevel=" + alertLevel
        + ", action1=" + getAction1()
        + ", action2=" + getAction2()
        + "}"
        + super.toString();
  }
}
