/*
 * Epoxy model for an alert card: it holds an AlertCard, two click callbacks and four optional
 * lifecycle listeners, each set through a chained setter that returns this. Every setter calls
 * onMutation before writing, and addTo, handlePreBind and handlePostBind validate that the model's
 * state has not changed since it was added to a controller. equals and hashCode compare the alert
 * and the two callbacks by value but the lifecycle listeners only by whether they are set, and
 * that equality decides when Epoxy's diffing rebinds a card. reset clears every field here before
 * delegating to the parent.
 */
package com.b2w.myorders.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.my_orders.AlertCard;
import com.b2w.dto.model.my_orders.CardButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AlertCardHolder_ extends AlertCardHolder implements GeneratedModel<AlertCardHolder.Holder>, AlertCardHolderBuilder {
  /**
   * Each of the four listener fields stays null until its setter is called, and null means that
   * hook does nothing; equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<AlertCardHolder_, AlertCardHolder.Holder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AlertCardHolder_, AlertCardHolder.Holder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AlertCardHolder_, AlertCardHolder.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AlertCardHolder_, AlertCardHolder.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

  public AlertCardHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent adds the model first, then addWithDebugValidation records the model's state at
    // add time, so the later validateStateHasNotChangedSinceAdded calls have something to compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, AlertCardHolder.Holder object,
      final int position) {
    // Runs before the parent binds the view, so a change made after addTo and before binding fails
    // here with the given message instead of drawing a card from stale diff state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AlertCardHolder.Holder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so if the listener itself changes the
      // model, the check on the next line catches it.
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AlertCardHolder_ onBind(OnModelBoundListener<AlertCardHolder_, AlertCardHolder.Holder> listener) {
    // onMutation runs before the field is written, so a change to a model already added to a
    // controller is reported before any state changes.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AlertCardHolder.Holder object) {
    // The parent unbinds the holder before the unbind listener is told, so the listener sees the
    // holder after the parent's cleanup.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AlertCardHolder_ onUnbind(OnModelUnboundListener<AlertCardHolder_, AlertCardHolder.Holder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AlertCardHolder.Holder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the parent's own visibility handling runs;
      // onVisibilityChanged below keeps the same order.
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AlertCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertCardHolder_, AlertCardHolder.Holder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AlertCardHolder.Holder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AlertCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertCardHolder_, AlertCardHolder.Holder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AlertCardHolder_ alert(AlertCard alert) {
    onMutation();
    // Null is accepted; equals and hashCode treat a null alert as equal only to another null
    // alert.
    this.alert = alert;
    return this;
  }

  public AlertCard alert() {
    return alert;
  }

  @Override
  public AlertCardHolder_ onDeepLinkButtonClickListener(
      Function1<? super CardButton, Unit> onDeepLinkButtonClickListener) {
    onMutation();
    this.onDeepLinkButtonClickListener = onDeepLinkButtonClickListener;
    return this;
  }

  public Function1<? super CardButton, Unit> onDeepLinkButtonClickListener() {
    return onDeepLinkButtonClickListener;
  }

  @Override
  public AlertCardHolder_ onDismissAlertClickListener(
      Function1<? super AlertCard, Unit> onDismissAlertClickListener) {
    onMutation();
    this.onDismissAlertClickListener = onDismissAlertClickListener;
    return this;
  }

  public Function1<? super AlertCard, Unit> onDismissAlertClickListener() {
    return onDismissAlertClickListener;
  }

  @Override
  public AlertCardHolder_ id(long id) {
    // The id, layout, span and show/hide overloads only delegate to the parent, and they return
    // this typed as AlertCardHolder_ so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public AlertCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlertCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AlertCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AlertCardHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AlertCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AlertCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AlertCardHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AlertCardHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AlertCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AlertCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AlertCardHolder.Holder createNewHolder() {
    // Each bound view gets a fresh Holder; the parent fills it from the view before binding.
    return new AlertCardHolder.Holder();
  }

  @Override
  public AlertCardHolder_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.alert = null;
    this.onDeepLinkButtonClickListener = null;
    this.onDismissAlertClickListener = null;
    // Own fields are cleared first, then the parent resets its own state, such as the id and
    // layout.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AlertCardHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AlertCardHolder_ that = (AlertCardHolder_) o;
    // Only presence is compared: two models whose bind listeners are different non-null lambdas
    // still count as equal, so replacing one listener with another does not by itself make Epoxy
    // rebind.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The alert is compared with AlertCard.equals, so two different instances holding equal data
    // count as equal and do not force a rebind.
    if (alert != null ? !alert.equals(that.alert) : that.alert != null) {
      return false;
    }
    // Callbacks are compared with equals, which for a lambda that does not override it means
    // identity; building a new lambda on each model build makes the models unequal and the card
    // rebinds.
    if (onDeepLinkButtonClickListener != null ? !onDeepLinkButtonClickListener.equals(that.onDeepLinkButtonClickListener) : that.onDeepLinkButtonClickListener != null) {
      return false;
    }
    if (onDismissAlertClickListener != null ? !onDismissAlertClickListener.equals(that.onDismissAlertClickListener) : that.onDismissAlertClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only test in equals, so equal models always
    // hash alike; for example, two models that differ only in which bind lambda they hold get the
    // same hash.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (alert != null ? alert.hashCode() : 0);
    result = 31 * result + (onDeepLinkButtonClickListener != null ? onDeepLinkButtonClickListener.hashCode() : 0);
    result = 31 * result + (onDismissAlertClickListener != null ? onDismissAlertClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the alert appears in the text, and the parent's description follows the closing brace.
    return "AlertCardHolder_{"
        + "alert=" + alert
        + "}"
        + super.toString();
  }
}
