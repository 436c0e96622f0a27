/*
 * Defines a list-item model that extends O2OMixedHolder with chainable setters and getters,
 * optional lifecycle and visibility listeners, and value-based equality. Each setter calls
 * onMutation before changing a field, and then either stores the value or hands it to the
 * superclass setter. When Epoxy binds the item, handlePreBind checks the model has not changed
 * since addTo, and handlePostBind runs the bound listener and then checks again. equals and
 * hashCode cover the same fields, but the listeners and click callbacks count only as present or
 * absent, so only text, margins and colours affect whether two models differ.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class O2OMixedHolder_ extends O2OMixedHolder implements GeneratedModel<O2OMixedHolder.Holder>, O2OMixedHolderBuilder {
  /**
   * Each of the four listener fields is null until set through its chainable method; null means
   * the matching hook does nothing extra.
   */
  private OnModelBoundListener<O2OMixedHolder_, O2OMixedHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<O2OMixedHolder_, O2OMixedHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<O2OMixedHolder_, O2OMixedHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<O2OMixedHolder_, O2OMixedHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final O2OMixedHolder.Holder object, final int position) {
    // Runs before any view is touched, so a change made after the model was added is reported
    // before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final O2OMixedHolder.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model
    // during binding is caught by the validation on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public O2OMixedHolder_ onBind(
      OnModelBoundListener<O2OMixedHolder_, O2OMixedHolder.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the field is replaced, so Epoxy can reject changes to a model that is
    // already part of a built list; the same order is used by every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(O2OMixedHolder.Holder object) {
    // The superclass unbind runs first, and the optional unbound listener then receives the holder
    // it has just released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public O2OMixedHolder_ onUnbind(
      OnModelUnboundListener<O2OMixedHolder_, O2OMixedHolder.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final O2OMixedHolder.Holder object) {
    // The caller's listener sees the new visibility state before the superclass handling; the same
    // order is kept in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public O2OMixedHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<O2OMixedHolder_, O2OMixedHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      final O2OMixedHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public O2OMixedHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<O2OMixedHolder_, O2OMixedHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public O2OMixedHolder_ onO2OMixedBuyButtonClick(Function0<Unit> onO2OMixedBuyButtonClick) {
    onMutation();
    this.onO2OMixedBuyButtonClick = onO2OMixedBuyButtonClick;
    return this;
  }

  /**
   * Returns the stored buy-button callback, or null if none was set or reset has cleared it.
   */
  public Function0<Unit> onO2OMixedBuyButtonClick() {
    return this.onO2OMixedBuyButtonClick;
  }

  @Override
  public O2OMixedHolder_ onO2OMixedMoreInfoClick(Function0<Unit> onO2OMixedMoreInfoClick) {
    onMutation();
    this.onO2OMixedMoreInfoClick = onO2OMixedMoreInfoClick;
    return this;
  }

  public Function0<Unit> onO2OMixedMoreInfoClick() {
    return this.onO2OMixedMoreInfoClick;
  }

  @Override
  public O2OMixedHolder_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return this.text;
  }

  @Override
  public O2OMixedHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // Margins are not fields of this class; the value is passed through the superclass setter and
    // read back through the matching getter.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public O2OMixedHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * Accepts null, which is also the value reset restores; the top, end and bottom margin setters
   * follow the same rule.
   */
  @Override
  public O2OMixedHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public O2OMixedHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public O2OMixedHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public O2OMixedHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public O2OMixedHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public O2OMixedHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public O2OMixedHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public O2OMixedHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to the superclass and
   * narrow the return type so chaining keeps the concrete model type.
   */
  @Override
  public O2OMixedHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public O2OMixedHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public O2OMixedHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public O2OMixedHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public O2OMixedHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public O2OMixedHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public O2OMixedHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public O2OMixedHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public O2OMixedHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public O2OMixedHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public O2OMixedHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call makes a new, unbound Holder for a view to be attached to.
   */
  @Override
  protected O2OMixedHolder.Holder createNewHolder() {
    return new O2OMixedHolder.Holder();
  }

  @Override
  public O2OMixedHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onO2OMixedBuyButtonClick = null;
    this.onO2OMixedMoreInfoClick = null;
    this.text = null;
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
    // Listeners and click callbacks are compared only by being null or not; two models with
    // different buy-button lambdas but the same text and styling are equal, so swapping the lambda
    // alone does not count as a change.
    if (o == this) return true;
    if (!(o instanceof O2OMixedHolder_)) return false;
    if (!super.equals(o)) return false;
    O2OMixedHolder_ that = (O2OMixedHolder_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onO2OMixedBuyButtonClick == null) != (that.onO2OMixedBuyButtonClick == null)) return false;
    if ((onO2OMixedMoreInfoClick == null) != (that.onO2OMixedMoreInfoClick == null)) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (getHorizontalMargin() != that.getHorizontalMargin()) return false;
    if (getVerticalMargin() != that.getVerticalMargin()) return false;
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) return false;
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) return false;
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) return false;
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) return false;
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) return false;
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) return false;
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) return false;
    if (getUseColorResourceId() != that.getUseColorResourceId()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models get equal hashes; each callback adds 1 if
    // present and 0 if absent. For example, two models that differ only in horizontalMargin, 8
    // against 0, differ by 8 at that step, and the later multiplications by 31 keep them apart.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onO2OMixedBuyButtonClick != null ? 1 : 0);
    result = 31 * result + (onO2OMixedMoreInfoClick != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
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
    // Lists only the value fields; listeners and callbacks are left out, and the superclass
    // description is appended last.
    return "O2OMixedHolder_{"
        + "text=" + text
        + ", horizontalMargin=" + getHorizontalMargin()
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
