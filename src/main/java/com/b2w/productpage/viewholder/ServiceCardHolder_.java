/*
 * Wraps ServiceCardHolder as an Epoxy model that an EpoxyController can add, bind and diff for one
 * service card row, holding a Service, a link click listener, a purchase option listener and the
 * selected option id. Every setter calls onMutation before it writes and returns this, so calls
 * chain and Epoxy can report a model changed after it was added. Binding runs handlePreBind, the
 * inherited bind, then handlePostBind, and each step checks that the model's state still matches
 * the state it had when added. equals and hashCode define that state, but they look only at
 * whether each of the four lifecycle listeners is null.
 */
package com.b2w.productpage.viewholder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.b2w.dto.model.b2wapi.productservice.Service;
import com.b2w.uicomponents.servicecard.ServiceCard;

public class ServiceCardHolder_ extends ServiceCardHolder implements GeneratedModel<View>, ServiceCardHolderBuilder {
  /**
   * Each of these four optional listeners is set by its matching setter and cleared by reset. A
   * null listener simply skips its callback.
   */
  private OnModelBoundListener<ServiceCardHolder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ServiceCardHolder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ServiceCardHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ServiceCardHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ServiceCardHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model through the controller's validating path, which lets the later validate calls
    // compare against the state captured at this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Any setter called between addTo and binding changes hashCode, so it is caught here before
    // the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that mutates this model
      // during bind is caught on the next line.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ServiceCardHolder_ onBind(
      OnModelBoundListener<ServiceCardHolder_, View> listener) {
    // onMutation comes before the write, so a rejected change never reaches the field.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The inherited unbind runs before the listener, so the listener sees the view after it has
    // been cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ServiceCardHolder_ onUnbind(
      OnModelUnboundListener<ServiceCardHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the new visibility state before the inherited handler does.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ServiceCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceCardHolder_, View> listener) {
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
  public ServiceCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceCardHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceCardHolder_ service(Service service) {
    onMutation();
    this.service = service;
    return this;
  }

  public Service service() {
    return service;
  }

  @Override
  public ServiceCardHolder_ onLinkClicked(OnModelClickListener<ServiceCardHolder_, View> listener) {
    onMutation();
    // Passing null clears the link click. Any other listener is wrapped so that, on a click, it
    // receives this model and the clicked view instead of a bare View.OnClickListener.
    if (listener == null) {
      super.setOnLinkClicked(null);
    } else {
      super.setOnLinkClicked(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public ServiceCardHolder_ onLinkClicked(View.OnClickListener onLinkClicked) {
    onMutation();
    // This plain-listener overload stores the listener unwrapped, so it replaces whatever the
    // other overload set.
    super.setOnLinkClicked(onLinkClicked);
    return this;
  }

  public View.OnClickListener onLinkClicked() {
    return super.getOnLinkClicked();
  }

  @Override
  public ServiceCardHolder_ onOptionChange(ServiceCard.OnPurchaseOptionChangeListener onOptionChange) {
    onMutation();
    super.setOnOptionChange(onOptionChange);
    return this;
  }

  public ServiceCard.OnPurchaseOptionChangeListener onOptionChange() {
    return super.getOnOptionChange();
  }

  @Override
  public ServiceCardHolder_ selectedOptionId(String selectedOptionId) {
    onMutation();
    super.setSelectedOptionId(selectedOptionId);
    return this;
  }

  public String selectedOptionId() {
    return super.getSelectedOptionId();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides delegate to the superclass and only
   * narrow the return type, so chained calls keep ServiceCardHolder_.
   */
  @Override
  public ServiceCardHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ServiceCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServiceCardHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ServiceCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceCardHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ServiceCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ServiceCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ServiceCardHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ServiceCardHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ServiceCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServiceCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ServiceCardHolder_ reset() {
    // reset returns the model to its defaults so it can be built again. It clears the listeners
    // and card fields here, then lets the superclass reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.service = null;
    super.setOnLinkClicked(null);
    super.setOnOptionChange(null);
    super.setSelectedOptionId(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ServiceCardHolder_)) return false;
    // The superclass check runs first, so two models that differ in the fields compared there
    // never reach the field-by-field checks.
    if (!super.equals(o)) return false;
    ServiceCardHolder_ that = (ServiceCardHolder_) o;
    // Only nullness is compared for these lifecycle listeners. Two models each holding a different
    // non-null bound listener are therefore equal, and swapping one such listener does not count
    // as a change.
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
    // The null-safe comparison treats two null services as equal, and a null service as unequal to
    // a non-null one.
    if (service != null ? !service.equals(that.service) : that.service != null) {
      return false;
    }
    // The click listener is compared with equals, so a new listener instance that does not
    // override equals makes the model differ.
    if (getOnLinkClicked() != null ? !getOnLinkClicked().equals(that.getOnLinkClicked()) : that.getOnLinkClicked() != null) {
      return false;
    }
    if (getOnOptionChange() != null ? !getOnOptionChange().equals(that.getOnOptionChange()) : that.getOnOptionChange() != null) {
      return false;
    }
    if (getSelectedOptionId() != null ? !getSelectedOptionId().equals(that.getSelectedOptionId()) : that.getSelectedOptionId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. For example, with only the bound listener set,
    // that term adds 1 and the next three add 0, giving 31*31*31*(31*super+1) before the service
    // term.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null value adds 0, so a model with service, listeners and option id all null hashes only
    // from the superclass and the listener flags.
    result = 31 * result + (service != null ? service.hashCode() : 0);
    result = 31 * result + (getOnLinkClicked() != null ? getOnLinkClicked().hashCode() : 0);
    result = 31 * result + (getOnOptionChange() != null ? getOnOptionChange().hashCode() : 0);
    result = 31 * result + (getSelectedOptionId() != null ? getSelectedOptionId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The lifecycle listeners are left out of the text, and the superclass description is appended
    // after the closing brace.
    return "ServiceCardHolder_{"
        + "service=" + service
        + ", onLinkClicked=" + getOnLinkClicked()
        + ", onOptionChange=" + getOnOptionChange()
        + ", selectedOptionId=" + getSelectedOptionId()
        + "}"
        + super.toString();
  }
}
