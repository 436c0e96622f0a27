/*
 * Epoxy model for one conventional order card on the orders screen. It stores the order and four
 * button-click callbacks in fields of ConventionalOrderHolder, and adds Epoxy's bind, unbind and
 * visibility listeners on top. Every setter calls onMutation before assigning and returns this, so
 * calls chain and Epoxy can reject edits to a model already handed to a controller. addTo records
 * the model's state, and the pre-bind and post-bind hooks check it again, so the model must be
 * built, then added, then bound. equals and hashCode decide whether Epoxy treats a rebuilt model
 * as changed.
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
import com.b2w.dto.model.my_orders.ConventionalOrderCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A [EpoxyModel] used in the my orders page to represent a [ConventionalOrderCard] item.
 */
public class ConventionalOrderHolder_ extends ConventionalOrderHolder
    implements GeneratedModel<ConventionalOrderHolder.Holder>, ConventionalOrderHolderBuilder {
  /**
   * Optional listeners, null until set; equals and hashCode look only at whether each is set, not
   * at which object it is.
   */
  private OnModelBoundListener<ConventionalOrderHolder_, ConventionalOrderHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ConventionalOrderHolder_, ConventionalOrderHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ConventionalOrderHolder_, ConventionalOrderHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ConventionalOrderHolder_, ConventionalOrderHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ConventionalOrderHolder_() {
    super();
  }

  /**
   * Adds the model, then lets Epoxy record its state so the bind checks can detect changes made
   * after this point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound, and fails through Epoxy's validation if any field changed since
   * addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Holder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the check comes after it, so a listener that edits the model
   * during binding is caught here.
   */
  @Override
  public void handlePostBind(final Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Replaces any earlier bound listener; passing null removes it.
   */
  @Override
  public ConventionalOrderHolder_ onBind(OnModelBoundListener<ConventionalOrderHolder_, ConventionalOrderHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Parent unbind runs first, so the listener sees the holder after the card's own cleanup.
   */
  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ConventionalOrderHolder_ onUnbind(OnModelUnboundListener<ConventionalOrderHolder_, ConventionalOrderHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The custom listener is told before the parent's handling, the reverse of unbind where the
   * parent goes first; onVisibilityChanged below uses the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ConventionalOrderHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConventionalOrderHolder_, ConventionalOrderHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ConventionalOrderHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConventionalOrderHolder_, ConventionalOrderHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Sets the card's data; a new order object that equals the old one leaves the model equal to its
   * previous build.
   */
  @Override
  public ConventionalOrderHolder_ order(ConventionalOrderCard order) {
    onMutation();
    this.order = order;
    return this;
  }

  public ConventionalOrderCard order() {
    return order;
  }

  /**
   * The four button callbacks are stored as given. equals compares them with their own equals, so
   * a new function object that does not override equals makes otherwise identical models differ
   * and the card is rebound.
   */
  @Override
  public ConventionalOrderHolder_ onDeepLinkButtonClickListener(
      Function1<? super CardButton, Unit> onDeepLinkButtonClickListener) {
    onMutation();
    this.onDeepLinkButtonClickListener = onDeepLinkButtonClickListener;
    return this;
  }

  public Function1<? super CardButton, Unit> onDeepLinkButtonClickListener() {
    return onDeepLinkButtonClickListener;
  }

  @Override
  public ConventionalOrderHolder_ onBarcodeButtonClickListener(
      Function1<? super CardButton, Unit> onBarcodeButtonClickListener) {
    onMutation();
    this.onBarcodeButtonClickListener = onBarcodeButtonClickListener;
    return this;
  }

  public Function1<? super CardButton, Unit> onBarcodeButtonClickListener() {
    return onBarcodeButtonClickListener;
  }

  @Override
  public ConventionalOrderHolder_ onCopyPixCodeButtonClickListener(
      Function1<? super CardButton, Unit> onCopyPixCodeButtonClickListener) {
    onMutation();
    this.onCopyPixCodeButtonClickListener = onCopyPixCodeButtonClickListener;
    return this;
  }

  public Function1<? super CardButton, Unit> onCopyPixCodeButtonClickListener() {
    return onCopyPixCodeButtonClickListener;
  }

  @Override
  public ConventionalOrderHolder_ onWebViewButtonClickListener(
      Function1<? super CardButton, Unit> onWebViewButtonClickListener) {
    onMutation();
    this.onWebViewButtonClickListener = onWebViewButtonClickListener;
    return this;
  }

  public Function1<? super CardButton, Unit> onWebViewButtonClickListener() {
    return onWebViewButtonClickListener;
  }

  /**
   * The id overloads only forward to EpoxyModel and narrow the return type, so a chain can go on
   * to the setters above.
   */
  @Override
  public ConventionalOrderHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConventionalOrderHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConventionalOrderHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConventionalOrderHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConventionalOrderHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ConventionalOrderHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ConventionalOrderHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ConventionalOrderHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ConventionalOrderHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ConventionalOrderHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConventionalOrderHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each new view gets its own empty Holder.
   */
  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  /**
   * Clears every field this class adds, including order and the callbacks, before the parent
   * resets its own state.
   */
  @Override
  public ConventionalOrderHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.order = null;
    this.onDeepLinkButtonClickListener = null;
    this.onBarcodeButtonClickListener = null;
    this.onCopyPixCodeButtonClickListener = null;
    this.onWebViewButtonClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Models match only when the other is a ConventionalOrderHolder_, the parent's fields match, the
   * same listeners are present or absent, and order and all four callbacks are equal, where null
   * equals only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ConventionalOrderHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ConventionalOrderHolder_ that = (ConventionalOrderHolder_) o;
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
    if (onDeepLinkButtonClickListener != null ? !onDeepLinkButtonClickListener.equals(that.onDeepLinkButtonClickListener) : that.onDeepLinkButtonClickListener != null) {
      return false;
    }
    if (onBarcodeButtonClickListener != null ? !onBarcodeButtonClickListener.equals(that.onBarcodeButtonClickListener) : that.onBarcodeButtonClickListener != null) {
      return false;
    }
    if (onCopyPixCodeButtonClickListener != null ? !onCopyPixCodeButtonClickListener.equals(that.onCopyPixCodeButtonClickListener) : that.onCopyPixCodeButtonClickListener != null) {
      return false;
    }
    if (onWebViewButtonClickListener != null  ? !onWebViewButtonClickListener.equals(that.onWebViewButtonClickListener)  : that.onWebViewButtonClickListener != null ) return false;
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 and each other field its hash or 0, folded as result
   * = 31 * result + part. Example: parent hash 2 with only the bound listener set gives 2*31+1 =
   * 63, then 63*31+0 = 1953 for the unset unbind listener, and so on.
   */
  @Override
  public int hashCode() {
    int __result = super.hashCode();
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (order != null ? order.hashCode() : 0);
    __result = 31 * __result + (onDeepLinkButtonClickListener != null ? onDeepLinkButtonClickListener.hashCode() : 0);
    __result = 31 * __result + (onBarcodeButtonClickListener != null ? onBarcodeButtonClickListener.hashCode() : 0);
    __result = 31 * __result + (onCopyPixCodeButtonClickListener != null ? onCopyPixCodeButtonClickListener.hashCode() : 0);
    __result = 31 * __result + (onWebViewButtonClickListener != null ? onWebViewButtonClickListener.hashCode() : 0);
    return __result;
  }

  /**
   * Prints only order and the parent's text; listeners and callbacks are left out.
   */
  @Override
  public String toString() {
    return "ConventionalOrderHolder_{"
        + "order=" + order
        + "}" + super.toString();
  }
}
