/*
 * Implements the SFS order card as an Epoxy model that is also its own builder, so every setter
 * returns this object. The card binds to a nested Holder that createNewHolder supplies, not to a
 * bare view. Data and listener setters call onMutation before writing, and addTo stores a hash
 * code that the pre- and post-bind checks compare against, so changes after the card is added are
 * caught. Lifecycle listeners are optional and wrap the base behaviour. Rebinds follow equals,
 * which compares the order and button callback by value and the listeners only by presence.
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
import com.b2w.dto.model.my_orders.CardButton;
import com.b2w.dto.model.my_orders.SFSOrderCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! (Epoxy 4.2.0 model for {@link SFSOrderCardHolder})
 */
public class SFSOrderCardHolder_ extends SFSOrderCardHolder implements GeneratedModel<SFSOrderCardHolder.Holder>, SFSOrderCardHolderBuilder {
  /**
   * Optional callback run after each bind with the card's Holder. It and the next three listener
   * fields are null until set, and reset sets them back to null.
   */
  private OnModelBoundListener<SFSOrderCardHolder_, SFSOrderCardHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SFSOrderCardHolder_, SFSOrderCardHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SFSOrderCardHolder_, SFSOrderCardHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SFSOrderCardHolder_, SFSOrderCardHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SFSOrderCardHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the hash code as it stands after registration. The two bind hooks later compare
    // against this value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SFSOrderCardHolder.Holder object, final int position) {
    // Fails with this message if the card changed after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SFSOrderCardHolder.Holder object, int position) {
    // The listener runs before the check, so any change it makes to the model is reported as a
    // change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SFSOrderCardHolder_ onBind(OnModelBoundListener<SFSOrderCardHolder_, SFSOrderCardHolder.Holder> listener) {
    // onMutation comes first, so a card already added to a controller rejects the change before
    // any assignment; the other data and listener setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SFSOrderCardHolder.Holder object) {
    // The card's own unbind runs before the unbind listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SFSOrderCardHolder_ onUnbind(OnModelUnboundListener<SFSOrderCardHolder_, SFSOrderCardHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SFSOrderCardHolder.Holder object) {
    // The listener fires before the base handler, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SFSOrderCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SFSOrderCardHolder_, SFSOrderCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SFSOrderCardHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SFSOrderCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SFSOrderCardHolder_, SFSOrderCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SFSOrderCardHolder_ order(SFSOrderCard order) {
    onMutation();
    // A null order is stored unchanged; reset also leaves null here.
    this.order = order;
    return this;
  }

  public SFSOrderCard order() {
    return order;
  }

  @Override
  public SFSOrderCardHolder_ onSFSCardButtonClickListener(Function1<? super CardButton, Unit> onSFSCardButtonClickListener) {
    onMutation();
    this.onSFSCardButtonClickListener = onSFSCardButtonClickListener;
    return this;
  }

  public Function1<? super CardButton, Unit> onSFSCardButtonClickListener() {
    return onSFSCardButtonClickListener;
  }

  @Override
  public SFSOrderCardHolder_ id(long id) {
    // These id, layout, span and visibility overrides only delegate to the base and narrow the
    // return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public SFSOrderCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SFSOrderCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SFSOrderCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SFSOrderCardHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SFSOrderCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SFSOrderCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SFSOrderCardHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SFSOrderCardHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SFSOrderCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SFSOrderCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SFSOrderCardHolder.Holder createNewHolder() {
    // Gives each bound view a new, empty Holder of the card's own type.
    return new SFSOrderCardHolder.Holder();
  }

  @Override
  public SFSOrderCardHolder_ reset() {
    // Listeners are cleared first, then the order and button callback, and super.reset runs last
    // so the card can be reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.order = null;
    this.onSFSCardButtonClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SFSOrderCardHolder_)) {
      return false;
    }
    // The base comparison runs before this class's fields, so a difference in base state alone
    // makes the cards unequal.
    if (!super.equals(o)) {
      return false;
    }
    SFSOrderCardHolder_ that = (SFSOrderCardHolder_) o;
    // Only presence counts for listeners; replacing one non-null listener with another keeps the
    // cards equal and causes no rebind.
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
    if (order != null ? !order.equals(that.order) : that.order != null) {
      return false;
    }
    // The button callback is compared with equals, so a callback object not equal to the last one
    // makes the card count as changed.
    if (onSFSCardButtonClickListener != null ? !onSFSCardButtonClickListener.equals(that.onSFSCardButtonClickListener) : that.onSFSCardButtonClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each step is 31 times the running value plus the field's share, where a
    // listener adds 1 if set. With base hash 0 and only the unbind listener set, the second step
    // gives 1 and the two later listener steps make it 961.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (order != null ? order.hashCode() : 0);
    result = 31 * result + (onSFSCardButtonClickListener != null ? onSFSCardButtonClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the order, then the base model's text; listeners and the button callback are
    // left out.
    return "SFSOrderCardHolder_{"
        + "order=" + order
        + "}" + super.toString();
  }
}
