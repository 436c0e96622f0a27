/*
 * Implements the add-address card model that an Epoxy controller adds, binds and unbinds. Setters
 * record optional lifecycle listeners and the click action. Each setter calls onMutation before it
 * writes, and each one returns this so calls chain. Once the model is added to a controller, its
 * state is checked again before and after binding so that changes made after adding are reported.
 * equals and hashCode cover the click action fully but the listeners only by presence, which
 * decides when two models count as the same.
 */
package com.b2w.myaccount.epoxy.view_holder;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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
 * Extends the base card model with listener storage and the chaining setters from
 * AddAddressCardViewHolderBuilder.
 */
public class AddAddressCardViewHolder_ extends AddAddressCardViewHolder implements GeneratedModel<AddAddressCardViewHolder.Holder>, AddAddressCardViewHolderBuilder {
  /**
   * The four listener fields are optional; null means no callback, and each dispatch method checks
   * for null before calling.
   */
  private OnModelBoundListener<AddAddressCardViewHolder_, AddAddressCardViewHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AddAddressCardViewHolder_, AddAddressCardViewHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AddAddressCardViewHolder_, AddAddressCardViewHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AddAddressCardViewHolder_, AddAddressCardViewHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AddAddressCardViewHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the controller has taken the model, so handlePreBind and handlePostBind can
    // compare the model's state with its state at adding time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AddAddressCardViewHolder.Holder object,
      final int position) {
    // Reports any setter call made after the model was added and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AddAddressCardViewHolder.Holder holder, final int position) {
    // The bound listener runs before the post-bind check, so if the listener changes the model,
    // the check below reports it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddAddressCardViewHolder_ onBind(
      OnModelBoundListener<AddAddressCardViewHolder_, AddAddressCardViewHolder.Holder> listener) {
    // onMutation runs before the field is written, so a model already added to a controller is
    // checked before it changes; the same order is kept in every setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AddAddressCardViewHolder.Holder holder) {
    // The base unbind runs first, and the unbound listener sees the holder only after that.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AddAddressCardViewHolder_ onUnbind(
      OnModelUnboundListener<AddAddressCardViewHolder_, AddAddressCardViewHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AddAddressCardViewHolder.Holder holder) {
    // The listener is told before the base handler runs; the visibility-changed dispatch below
    // uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AddAddressCardViewHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddAddressCardViewHolder_, AddAddressCardViewHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AddAddressCardViewHolder.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AddAddressCardViewHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddAddressCardViewHolder_, AddAddressCardViewHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddAddressCardViewHolder_ onClick(Function0<Unit> onClick) {
    onMutation();
    // Writes the onClick field inherited from AddAddressCardViewHolder, which the base class
    // reads; reset clears it to null.
    this.onClick = onClick;
    return this;
  }

  /**
   * Getter overload with no argument, separate from the chaining setter above.
   */
  public Function0<Unit> onClick() {
    return onClick;
  }

  @Override
  public AddAddressCardViewHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddAddressCardViewHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddAddressCardViewHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddAddressCardViewHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddAddressCardViewHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AddAddressCardViewHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AddAddressCardViewHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddAddressCardViewHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AddAddressCardViewHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AddAddressCardViewHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddAddressCardViewHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    // Supplies a fresh Holder for each new view this model binds to.
    return new Holder();
  }

  @Override
  public AddAddressCardViewHolder_ reset() {
    // Clears every listener and the click action before the base reset, which leaves the model
    // with no callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
      if (o == this) {
            return true;
      }
      if (!(o instanceof AddAddressCardViewHolder_)) {
          return false;
      }
      if (!super.equals(o)) {
          return false;
      }
      AddAddressCardViewHolder_ that = (AddAddressCardViewHolder_) o;
    // Listeners are compared only by whether they are set: two models with different non-null
    // bound listeners still count as equal, so replacing one listener with another does not count
    // as a model change.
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
    // The click action, unlike the listeners, is compared with its own equals, and two null
    // actions count as equal.
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, and onClick adds its own hash.
    // With base hash h and only onBind set, the result is 31*(31*(31*(31*(31*h+1)))) plus
    // onClick's hash, or plus 0 if onClick is null.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onClick != null ? onClick.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own; all detail comes from the base toString.
    return "AddAddressCardViewHolder_{"
        + "}"
        + super.toString();
  }
}
