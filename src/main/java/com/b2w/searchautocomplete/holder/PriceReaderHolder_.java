/*
 * Defines the model for a price reader row, built on PriceReaderHolder. Each fluent setter calls
 * onMutation before it writes anything, and it returns this so that calls can be chained. addTo
 * and the two bind hooks check that the model has not changed after it was added to a controller.
 * equals and hashCode cover every property, but they look only at whether each listener and the
 * click callback is null. As a result, giving a new lambda in place of an old one never makes two
 * models unequal. reset puts every property back to its default.
 */
package com.b2w.searchautocomplete.holder;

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

public class PriceReaderHolder_ extends PriceReaderHolder
    implements GeneratedModel<PriceReaderHolder.Holder>, PriceReaderHolderBuilder {
  /**
   * Each of the four listener fields stays null until its matching fluent setter stores it. The
   * matching bind, unbind or visibility callback then invokes it only when it is non-null.
   */
  private OnModelBoundListener<PriceReaderHolder_, PriceReaderHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PriceReaderHolder_, PriceReaderHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PriceReaderHolder_, PriceReaderHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PriceReaderHolder_, PriceReaderHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo must run before the validation is registered, because the check captures the
    // model's state as it is once added. The validateStateHasNotChangedSinceAdded calls below
    // compare against that captured state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PriceReaderHolder.Holder object, final int position) {
    // Runs before the view is bound and rejects a model whose properties changed after it was
    // added. That check only works if hashCode covers every bound property.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PriceReaderHolder.Holder object, int position) {
    // The bound listener runs before the validation below, so the check also catches a listener
    // that mutates the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PriceReaderHolder_ onBind(
      OnModelBoundListener<PriceReaderHolder_, PriceReaderHolder.Holder> listener) {
    // onMutation must come before the assignment so that Epoxy can reject a change to a model it
    // has already accepted, before any field is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PriceReaderHolder.Holder object) {
    // The base class unbinds first, so the unbound listener receives the holder after the base
    // cleanup has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PriceReaderHolder_ onUnbind(
      OnModelUnboundListener<PriceReaderHolder_, PriceReaderHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PriceReaderHolder.Holder object) {
    // The listener is notified before the superclass here, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PriceReaderHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PriceReaderHolder_, PriceReaderHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PriceReaderHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PriceReaderHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PriceReaderHolder_, PriceReaderHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The callback is written straight to the inherited field. equals compares only its null-ness,
   * so swapping one non-null lambda for another does not by itself cause a rebind.
   */
  @Override
  public PriceReaderHolder_ onPriceReaderClick(Function0<Unit> onPriceReaderClick) {
    onMutation();
    this.onPriceReaderClick = onPriceReaderClick;
    return this;
  }

  public Function0<Unit> onPriceReaderClick() {
    return onPriceReaderClick;
  }

  /**
   * horizontalMargin and verticalMargin are primitive ints that reset to 0. The start, end, top
   * and bottom margins are nullable Integers that reset to null.
   */
  @Override
  public PriceReaderHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public PriceReaderHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public PriceReaderHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public PriceReaderHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public PriceReaderHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public PriceReaderHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public PriceReaderHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  /**
   * backgroundColor, backgroundColorId and useColorResourceId are stored independently, and reset
   * sets them to null, null and false.
   */
  @Override
  public PriceReaderHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public PriceReaderHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public PriceReaderHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id, layout, span and visibility overloads only delegate to the superclass and narrow the
   * return type to PriceReaderHolder_, so that chained calls keep this model's setters in reach.
   */
  @Override
  public PriceReaderHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PriceReaderHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PriceReaderHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PriceReaderHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PriceReaderHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PriceReaderHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PriceReaderHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PriceReaderHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PriceReaderHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public PriceReaderHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PriceReaderHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a new Holder each time, so no holder state is shared between views.
   */
  @Override
  protected PriceReaderHolder.Holder createNewHolder() {
    return new PriceReaderHolder.Holder();
  }

  @Override
  public PriceReaderHolder_ reset() {
    // reset sets the listeners and the click callback to null without calling onMutation. It then
    // writes the superclass defaults and finally delegates to super.reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onPriceReaderClick = null;
    super.setHorizontalMargin(0);
    super.setVerticalMargin(0);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setOverrideHorizontalMargin(false);
    super.setBackgroundColor(null);
    super.setBackgroundColorId(null);
    super.setUseColorResourceId(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PriceReaderHolder_)) return false;
    // The base-class equality must pass before the properties declared here are compared at all.
    if (!super.equals(o)) return false;
    PriceReaderHolder_ that = (PriceReaderHolder_) o;
    // Listeners are compared by null-ness only. Two models are equal when both have a bound
    // listener or both lack one, whichever instances they hold.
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
    if ((onPriceReaderClick == null) != (that.onPriceReaderClick == null)) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // The boxed margins are compared with equals rather than ==, so two separate Integer objects
    // holding the same value, for example 200 and 200, still match.
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) {
      return false;
    }
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) {
      return false;
    }
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    // The primitive fields use direct comparison, and each one must match the term that hashCode
    // folds in.
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) {
      return false;
    }
    if (getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash equally: each listener adds 1 or 0, and each
    // nullable Integer adds 0 when it is null. Each step computes 31 * result + term with int
    // wraparound. For example, a running result of 2 followed by a horizontalMargin of 8 gives 31
    // * 2 + 8 = 70.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onPriceReaderClick != null ? 1 : 0);
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the layout properties. The listeners and the click callback are left out, and the
    // superclass's text is appended after the closing brace.
    return "PriceReaderHolder_{"
        + "horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", overrideHorizontalMargin=" + getOverrideHorizontalMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorId=" + getBackgroundColorId()
        + ", useColorResourceId=" + getUseColorResourceId()
        + "}"
        + super.toString();
  }
}
