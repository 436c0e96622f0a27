/*
 * Wraps the AlertProductExtraInfoHolderV2 Epoxy model with chainable setters, plain getters,
 * optional lifecycle listeners, and value-based equals, hashCode and toString. Every attribute
 * setter calls onMutation before storing its value, so Epoxy can reject edits once the model has
 * been added to a controller. addTo registers the model and then runs debug validation.
 * handlePreBind and handlePostBind then check that the model's state has not changed since it was
 * added, both before and during binding. The four listener fields are read by the bind, unbind and
 * visibility callbacks, while equals and hashCode look only at whether each listener and the click
 * callback is set, not at which instance.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Extends the model and also implements its builder interface, so each setter can return this
 * concrete type and calls can be chained.
 */
public class AlertProductExtraInfoHolderV2_ extends AlertProductExtraInfoHolderV2
    implements GeneratedModel<AlertProductExtraInfoHolderV2.Holder>, AlertProductExtraInfoHolderV2Builder {
  /**
   * Each listener field is null until its setter is called, and every callback checks for null
   * before invoking it; reset sets all four back to null.
   */
  private OnModelBoundListener<AlertProductExtraInfoHolderV2_, AlertProductExtraInfoHolderV2.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AlertProductExtraInfoHolderV2_, AlertProductExtraInfoHolderV2.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AlertProductExtraInfoHolderV2_, AlertProductExtraInfoHolderV2.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AlertProductExtraInfoHolderV2_, AlertProductExtraInfoHolderV2.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AlertProductExtraInfoHolderV2_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model must be registered with the controller first, because addWithDebugValidation then
    // checks that it was added correctly.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      AlertProductExtraInfoHolderV2.Holder object, final int position) {
    // Compares the state recorded when the model was added with its current state, and fails with
    // this message if anything was set in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AlertProductExtraInfoHolderV2.Holder object,
      final int position) {
    // The bound listener runs before the second validation, so an attribute changed inside the
    // listener is also caught as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AlertProductExtraInfoHolderV2_ onBind(
      OnModelBoundListener<AlertProductExtraInfoHolderV2_, AlertProductExtraInfoHolderV2.Holder> listener) {
    // onMutation comes before the assignment so that setting a listener on a model already added
    // to a controller is rejected rather than silently stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AlertProductExtraInfoHolderV2.Holder object) {
    // The base model unbinds its holder first, and only then does the listener see the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AlertProductExtraInfoHolderV2_ onUnbind(
      OnModelUnboundListener<AlertProductExtraInfoHolderV2_, AlertProductExtraInfoHolderV2.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AlertProductExtraInfoHolderV2.Holder object) {
    // Unlike unbind, the listener here is notified before the base model handles the new
    // visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AlertProductExtraInfoHolderV2_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertProductExtraInfoHolderV2_, AlertProductExtraInfoHolderV2.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AlertProductExtraInfoHolderV2.Holder object) {
    // Receives both percentages and pixel sizes of the visible area and passes them to the
    // listener unchanged before the base model sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AlertProductExtraInfoHolderV2_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertProductExtraInfoHolderV2_, AlertProductExtraInfoHolderV2.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AlertProductExtraInfoHolderV2_ onMoreInfoClick(Function0<Unit> onMoreInfoClick) {
    // The click callback is kept through the base model's property setter; equals and hashCode
    // only note whether it is null, so replacing one lambda with another does not count as a
    // change.
    onMutation();
    super.setOnMoreInfoClick(onMoreInfoClick);
    return this;
  }

  /**
   * Getter with the same name as the setter, without a parameter, reading back through the base
   * accessor.
   */
  public Function0<Unit> onMoreInfoClick() {
    return super.getOnMoreInfoClick();
  }

  @Override
  public AlertProductExtraInfoHolderV2_ infoText(String infoText) {
    onMutation();
    // infoText is written straight to the inherited field instead of through a setter, and it is
    // the one text value compared by content in equals.
    this.infoText = infoText;
    return this;
  }

  public String infoText() {
    return infoText;
  }

  @Override
  public AlertProductExtraInfoHolderV2_ hasLinkInText(boolean hasLinkInText) {
    // Like every attribute setter below, it calls onMutation and then stores the value on the base
    // model.
    onMutation();
    super.setHasLinkInText(hasLinkInText);
    return this;
  }

  public boolean hasLinkInText() {
    return super.getHasLinkInText();
  }

  @Override
  public AlertProductExtraInfoHolderV2_ horizontalMargin(int horizontalMargin) {
    // Primitive int margins default to 0 after reset and are added directly into hashCode.
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public AlertProductExtraInfoHolderV2_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public AlertProductExtraInfoHolderV2_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public AlertProductExtraInfoHolderV2_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public AlertProductExtraInfoHolderV2_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public AlertProductExtraInfoHolderV2_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public AlertProductExtraInfoHolderV2_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public AlertProductExtraInfoHolderV2_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public AlertProductExtraInfoHolderV2_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public AlertProductExtraInfoHolderV2_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public AlertProductExtraInfoHolderV2_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide only call the base method and
    // return this, so chained calls keep this type.
    super.id(id);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolderV2_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolderV2_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolderV2_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolderV2_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolderV2_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolderV2_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolderV2_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolderV2_ show() {
    super.show();
    return this;
  }

  @Override
  public AlertProductExtraInfoHolderV2_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolderV2_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AlertProductExtraInfoHolderV2.Holder createNewHolder() {
    // Supplies a new empty Holder whenever Epoxy needs one for this model.
    return new AlertProductExtraInfoHolderV2.Holder();
  }

  @Override
  public AlertProductExtraInfoHolderV2_ reset() {
    // Clears all four listeners and returns every attribute to its default (null, false or 0)
    // before the base model resets its own state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnMoreInfoClick(null);
    this.infoText = null;
    super.setHasLinkInText(false);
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
    if (this == o) return true;
    if (!(o instanceof AlertProductExtraInfoHolderV2_)) return false;
    // The base model's own fields are checked first, so a different id or layout already makes two
    // models unequal.
    if (!super.equals(o)) return false;
    AlertProductExtraInfoHolderV2_ that = (AlertProductExtraInfoHolderV2_) o;
    // Only whether each listener and the click callback is set is compared; two models holding
    // different non-null listeners are still equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((getOnMoreInfoClick() == null) != (that.getOnMoreInfoClick() == null)) return false;
    // The null-safe pattern: equal when both are null, or when the first is non-null and equals
    // the second.
    if (infoText != null ? !infoText.equals(that.infoText) : that.infoText != null) return false;
    if (getHasLinkInText() != that.getHasLinkInText()) return false;
    if (getHorizontalMargin() != that.getHorizontalMargin()) return false;
    if (getVerticalMargin() != that.getVerticalMargin()) return false;
    // Boxed values are compared with equals rather than ==, so two separate Integer objects
    // holding 8 compare as equal.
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
    // Mirrors equals field by field, so equal models always get equal hashes; each step multiplies
    // the running result by 31 and adds one field's contribution.
    int result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0. Two models that differ only in which lambda
    // they hold therefore hash the same, as equals requires.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnMoreInfoClick() != null ? 1 : 0);
    result = 31 * result + (infoText != null ? infoText.hashCode() : 0);
    result = 31 * result + (getHasLinkInText() ? 1 : 0);
    // The int margins are added as they are. For example, with result r before this step and
    // horizontalMargin 16, the result becomes 31 * r + 16.
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    // Integer.hashCode is the number itself, so startMargin 8 adds 8 and null adds 0. A null value
    // and 0 give the same hash, while equals still tells them apart.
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
    // Lists the value attributes but no listeners or click callback, and appends the base model's
    // own description at the end.
    return "AlertProductExtraInfoHolderV2_{"
        + "infoText=" + infoText
        + ", hasLinkInText=" + getHasLinkInText()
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
