/*
 * An Epoxy model for the international freight message row, built on
 * InternationalMessageFreightHolder, that adds listener hooks, fluent setters and value-based
 * equality. Each setter calls onMutation before it writes through to the superclass. This lets
 * Epoxy reject edits made after the model was added to a controller. Binding runs handlePreBind,
 * the superclass bind and then handlePostBind, and both hooks check that the model's state still
 * matches what addTo recorded. That check and Epoxy's diffing depend on equals and hashCode, which
 * compare margins and colors by value but compare the click callback and the four listeners only
 * by whether they are set.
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

public class InternationalMessageFreightHolder_ extends InternationalMessageFreightHolder implements GeneratedModel<InternationalMessageFreightHolder.Holder>, InternationalMessageFreightHolderBuilder {
  /**
   * The four listener fields start as null and stay null unless a caller registers one. reset
   * clears them to null again. equals and hashCode look only at whether each one is set, so
   * replacing one listener with a different one does not change the model's identity for diffing.
   */
  private OnModelBoundListener<InternationalMessageFreightHolder_, InternationalMessageFreightHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InternationalMessageFreightHolder_, InternationalMessageFreightHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InternationalMessageFreightHolder_, InternationalMessageFreightHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InternationalMessageFreightHolder_, InternationalMessageFreightHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first, and then the debug validation records
    // the model's current state. Later calls to validateStateHasNotChangedSinceAdded compare
    // against that recorded state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final InternationalMessageFreightHolder.Holder object, final int position) {
    // Fails with this message if any field covered by hashCode changed between the add and this
    // bind, for example a margin set after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final InternationalMessageFreightHolder.Holder object, int position) {
    // The bound listener runs before the post-bind check. If it changes the model, the check below
    // catches it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InternationalMessageFreightHolder_ onBind(
      OnModelBoundListener<InternationalMessageFreightHolder_, InternationalMessageFreightHolder.Holder> listener) {
    // onMutation comes before the assignment, so a model that is already added is rejected before
    // any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InternationalMessageFreightHolder.Holder object) {
    // The superclass unbinds first, and then the listener sees the holder it released. In the
    // visibility callbacks below, the order is reversed.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InternationalMessageFreightHolder_ onUnbind(
      OnModelUnboundListener<InternationalMessageFreightHolder_, InternationalMessageFreightHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      InternationalMessageFreightHolder.Holder object) {
    // The listener is told first, and the superclass handles the visibility state after it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InternationalMessageFreightHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InternationalMessageFreightHolder_, InternationalMessageFreightHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InternationalMessageFreightHolder.Holder object) {
    // The four measurements are passed to the listener as-is and then to the superclass, in the
    // same order they arrived.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InternationalMessageFreightHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InternationalMessageFreightHolder_, InternationalMessageFreightHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InternationalMessageFreightHolder_ onKnowMoreClick(Function0<Unit> onKnowMoreClick) {
    // The callback is stored on the inherited field as-is, and null is accepted. Only whether it
    // is null affects equals and hashCode.
    onMutation();
    this.onKnowMoreClick = onKnowMoreClick;
    return this;
  }

  /**
   * Getters like this one return the current value without calling onMutation, so reading never
   * counts as a change.
   */
  public Function0<Unit> onKnowMoreClick() {
    return onKnowMoreClick;
  }

  @Override
  public InternationalMessageFreightHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // horizontalMargin and verticalMargin are plain ints that default to 0. The start, end, top
    // and bottom margins are nullable Integers that default to null.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public InternationalMessageFreightHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public InternationalMessageFreightHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public InternationalMessageFreightHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public InternationalMessageFreightHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public InternationalMessageFreightHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public InternationalMessageFreightHolder_ overrideHorizontalMargin(
      boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public InternationalMessageFreightHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public InternationalMessageFreightHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public InternationalMessageFreightHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public InternationalMessageFreightHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InternationalMessageFreightHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InternationalMessageFreightHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InternationalMessageFreightHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InternationalMessageFreightHolder_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public InternationalMessageFreightHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InternationalMessageFreightHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InternationalMessageFreightHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InternationalMessageFreightHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public InternationalMessageFreightHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InternationalMessageFreightHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected InternationalMessageFreightHolder.Holder createNewHolder() {
    return new InternationalMessageFreightHolder.Holder();
  }

  @Override
  public InternationalMessageFreightHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onKnowMoreClick = null;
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
    // The superclass reset runs last, after this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InternationalMessageFreightHolder_)) {
      return false;
    }
    // The superclass equality runs first, and a mismatch there ends the comparison before any
    // field here is checked.
    if (!super.equals(o)) {
      return false;
    }
    InternationalMessageFreightHolder_ that = (InternationalMessageFreightHolder_) o;
    // For each listener and for onKnowMoreClick, only whether it is null is compared. Two models
    // with different non-null lambdas count as equal.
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
    if ((onKnowMoreClick == null) != (that.onKnowMoreClick == null)) {
      return false;
    }
    // The two int margins are compared with != because they are primitives. The Integer fields
    // below use a null-safe equals instead.
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, null and 5 are not, and two Integers holding 5
    // are equal by value.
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
    // Each step multiplies by 31 and adds the next field. With all listeners null, the first five
    // steps give h·31^5 for a superclass hash h. A horizontalMargin of 16 then makes the next
    // value that times 31 plus 16. Overflow wraps silently, as int arithmetic does.
    int result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0, which matches how equals compares listeners
    // by presence only.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onKnowMoreClick != null ? 1 : 0);
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    // A null field contributes 0, so null and an Integer whose hashCode is 0 hash the same, but
    // equals still tells them apart.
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
    // Lists only the margin and color fields. Listeners and the click callback are left out, and
    // the superclass's own text is appended after the closing brace.
    return "InternationalMessageFreightHolder_{"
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
