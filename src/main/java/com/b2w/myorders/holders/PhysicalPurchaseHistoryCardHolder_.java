/*
 * Builds an Epoxy list model for a physical purchase history card. Setters store the card and a
 * click callback on fields of the parent class, and each one first calls onMutation so Epoxy can
 * flag a change made after the model was added to a controller. Optional bound, unbound and
 * visibility listeners sit in four private fields and run around the parent's own lifecycle work.
 * The id, layout, show and hide overrides delegate to the parent and return this subclass so calls
 * can chain. equals and hashCode compare card and onClick by value but the listeners only by
 * whether they are set, and Epoxy relies on this when it diffs model lists.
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

public class PhysicalPurchaseHistoryCardHolder_ extends PhysicalPurchaseHistoryCardHolder implements GeneratedModel<PhysicalPurchaseHistoryCardHolder.Holder>, PhysicalPurchaseHistoryCardHolderBuilder {
  /**
   * A null field means no listener. reset clears all four, and equals and hashCode look only at
   * whether each is set, never at which listener it is.
   */
  private OnModelBoundListener<PhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so that validateStateHasNotChangedSinceAdded can later compare the
    // model against the state captured when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PhysicalPurchaseHistoryCardHolder.Holder dataBinding,
      int position) {
    // Throws with this message if a setter changed the model after it was added but before Epoxy
    // bound it to a view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PhysicalPurchaseHistoryCardHolder.Holder dataBinding, int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is also
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ onBind(
      OnModelBoundListener<PhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener) {
    // onMutation comes before the assignment so Epoxy can reject the change while the model is
    // already added, before any state is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PhysicalPurchaseHistoryCardHolder.Holder dataBinding) {
    // The parent's unbind work finishes before the listener sees the holder.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ onUnbind(
      OnModelUnboundListener<PhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PhysicalPurchaseHistoryCardHolder.Holder holder) {
    // Unlike unbind, the listener is notified before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PhysicalPurchaseHistoryCardHolder.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhysicalPurchaseHistoryCardHolder_, PhysicalPurchaseHistoryCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ card(PhysicalPurchaseHistoryCard card) {
    // Changing card changes equals and hashCode, so Epoxy treats the model as different and
    // rebinds it.
    onMutation();
    this.card = card;
    return this;
  }

  /**
   * Plain getter with no onMutation call, because reading does not change state. It is not part of
   * the builder interface.
   */
  public PhysicalPurchaseHistoryCard card() {
    return this.card;
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ onClick(Function1<? super CardButton, Unit> onClick) {
    // onClick takes part in equals through the function object's own equals, so whether two builds
    // compare equal depends on that function object.
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function1<? super CardButton, Unit> onClick() {
    return this.onClick;
  }

  /**
   * Each id overload only delegates to the parent and narrows the return type so chained calls
   * keep this class's setters.
   */
  @Override
  public PhysicalPurchaseHistoryCardHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PhysicalPurchaseHistoryCardHolder.Holder createNewHolder() {
    return new PhysicalPurchaseHistoryCardHolder.Holder();
  }

  @Override
  public PhysicalPurchaseHistoryCardHolder_ reset() {
    // Clears every value this class and its setters own, then lets the parent reset its own state
    // last.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.card = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Rejects other model types before the parent compares shared state such as id and layout.
    if (!(o instanceof PhysicalPurchaseHistoryCardHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PhysicalPurchaseHistoryCardHolder_ that = (PhysicalPurchaseHistoryCardHolder_) o;
    // Presence only: two models with different non-null bound listeners still pass this check, but
    // one with a listener and one without do not.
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
    // Null-safe value comparison: both null counts as equal, and one null counts as different.
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals, adding 1 or 0 per listener. With a parent hash of 0 and
    // only the bound listener set, the steps give 1, 31, 961, 29791, 923521 and then 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (card != null ? card.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only card, ahead of the parent's text. The listeners and onClick are left out.
    return "PhysicalPurchaseHistoryCardHolder_{"
        + "card=" + card
        + "}"
        + super.toString();
  }
}
