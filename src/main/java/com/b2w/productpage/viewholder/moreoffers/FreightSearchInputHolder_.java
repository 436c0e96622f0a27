/*
 * Configures an Epoxy list model for a freight search input on top of FreightSearchInputHolder,
 * holding a title flag, a freight string and a callback that receives a String. Setters call
 * onMutation before writing and return this. hasTitle and freight go through the parent's setters,
 * while onInputFreight writes the inherited field directly. addTo records the model's state, and
 * the pre- and post-bind hooks check it against hashCode. Bind, unbind and visibility listeners
 * are kept here and fired from the lifecycle hooks.
 */
package com.b2w.productpage.viewholder.moreoffers;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FreightSearchInputHolder_ extends FreightSearchInputHolder
    implements GeneratedModel<FreightSearchInputHolder.Holder>, FreightSearchInputHolderBuilder {
  /**
   * These stay null until set and are cleared by reset; each hook calls its listener only when it
   * is non-null.
   */
  private OnModelBoundListener<FreightSearchInputHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FreightSearchInputHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FreightSearchInputHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FreightSearchInputHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent adds the model first, and then the state that the bind checks rely on is captured.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails with this message if any property changed between addTo and the start of binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Holder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener fires before the post-bind check, so a listener that calls freight or hasTitle on
   * this model is caught by the check.
   */
  @Override
  public void handlePostBind(final Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FreightSearchInputHolder_ onBind(
      OnModelBoundListener<FreightSearchInputHolder_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbinds the holder before the listener sees it.
   */
  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public FreightSearchInputHolder_ onUnbind(
      OnModelUnboundListener<FreightSearchInputHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified ahead of the parent in both visibility hooks.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public FreightSearchInputHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FreightSearchInputHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public FreightSearchInputHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FreightSearchInputHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Both properties go through the parent's setter, and their getters below read through the
   * parent without calling onMutation.
   */
  @Override
  public FreightSearchInputHolder_ hasTitle(boolean hasTitle) {
    onMutation();
    super.setHasTitle(hasTitle);
    return this;
  }

  public boolean hasTitle() {
    return super.getHasTitle();
  }

  @Override
  public FreightSearchInputHolder_ freight(String freight) {
    onMutation();
    super.setFreight(freight);
    return this;
  }

  public String freight() {
    return super.getFreight();
  }

  /**
   * Because equals and hashCode see only whether this callback is set, swapping one non-null
   * callback for another leaves both unchanged.
   */
  @Override
  public FreightSearchInputHolder_ onInputFreight(
      Function1<? super String, Unit> onInputFreight) {
    onMutation();
    this.onInputFreight = onInputFreight;
    return this;
  }

  public Function1<? super String, Unit> onInputFreight() {
    return onInputFreight;
  }

  /**
   * The id, layout, span and show/hide overloads delegate to EpoxyModel and return this, so a
   * chain keeps the FreightSearchInputHolder_ type.
   */
  @Override
  public FreightSearchInputHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FreightSearchInputHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FreightSearchInputHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FreightSearchInputHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FreightSearchInputHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FreightSearchInputHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FreightSearchInputHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FreightSearchInputHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FreightSearchInputHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public FreightSearchInputHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FreightSearchInputHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Supplies a new, empty Holder for each view Epoxy creates.
   */
  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  /**
   * Restores the defaults: listeners and onInputFreight to null, hasTitle to false and freight to
   * null. It then lets the parent reset, so a reused model carries nothing over.
   */
  @Override
  public FreightSearchInputHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHasTitle(false);
    super.setFreight(null);
    this.onInputFreight = null;
    super.reset();
    return this;
  }

  /**
   * The title flag compares by value and freight by equals, with null matching only null. The four
   * listeners and onInputFreight compare only by whether they are set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FreightSearchInputHolder_)) return false;
    if (!super.equals(o)) return false;
    FreightSearchInputHolder_ that = (FreightSearchInputHolder_) o;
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
    if (getHasTitle() != that.getHasTitle()) {
      return false;
    }
    if (getFreight() != null ? !getFreight().equals(that.getFreight()) : that.getFreight() != null) {
      return false;
    }
    if ((onInputFreight == null) != (that.onInputFreight == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each step is 31 * result + part. A set listener or callback counts as 1 and hasTitle true
   * counts as 1, so a parent hash h with no listeners and hasTitle true reaches 31*(31^4*h) + 1
   * after the title step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHasTitle() ? 1 : 0);
    result = 31 * result + (getFreight() != null ? getFreight().hashCode() : 0);
    result = 31 * result + (onInputFreight != null ? 1 : 0);
    return result;
  }

  /**
   * Shows hasTitle and freight only; the callback and the listeners are left out, followed by the
   * parent's text.
   */
  @Override
  public String toString() {
    return "FreightSearchInputHolder_{" +
        "hasTitle=" + getHasTitle() +
        ", freight=" + getFreight() +
        "}" + super.toString();
  }
}
