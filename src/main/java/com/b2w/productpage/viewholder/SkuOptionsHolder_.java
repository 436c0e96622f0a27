/*
 * Extends SkuOptionsHolder into an Epoxy model with chainable setters, hooks for bind, unbind and
 * visibility listeners, and the equals and hashCode that Epoxy uses for diffing. Each setter calls
 * onMutation before writing its field and returns this, so a chain like
 * selectorOption(...).skuClick(...).id(...) configures one instance. A controller adds the model
 * through addTo. Epoxy's bind flow then calls handlePreBind, the base bind and handlePostBind, and
 * the first and last of these check that state has not changed since the add. reset clears every
 * field set here so the instance can be reused.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.droidwork.model.sku.SkuOption;
import com.b2w.productpage.model.product.SkuOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class SkuOptionsHolder_ extends SkuOptionsHolder implements GeneratedModel<SkuOptionsHolder.Holder>, SkuOptionsHolderBuilder {
  /**
   * Optional callbacks for Epoxy lifecycle events. Each stays null until its setter is called and
   * is cleared by reset. equals and hashCode only look at whether each one is null, not at which
   * listener it holds.
   */
  private OnModelBoundListener<SkuOptionsHolder_, SkuOptionsHolder.Holder> onModelBoundListener;
  private OnModelUnboundListener<SkuOptionsHolder_, SkuOptionsHolder.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<SkuOptionsHolder_, SkuOptionsHolder.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SkuOptionsHolder_, SkuOptionsHolder.Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with Epoxy's debug validation after the base add, so later mutations or
    // binds can be compared against the state captured here.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, SkuOptionsHolder.Holder holder,
      final int position) {
    // In Epoxy's validation mode, this fails fast if a setter ran between addTo and binding,
    // because the controller's diff would then rest on stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SkuOptionsHolder.Holder holder, int position) {
    // The bound listener runs after the holder has been bound. The check below then catches any
    // model change made by the bind or by the listener.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SkuOptionsHolder_ onBind(
      OnModelBoundListener<SkuOptionsHolder_, SkuOptionsHolder.Holder> listener) {
    // onMutation comes before the write so Epoxy can reject the change once the model has been
    // added to a controller. Every setter in this class follows the same order.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SkuOptionsHolder.Holder holder) {
    // The base unbind runs first, so the listener sees the holder after its own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public SkuOptionsHolder_ onUnbind(
      OnModelUnboundListener<SkuOptionsHolder_, SkuOptionsHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SkuOptionsHolder.Holder holder) {
    // The registered listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SkuOptionsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkuOptionsHolder_, SkuOptionsHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SkuOptionsHolder.Holder holder) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SkuOptionsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkuOptionsHolder_, SkuOptionsHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SkuOptionsHolder_ selectorOption(SkuOptions selectorOption) {
    // selectorOption is the only field compared with equals and printed by toString. Changing its
    // content is therefore what makes Epoxy see this model as changed and rebind it.
    onMutation();
    this.selectorOption = selectorOption;
    return this;
  }

  public SkuOptions selectorOption() {
    return this.selectorOption;
  }

  @Override
  public SkuOptionsHolder_ skuClick(Function2<? super String, ? super SkuOption, Unit> skuClick) {
    onMutation();
    this.skuClick = skuClick;
    return this;
  }

  public Function2<? super String, ? super SkuOption, Unit> skuClick() {
    return this.skuClick;
  }

  @Override
  public SkuOptionsHolder_ onSkuLinkError(
      Function1<? super String, Unit> onSkuLinkError) {
    onMutation();
    this.onSkuLinkError = onSkuLinkError;
    return this;
  }

  public Function1<? super String, Unit> onSkuLinkError() {
    return this.onSkuLinkError;
  }

  @Override
  public SkuOptionsHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SkuOptionsHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SkuOptionsHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SkuOptionsHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SkuOptionsHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SkuOptionsHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SkuOptionsHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SkuOptionsHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SkuOptionsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SkuOptionsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SkuOptionsHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SkuOptionsHolder.Holder createNewHolder() {
    // Supplies the holder instance that Epoxy binds views into for this model.
    return new Holder();
  }

  @Override
  public SkuOptionsHolder_ reset() {
    // Nulls this class's fields before the base reset, so no callback or option from an earlier
    // use survives reuse.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.selectorOption = null;
    this.skuClick = null;
    this.onSkuLinkError = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal when they have the same class, equal base state, the same null pattern
    // in every callback field and equal selectorOption. For example, two models with equal options
    // and a skuClick set on each are equal even if the two lambdas differ.
    if (o == this) return true;
    if (!(o instanceof SkuOptionsHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SkuOptionsHolder_ that = (SkuOptionsHolder_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (selectorOption != null ? !selectorOption.equals(that.selectorOption) : that.selectorOption != null) {
      return false;
    }
    if ((skuClick == null) != (that.skuClick == null)) {
      return false;
    }
    if ((onSkuLinkError == null) != (that.onSkuLinkError == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 if set and 0 if not, matching the null-only comparison in equals. With
    // base hash h and only onModelBoundListener set, the first step gives 31*h + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (selectorOption != null ? selectorOption.hashCode() : 0);
    result = 31 * result + (skuClick != null ? 1 : 0);
    result = 31 * result + (onSkuLinkError != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only selectorOption is printed, followed by the base model's string.
    return "SkuOptionsHolder_{" +
        "selectorOption=" + selectorOption +
        "}" + super.toString();
  }
}
