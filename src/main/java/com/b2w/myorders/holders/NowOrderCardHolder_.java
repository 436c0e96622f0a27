/*
 * Epoxy model for the now-order card that adds optional bound, unbound and visibility listeners to
 * NowOrderCardHolder, plus fluent setters for the card data and the deep-link click callback.
 * Every setter calls onMutation() before writing a field, so a change made after the model was
 * added to a controller can be caught. handlePreBind and handlePostBind check that state did not
 * change between addTo and bind, or during bind. equals and hashCode decide whether Epoxy sees the
 * model as changed: listeners count only by presence, while nowCard and the click callback are
 * compared by value.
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
import com.b2w.dto.model.my_orders.NowOrderCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NowOrderCardHolder_ extends NowOrderCardHolder
    implements GeneratedModel<NowOrderCardHolder.Holder>, NowOrderCardHolderBuilder {
  /**
   * Set through onBind and cleared by reset; equals and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<NowOrderCardHolder_, NowOrderCardHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NowOrderCardHolder_, NowOrderCardHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NowOrderCardHolder_, NowOrderCardHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NowOrderCardHolder_, NowOrderCardHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // In debug validation mode this records the model's state at add time, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NowOrderCardHolder.Holder object,
      final int position) {
    // The message names the phase, telling a failure before bind apart from one during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NowOrderCardHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that mutates this model is also
      // reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NowOrderCardHolder_ onBind(OnModelBoundListener<NowOrderCardHolder_, NowOrderCardHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NowOrderCardHolder.Holder object) {
    // The parent's unbind runs first, then the optional listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NowOrderCardHolder_ onUnbind(
      OnModelUnboundListener<NowOrderCardHolder_, NowOrderCardHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      NowOrderCardHolder.Holder object) {
    // The listener is notified before the parent's handling of the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NowOrderCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NowOrderCardHolder_, NowOrderCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NowOrderCardHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NowOrderCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NowOrderCardHolder_, NowOrderCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NowOrderCardHolder_ nowCard(NowOrderCard nowCard) {
    // onMutation comes before the write, so a rejected change leaves nowCard untouched.
    onMutation();
    this.nowCard = nowCard;
    return this;
  }

  /**
   * Plain getter with no onMutation call, so reading is allowed after the model is added.
   */
  public NowOrderCard nowCard() {
    return nowCard;
  }

  @Override
  public NowOrderCardHolder_ onDeepLinkButtonClickListener(
      Function1<? super CardButton, Unit> onDeepLinkButtonClickListener) {
    onMutation();
    this.onDeepLinkButtonClickListener = onDeepLinkButtonClickListener;
    return this;
  }

  public Function1<? super CardButton, Unit> onDeepLinkButtonClickListener() {
    return onDeepLinkButtonClickListener;
  }

  @Override
  public NowOrderCardHolder_ id(long id) {
    // Each id overload only delegates to EpoxyModel and narrows the return type, so chained calls
    // keep this subtype.
    super.id(id);
    return this;
  }

  @Override
  public NowOrderCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NowOrderCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NowOrderCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NowOrderCardHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NowOrderCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Narrows the return type only; the layout resource also identifies the model type.
   */
  @Override
  public NowOrderCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NowOrderCardHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NowOrderCardHolder_ show() {
    // show and hide delegate to EpoxyModel and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public NowOrderCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NowOrderCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NowOrderCardHolder.Holder createNewHolder() {
    // Each new view gets its own empty Holder instance.
    return new NowOrderCardHolder.Holder();
  }

  @Override
  public NowOrderCardHolder_ reset() {
    // Clears every field set here before the parent's reset, so a reused model starts with no
    // listeners or data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    nowCard = null;
    onDeepLinkButtonClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NowOrderCardHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NowOrderCardHolder_ that = (NowOrderCardHolder_) o;
    // Listeners are compared only by being set or not, so replacing one listener instance with
    // another does not make the models unequal.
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
    // nowCard uses its own equals, and two null cards count as equal.
    if (nowCard != null ? !nowCard.equals(that.nowCard) : that.nowCard != null) {
      return false;
    }
    // The click callback uses its own equals, so two distinct lambda instances make otherwise
    // identical models unequal.
    if (onDeepLinkButtonClickListener != null ? !onDeepLinkButtonClickListener.equals(that.onDeepLinkButtonClickListener) : that.onDeepLinkButtonClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. With only the bound listener set,
    // this step gives 31 * super.hashCode() + 1, and each later step multiplies by 31 again.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (nowCard != null ? nowCard.hashCode() : 0);
    result = 31 * result + (onDeepLinkButtonClickListener != null ? onDeepLinkButtonClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only nowCard, then appends the parent's string for the shared model fields.
    return "NowOrderCardHolder_{"
        + "nowCard=" + nowCard
        + "}"
        + super.toString();
  }
}
