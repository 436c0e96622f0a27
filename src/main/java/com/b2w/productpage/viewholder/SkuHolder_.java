/*
 * Adds Epoxy model plumbing on top of SkuHolder for a row that shows SKU selector options and
 * reports a click as a string plus a SkuUIOption. Each setter calls onMutation before writing and
 * returns this, so a controller configures the row with chained calls. addTo records the model's
 * state, and handlePreBind and handlePostBind check that it is unchanged. equals and hashCode
 * define that state: skuOptions by value, and each listener and skuClick only by whether it is
 * set.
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
import com.b2w.droidwork.model.sku.SelectorOption;
import com.b2w.droidwork.model.sku.SkuUIOption;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Generated file. Do not modify!
 */
public class SkuHolder_ extends SkuHolder implements GeneratedModel<SkuHolder.Holder>, SkuHolderBuilder {
  /**
   * Invoked from handlePostBind after each bind; it stays null until onBind sets it.
   */
  private OnModelBoundListener<SkuHolder_, SkuHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SkuHolder_, SkuHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SkuHolder_, SkuHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SkuHolder_, SkuHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SkuHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after super.addTo so the state it records is the state the
    // controller holds; later edits are caught by onMutation or by the bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SkuHolder.Holder object, final int position) {
    // If the hashCode no longer matches the one recorded in addTo, Epoxy reports this message with
    // the row position, catching edits made between building the list and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SkuHolder.Holder object, int position) {
    // The bound listener runs before the check below, so a listener that edits the model is also
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SkuHolder_ onBind(OnModelBoundListener<SkuHolder_, SkuHolder.Holder> listener) {
    // onMutation comes before the write so a model already added to a controller is rejected
    // rather than silently changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SkuHolder.Holder object) {
    // Superclass unbind runs before the listener; in the visibility callbacks below, the order is
    // reversed.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SkuHolder_ onUnbind(OnModelUnboundListener<SkuHolder_, SkuHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SkuHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SkuHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkuHolder_, SkuHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SkuHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SkuHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkuHolder_, SkuHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SkuHolder_ skuClick(Function2<? super String, ? super SkuUIOption, Unit> skuClick) {
    onMutation();
    this.skuClick = skuClick;
    return this;
  }

  public Function2<? super String, ? super SkuUIOption, Unit> skuClick() {
    return skuClick;
  }

  @Override
  public SkuHolder_ skuOptions(List<SelectorOption> skuOptions) {
    onMutation();
    this.skuOptions = skuOptions;
    return this;
  }

  public List<SelectorOption> skuOptions() {
    return skuOptions;
  }

  @Override
  public SkuHolder_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide only delegate to EpoxyModel and
    // narrow the return type so chains keep the SkuHolder_ type.
    super.id(id);
    return this;
  }

  @Override
  public SkuHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SkuHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SkuHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SkuHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SkuHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SkuHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SkuHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SkuHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SkuHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SkuHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SkuHolder.Holder createNewHolder() {
    return new SkuHolder.Holder();
  }

  @Override
  public SkuHolder_ reset() {
    // Each field that equals and hashCode read is cleared before super.reset restores the base
    // model settings, so the object can be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.skuClick = null;
    this.skuOptions = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SkuHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SkuHolder_ that = (SkuHolder_) o;
    // A model with an onBind listener never equals one without, whatever the two listeners do.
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
    if ((skuClick == null) != (that.skuClick == null)) {
      return false;
    }
    if (skuOptions != null ? !skuOptions.equals(that.skuOptions) : that.skuOptions != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With s the superclass hash, no listeners, no click and null options, the result is s·31^6.
    // Setting only skuClick adds 1 at its step, and the final multiply by 31 makes the result
    // s·31^6 + 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (skuClick != null ? 1 : 0);
    result = 31 * result + (skuOptions != null ? skuOptions.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback is printed through its own toString, so the output shows the lambda
    // object rather than its behaviour.
    return "SkuHolder_{" +
        "skuClick=" + skuClick +
        ", skuOptions=" + skuOptions +
        "}" + super.toString();
  }
}
