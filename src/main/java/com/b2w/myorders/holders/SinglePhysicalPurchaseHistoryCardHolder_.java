/*
 * Concrete Epoxy model for a single purchase history card, bound to a
 * PhysicalPurchaseHistoryCardHolder.Holder that it creates itself. A controller fills it through
 * chainable setters, each of which calls onMutation before storing its value. addTo registers the
 * model with debug validation. The pre- and post-bind hooks then compare its hash with the
 * recorded baseline to catch changes made after adding or during binding. Lifecycle and visibility
 * events go to optional listeners, and equals and hashCode decide whether Epoxy sees two builds of
 * the card as the same item.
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
import com.b2w.dto.model.my_orders.PhysicalPurchaseHistoryCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! (Epoxy 4.2.0 model for {@link SinglePhysicalPurchaseHistoryCardHolder})
 */
public class SinglePhysicalPurchaseHistoryCardHolder_ extends SinglePhysicalPurchaseHistoryCardHolder implements GeneratedModel<PhysicalPurchaseHistoryCardHolder.Holder>, SinglePhysicalPurchaseHistoryCardHolderBuilder {
  /**
   * The four lifecycle listeners are optional, and null disables each one. Only whether a listener
   * is set affects equals and hashCode, so swapping one listener for another leaves the model
   * equal.
   */
  private OnModelBoundListener<SinglePhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SinglePhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SinglePhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SinglePhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SinglePhysicalPurchaseHistoryCardHolder_() {
    super();
  }

  /**
   * The parent adds the model, then debug validation records its state so the bind hooks have a
   * baseline to check against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Reports an error when a value counted in hashCode, such as the card, was changed after addTo
   * and before this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PhysicalPurchaseHistoryCardHolder.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first, then the check, so any change the listener makes to this model
   * is reported along with the item's position.
   */
  @Override
  public void handlePostBind(final PhysicalPurchaseHistoryCardHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ onBind(OnModelBoundListener<SinglePhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is called only after the parent's unbind has finished with the holder.
   */
  @Override
  public void unbind(PhysicalPurchaseHistoryCardHolder.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ onUnbind(OnModelUnboundListener<SinglePhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told about the new visibility state before the parent handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final PhysicalPurchaseHistoryCardHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SinglePhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener first receives the visible fractions of height and width and the visible height
   * and width, then the parent receives the same values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PhysicalPurchaseHistoryCardHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SinglePhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls onMutation before replacing the card, so a change to a model already in a controller can
   * be detected.
   */
  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ card(PhysicalPurchaseHistoryCard card) {
    onMutation();
    this.card = card;
    return this;
  }

  public PhysicalPurchaseHistoryCard card() {
    return card;
  }

  /**
   * The new callback is stored after onMutation. Because it takes part in equals, a different
   * function object makes the model unequal to its previous build.
   */
  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ onClick(Function1<? super CardButton, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function1<? super CardButton, Unit> onClick() {
    return onClick;
  }

  /**
   * The id, layout, span and show/hide overrides only call the parent. They return this class so
   * chained calls keep the card and onClick setters available.
   */
  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Epoxy calls this when a new holder is needed for this model. Each call returns a new Holder
   * instance.
   */
  @Override
  protected PhysicalPurchaseHistoryCardHolder.Holder createNewHolder() {
    return new PhysicalPurchaseHistoryCardHolder.Holder();
  }

  /**
   * Clears the listeners, card and callback to null, then lets the parent reset its own state,
   * leaving the model as if newly constructed.
   */
  @Override
  public SinglePhysicalPurchaseHistoryCardHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.card = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  /**
   * Equal only for the same class with equal parent state, matching set or unset listeners, and
   * cards and callbacks that are equal, with null matching only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SinglePhysicalPurchaseHistoryCardHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SinglePhysicalPurchaseHistoryCardHolder_ that = (SinglePhysicalPurchaseHistoryCardHolder_) o;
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
    // The card comparison relies on PhysicalPurchaseHistoryCard's equals, so two cards holding the
    // same data count as equal only if that class compares by content.
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same values as equals, combined by repeated multiplication by 31. Example: parent
   * hash 1, only the bound listener set, null card and null callback give 31*1+1 = 32, then 992,
   * 30752, 953312, 29552672 and 916132832. Larger values wrap silently in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (card != null ? card.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  /**
   * Shows only the card, followed by the parent's text. The listeners and the click callback are
   * left out.
   */
  @Override
  public String toString() {
    return "SinglePhysicalPurchaseHistoryCardHolder_{"
        + "card=" + card
        + "}" + super.toString();
  }
}
