/*
 * Adds chainable setters, getters and four listener slots to the presale alert model shown in an
 * Epoxy RecyclerView list. Each setter calls onMutation before it stores a value, so Epoxy can
 * detect a change made after the model was added to a controller. handlePreBind and handlePostBind
 * then check that the model's state did not change between adding and binding. The listener fields
 * are called around the base class's unbind and visibility callbacks, and the bound listener after
 * the bind. reset, equals, hashCode and toString cover the same properties, and EpoxyController
 * uses equals to decide whether a row with the same id must be rebound.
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

/**
 * Implementing GeneratedModel lets Epoxy call handlePreBind and handlePostBind around each bind.
 * Implementing the builder interface lets a controller chain calls. Every chainable method returns
 * this, typed as this subclass, so the chain keeps access to every setter.
 */
public class AlertProductExtraInfoPresaleHolder_ extends AlertProductExtraInfoPresaleHolder
    implements GeneratedModel<AlertProductExtraInfoPresaleHolder.Holder>, AlertProductExtraInfoPresaleHolderBuilder {
  /**
   * equals and hashCode compare only whether each of these four listeners is null. Swapping one
   * non-null listener for another therefore does not make two models unequal, and does not by
   * itself cause a rebind.
   */
  private OnModelBoundListener<AlertProductExtraInfoPresaleHolder_, AlertProductExtraInfoPresaleHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AlertProductExtraInfoPresaleHolder_, AlertProductExtraInfoPresaleHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AlertProductExtraInfoPresaleHolder_, AlertProductExtraInfoPresaleHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AlertProductExtraInfoPresaleHolder_, AlertProductExtraInfoPresaleHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, then registered for the controller's debug validation. That
    // registration is the baseline that validateStateHasNotChangedSinceAdded compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final AlertProductExtraInfoPresaleHolder.Holder object, final int position) {
    // This runs before the base bind. It fails with this message if any setter changed the model's
    // state after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AlertProductExtraInfoPresaleHolder.Holder object, int position) {
    // The bound listener runs after the base bind has filled the holder, and it gets the adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the listener, so the bind code and the listener are both caught if
    // they mutate the model while binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ onBind(
      OnModelBoundListener<AlertProductExtraInfoPresaleHolder_, AlertProductExtraInfoPresaleHolder.Holder> listener) {
    // onMutation runs before the field is written, so setting a listener after the model was added
    // is caught in the same way as setting any property.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AlertProductExtraInfoPresaleHolder.Holder object) {
    // The base unbind runs first, so the listener sees the holder only after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ onUnbind(
      OnModelUnboundListener<AlertProductExtraInfoPresaleHolder_, AlertProductExtraInfoPresaleHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final AlertProductExtraInfoPresaleHolder.Holder object) {
    // Here the listener runs before the base class handles the visibility state. In unbind the
    // order is the reverse: base first, listener second.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertProductExtraInfoPresaleHolder_, AlertProductExtraInfoPresaleHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AlertProductExtraInfoPresaleHolder.Holder object) {
    // The listener gets the same percentages and pixel sizes that are then passed to the base
    // class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertProductExtraInfoPresaleHolder_, AlertProductExtraInfoPresaleHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ launchingAt(String launchingAt) {
    onMutation();
    // launchingAt is written straight to the inherited field. The margins and colors below go
    // through the base setters and getters, and reset, equals and hashCode follow the same split.
    this.launchingAt = launchingAt;
    return this;
  }

  public String launchingAt() {
    return this.launchingAt;
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // The int margins have no unset state. reset puts them back to 0.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ startMargin(Integer startMargin) {
    onMutation();
    // The Integer margins accept null. reset puts them back to null, and equals treats two nulls
    // as equal and a null against a number as different.
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ backgroundColorId(Integer colorId) {
    onMutation();
    // The color id is stored, compared and hashed separately from backgroundColor and
    // useColorResourceId.
    super.setBackgroundColorId(colorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ id(long id) {
    // The id overloads only delegate to EpoxyModel.id and narrow the return type so the chain
    // stays typed.
    super.id(id);
    return this;
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AlertProductExtraInfoPresaleHolder.Holder createNewHolder() {
    // A fresh holder is returned each time the adapter asks this model for one.
    return new AlertProductExtraInfoPresaleHolder.Holder();
  }

  @Override
  public AlertProductExtraInfoPresaleHolder_ reset() {
    // The listeners and this class's properties are cleared first. super.reset runs last, to clear
    // the base model's own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.launchingAt = null;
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
    // An instanceof test is used rather than a class comparison. A subclass instance can still be
    // ruled out by super.equals or by the property checks that follow.
    if (!(o instanceof AlertProductExtraInfoPresaleHolder_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    AlertProductExtraInfoPresaleHolder_ that = (AlertProductExtraInfoPresaleHolder_) o;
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
    // Null-safe comparison: two null values count as equal, and one null against "x" counts as
    // different. The same pattern is used for every Integer property below.
    if (launchingAt != null ? !launchingAt.equals(that.launchingAt) : that.launchingAt != null) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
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
    int result = super.hashCode();
    // A listener adds only 1 or 0 to the hash, matching equals. For example, if super.hashCode()
    // is 7 and only the bound listener is set, this step gives 31 * 7 + 1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (launchingAt != null ? launchingAt.hashCode() : 0);
    // An int margin is added as its raw value, so a horizontalMargin of 16 adds 16 after the
    // multiply.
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
    // The listeners are left out of the text, and the base model's description is appended after
    // the closing brace.
    return "AlertProductExtraInfoPresaleHolder_{"
        + "launchingAt=" + launchingAt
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
