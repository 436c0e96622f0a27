/*
 * Wraps the AlertProductExtraInfoHolder Epoxy model with chainable setters, plain getters,
 * optional lifecycle listeners and value-based equals/hashCode, so an EpoxyController can compare
 * one build of the model with the next. Each property setter calls onMutation before writing
 * through to the parent's setter, and the checks in handlePreBind and handlePostBind compare the
 * model against the state recorded when it was added. Bind, unbind and visibility events are
 * forwarded to the matching listener only when one is set. reset returns every listener and
 * property to null, 0 or false so the instance can be reused.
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

public class AlertProductExtraInfoHolder_ extends AlertProductExtraInfoHolder implements GeneratedModel<AlertProductExtraInfoHolder.Holder>, AlertProductExtraInfoHolderBuilder {
  /**
   * Each listener field stays null until its setter is called, and reset sets it back to null; the
   * callbacks below skip a null listener.
   */
  private OnModelBoundListener<AlertProductExtraInfoHolder_, AlertProductExtraInfoHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AlertProductExtraInfoHolder_, AlertProductExtraInfoHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AlertProductExtraInfoHolder_, AlertProductExtraInfoHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AlertProductExtraInfoHolder_, AlertProductExtraInfoHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first, and then addWithDebugValidation records its state;
    // the validateStateHasNotChangedSinceAdded calls later compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, AlertProductExtraInfoHolder.Holder object, int position) {
    // Any setter used after addTo and before binding changes the recorded state, so this check
    // fails with the message given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AlertProductExtraInfoHolder.Holder object, int position) {
    // The listener runs before the second check, so a listener that mutates the model during bind
    // is caught by it as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AlertProductExtraInfoHolder_ onBind(
      OnModelBoundListener<AlertProductExtraInfoHolder_, AlertProductExtraInfoHolder.Holder> listener) {
    // onMutation runs before the field is assigned, so Epoxy can reject a change to an already
    // added model before anything is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AlertProductExtraInfoHolder.Holder object) {
    // The parent's unbind runs first, so the listener is called after the parent's own unbind work
    // on the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AlertProductExtraInfoHolder_ onUnbind(
      OnModelUnboundListener<AlertProductExtraInfoHolder_, AlertProductExtraInfoHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AlertProductExtraInfoHolder.Holder object) {
    // The listener is notified before the parent's handler, which is the reverse of unbind's
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AlertProductExtraInfoHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertProductExtraInfoHolder_, AlertProductExtraInfoHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AlertProductExtraInfoHolder.Holder object) {
    // All four visibility values are passed to the listener unchanged, and then the parent
    // receives the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AlertProductExtraInfoHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertProductExtraInfoHolder_, AlertProductExtraInfoHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AlertProductExtraInfoHolder_ onMoreInfoClick(Function0<Unit> onMoreInfoClick) {
    // The callback is stored through the parent's setter, but equals and hashCode only test
    // whether it is null. Replacing one non-null lambda with another therefore leaves the model
    // equal and does not count as a change.
    onMutation();
    super.setOnMoreInfoClick(onMoreInfoClick);
    return this;
  }

  public Function0<Unit> onMoreInfoClick() {
    return super.getOnMoreInfoClick();
  }

  @Override
  public AlertProductExtraInfoHolder_ infoText(int infoText) {
    onMutation();
    super.setInfoText(infoText);
    return this;
  }

  public int infoText() {
    return super.getInfoText();
  }

  @Override
  public AlertProductExtraInfoHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public AlertProductExtraInfoHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * The four side margins are nullable Integers, so null and 0 are different values.
   * startMargin(null) on one model and startMargin(0) on another make equals return false.
   */
  @Override
  public AlertProductExtraInfoHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public AlertProductExtraInfoHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public AlertProductExtraInfoHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public AlertProductExtraInfoHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  /**
   * This boolean is stored as given. It is compared and hashed as 1 or 0 alongside the int
   * horizontalMargin.
   */
  @Override
  public AlertProductExtraInfoHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  /**
   * backgroundColor, backgroundColorId and useColorResourceId are stored independently of each
   * other, and each one takes part in equals.
   */
  @Override
  public AlertProductExtraInfoHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public AlertProductExtraInfoHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public AlertProductExtraInfoHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id overloads skip onMutation themselves and only narrow the return type so calls can be
   * chained; the parent's id handles the value.
   */
  @Override
  public AlertProductExtraInfoHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide likewise delegate to the parent and return this for
   * chaining.
   */
  @Override
  public AlertProductExtraInfoHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AlertProductExtraInfoHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AlertProductExtraInfoHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AlertProductExtraInfoHolder.Holder createNewHolder() {
    return new AlertProductExtraInfoHolder.Holder();
  }

  @Override
  public AlertProductExtraInfoHolder_ reset() {
    // Listeners are cleared first, and then each property is set to null, 0 or false through the
    // parent's setters. super.reset runs last, after this model's own state is cleared.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnMoreInfoClick(null);
    super.setInfoText(0);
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
    // The identity and type checks come first. super.equals then compares the parent's state
    // before any field of this model is read.
    if (o == this) return true;
    if (!(o instanceof AlertProductExtraInfoHolder_)) return false;
    if (!super.equals(o)) return false;
    AlertProductExtraInfoHolder_ that = (AlertProductExtraInfoHolder_) o;
    // Listeners are compared only by whether they are null. Two models with different non-null
    // listeners are still equal, so they are not rebound.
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
    if ((getOnMoreInfoClick() == null) != (that.getOnMoreInfoClick() == null)) {
      return false;
    }
    if (getInfoText() != that.getInfoText()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Nullable Integers use a null-safe comparison: both null counts as a match, and exactly one
    // null does not.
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
    // hashCode follows the same rules as equals. Listeners, the click callback and the booleans
    // each add 1 or 0, and nullable Integers add their hashCode or 0. Example: with
    // super.hashCode() equal to h and only the bound listener set, the first step gives 31*h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnMoreInfoClick() != null ? 1 : 0);
    result = 31 * result + getInfoText();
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
    // Only the data properties are printed; the listeners and the click callback are left out. The
    // parent's own text is appended after the closing brace.
    return "AlertProductExtraInfoHolder_{"
        + "infoText=" + getInfoText()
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
