/*
 * Makes the payment-option header usable as an Epoxy model that a controller can add, bind and
 * diff. The chained setters store the more-details click callback and up to four lifecycle
 * listeners, and each calls onMutation before it writes. During binding, handlePreBind and
 * handlePostBind check that the model's state still matches what it was when it was added. The
 * bound, unbound and visibility hooks pass events to whichever listeners are stored. equals and
 * hashCode drive Epoxy's diffing: they compare the callback by value but each listener only by
 * whether it is set.
 */
package com.b2w.productpage.viewholder.paymentoptions;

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

@SuppressWarnings("unchecked")
public class AmePaymentOptionHeaderHolder_ extends AmePaymentOptionHeaderHolder implements GeneratedModel<AmePaymentOptionHeaderHolder.Holder>, AmePaymentOptionHeaderHolderBuilder {
  /**
   * Optional listener that handlePostBind calls after each bind; null means none. Only its
   * presence, not which listener it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<AmePaymentOptionHeaderHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AmePaymentOptionHeaderHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AmePaymentOptionHeaderHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AmePaymentOptionHeaderHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final AmePaymentOptionHeaderHolder.Holder holder, final int position) {
    // Runs before the view is bound. If a field that feeds hashCode changed after addTo, the
    // validation reports it with this message instead of letting the old data bind silently.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AmePaymentOptionHeaderHolder.Holder holder, int position) {
    // The bound listener runs before the post-bind check, so any change the listener makes to the
    // model is caught by the validation right after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AmePaymentOptionHeaderHolder_ onBind(
      OnModelBoundListener<AmePaymentOptionHeaderHolder_, Holder> onModelBoundListener) {
    // onMutation comes before the write, so changing a model that is already added to a controller
    // is rejected, not applied unseen. Set listeners while building the model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // Parent unbinding runs first, so the unbound listener sees the holder after the parent's own
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AmePaymentOptionHeaderHolder_ onUnbind(OnModelUnboundListener<AmePaymentOptionHeaderHolder_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AmePaymentOptionHeaderHolder.Holder holder) {
    // Unlike unbind, the listener is told before the parent's handling of the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AmePaymentOptionHeaderHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AmePaymentOptionHeaderHolder_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AmePaymentOptionHeaderHolder.Holder holder) {
    // Passes all four measurements to the listener in the same order they arrive, before the
    // parent sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AmePaymentOptionHeaderHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AmePaymentOptionHeaderHolder_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public AmePaymentOptionHeaderHolder_ onMoreDetailsClick(
      Function0<Unit> onMoreDetailsClick) {
    // The click callback takes part in equals and hashCode by value. Passing a different callback
    // object therefore makes the model compare unequal and leads to a rebind.
    onMutation();
    this.onMoreDetailsClick = onMoreDetailsClick;
    return this;
  }

  /**
   * Getter with the same name as the setter; it returns the stored callback, which may be null
   * after reset.
   */
  public Function0<Unit> onMoreDetailsClick() {
    return onMoreDetailsClick;
  }

  @Override
  public AmePaymentOptionHeaderHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AmePaymentOptionHeaderHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AmePaymentOptionHeaderHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AmePaymentOptionHeaderHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AmePaymentOptionHeaderHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AmePaymentOptionHeaderHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AmePaymentOptionHeaderHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AmePaymentOptionHeaderHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AmePaymentOptionHeaderHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AmePaymentOptionHeaderHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AmePaymentOptionHeaderHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AmePaymentOptionHeaderHolder.Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public AmePaymentOptionHeaderHolder_ reset() {
    // Clears every field this class sets before calling the parent reset, so a reused model starts
    // out as if newly created.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onMoreDetailsClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AmePaymentOptionHeaderHolder_)) {
      return false;
    }
    // Parent state such as id and layout is compared first; only then are this class's fields
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    AmePaymentOptionHeaderHolder_ that = (AmePaymentOptionHeaderHolder_) o;
    // Listeners are compared only by being set or not. Swapping one listener for another is not a
    // change, but setting or clearing one is.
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
    if (onMoreDetailsClick != null ? !onMoreDetailsClick.equals(that.onMoreDetailsClick) : that.onMoreDetailsClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 if set, else 0. With only the bound listener set, the
    // hash so far is multiplied by 31 and 1 is added, and the later listener steps each multiply
    // by 31 and add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onMoreDetailsClick != null ? onMoreDetailsClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // This class prints none of its fields: the parent's text follows the empty braces.
    return "AmePaymentOptionHeaderHolder_{"
        + "}"
        + super.toString();
  }
}
