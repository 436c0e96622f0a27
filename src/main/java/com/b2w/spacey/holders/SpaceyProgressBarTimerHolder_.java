/*
 * Turns SpaceyProgressBarTimerHolder into a concrete Epoxy model. Fluent setters call onMutation
 * before each change and return this for chaining. Optional bind, unbind and visibility listeners
 * can be attached, and equals and hashCode compare by value. A controller adds the model through
 * addTo; handlePreBind and handlePostBind then check that the model's state has not changed since
 * it was added, and any bound listener runs between those two checks. reset clears every listener
 * and returns each attribute to its default so the instance can be reused.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyProgressBarTimer;

/**
 * Generated file. Do not modify! */
public class SpaceyProgressBarTimerHolder_ extends SpaceyProgressBarTimerHolder implements GeneratedModel<SpaceyProgressBarTimerHolder.Holder>, SpaceyProgressBarTimerHolderBuilder {
  /**
   * Each of the four listener fields is null until its fluent setter is called, and reset sets it
   * back to null. equals and hashCode look only at whether a listener is present, so replacing one
   * listener with another does not make two models differ.
   */
  private OnModelBoundListener<SpaceyProgressBarTimerHolder_, SpaceyProgressBarTimerHolder.Holder> boundListener;
  private OnModelUnboundListener<SpaceyProgressBarTimerHolder_, SpaceyProgressBarTimerHolder.Holder> unboundListener;
  private OnModelVisibilityStateChangedListener<SpaceyProgressBarTimerHolder_, SpaceyProgressBarTimerHolder.Holder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SpaceyProgressBarTimerHolder_, SpaceyProgressBarTimerHolder.Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first. addWithDebugValidation then lets Epoxy compare this
    // model's state at later bind calls against the state it had when it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SpaceyProgressBarTimerHolder.Holder object, final int position) {
    // Fails with this message if the model's state differs from the state recorded when it was
    // added. The position is passed along so the failing item can be found.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final SpaceyProgressBarTimerHolder.Holder object, int position) {
    // The bound listener runs after the holder is bound but before the second check. A listener
    // that mutates the model is therefore reported with the "during the bind call" message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyProgressBarTimerHolder_ onBind(
      OnModelBoundListener<SpaceyProgressBarTimerHolder_, SpaceyProgressBarTimerHolder.Holder> listener) {
    // onMutation runs before every field change in these setters so Epoxy can reject changes to a
    // model that is already added to a controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(SpaceyProgressBarTimerHolder.Holder object) {
    // The superclass unbinds the holder first, and the unbound listener is told afterwards. For
    // visibility events the order is the other way round: the listener is called before super.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceyProgressBarTimerHolder_ onUnbind(
      OnModelUnboundListener<SpaceyProgressBarTimerHolder_, SpaceyProgressBarTimerHolder.Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SpaceyProgressBarTimerHolder.Holder object) {
    // The listener is notified before the superclass handles the new visibility state.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyProgressBarTimerHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyProgressBarTimerHolder_, SpaceyProgressBarTimerHolder.Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceyProgressBarTimerHolder.Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceyProgressBarTimerHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyProgressBarTimerHolder_, SpaceyProgressBarTimerHolder.Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public SpaceyProgressBarTimerHolder_ spaceyComponent(SpaceyProgressBarTimer spaceyComponent) {
    // spaceyComponent is written straight to the inherited field. The other attributes go through
    // the superclass setters.
    onMutation();
    this.spaceyComponent = spaceyComponent;
    return this;
  }

  /**
   * Accessors only read state. They skip onMutation and can be called at any time.
   */
  public SpaceyProgressBarTimer spaceyComponent() {
    return this.spaceyComponent;
  }

  @Override
  public SpaceyProgressBarTimerHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyProgressBarTimerHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * The four side margins are nullable Integers, and reset returns them to null. The two int
   * margins are reset to 0 instead.
   */
  @Override
  public SpaceyProgressBarTimerHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyProgressBarTimerHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyProgressBarTimerHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyProgressBarTimerHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  /**
   * overrideHorizontalMargin is a flag stored beside the margins. reset puts it back to false.
   */
  @Override
  public SpaceyProgressBarTimerHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SpaceyProgressBarTimerHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  /**
   * backgroundColorId sits beside backgroundColor, and useColorResourceId is a separate flag.
   * reset returns both Integers to null and the flag to false.
   */
  @Override
  public SpaceyProgressBarTimerHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SpaceyProgressBarTimerHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SpaceyProgressBarTimerHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceyProgressBarTimerHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyProgressBarTimerHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceyProgressBarTimerHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyProgressBarTimerHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceyProgressBarTimerHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceyProgressBarTimerHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyProgressBarTimerHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceyProgressBarTimerHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyProgressBarTimerHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyProgressBarTimerHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceyProgressBarTimerHolder.Holder createNewHolder() {
    return new SpaceyProgressBarTimerHolder.Holder();
  }

  @Override
  public SpaceyProgressBarTimerHolder_ reset() {
    // Listeners and attributes are cleared here before super.reset runs, so the base state is
    // reset last.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    this.spaceyComponent = null;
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
    // The identity check comes first, then the type check and then super.equals, so the casts
    // below only run on a SpaceyProgressBarTimerHolder_ whose base state already matches.
    if (o == this) return true;
    if (!(o instanceof SpaceyProgressBarTimerHolder_)) return false;
    if (!super.equals(o)) return false;
    SpaceyProgressBarTimerHolder_ that = (SpaceyProgressBarTimerHolder_) o;
    // Only presence is compared. One model with a listener and one without are unequal, but two
    // models with different listeners compare equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // Null-safe comparison: two null components are equal, while a null and a non-null one are
    // not. The nullable margins and colors below follow the same pattern.
    if (spaceyComponent != null ? !spaceyComponent.equals(that.spaceyComponent) : that.spaceyComponent != null) return false;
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
    // Uses the same fields as equals so that equal models hash alike. Each step multiplies by 31
    // and adds the field's contribution. For example, if only boundListener is set, its 1 is
    // multiplied by 31 across the 14 later steps, wrapping on int overflow.
    int result = super.hashCode();
    // A listener contributes 1 when set and 0 when null, matching the presence-only check in
    // equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (spaceyComponent != null ? spaceyComponent.hashCode() : 0);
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
    // Listeners are left out of the text. The superclass's toString is appended after the closing
    // brace.
    return "SpaceyProgressBarTimerHolder_{" +
        "spaceyComponent=" + spaceyComponent +
        ", horizontalMargin=" + getHorizontalMargin() +
        ", verticalMargin=" + getVerticalMargin() +
        ", startMargin=" + getStartMargin() +
        ", endMargin=" + getEndMargin() +
        ", topMargin=" + getTopMargin() +
        ", bottomMargin=" + getBottomMargin() +
        ", overrideHorizontalMargin=" + getOverrideHorizontalMargin() +
        ", backgroundColor=" + getBackgroundColor() +
        ", backgroundColorId=" + getBackgroundColorId() +
        ", useColorResourceId=" + getUseColorResourceId() +
        "}" + super.toString();
  }
}
