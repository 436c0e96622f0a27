/*
 * Wraps the progress-indicator model for Epoxy. Each fluent setter calls onMutation, stores the
 * value through the parent's setter and returns this, so calls chain. Four optional listeners are
 * held here and called during bind, unbind and visibility callbacks, each either before or after
 * handing off to the parent. addTo and the pre- and post-bind hooks run Epoxy's check that the
 * model's state does not change from being added to a controller until binding ends, so
 * configuration has to finish before addTo. equals and hashCode cover the ten layout and colour
 * properties plus whether each listener is set.
 */
package com.b2w.uicomponents;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Implementing the builder interface with covariant overrides keeps every chained call typed as
 * this concrete class rather than the parent.
 */
public class ProgressIndicatorHolder_ extends ProgressIndicatorHolder
    implements GeneratedModel<ProgressIndicatorHolder.Holder>, ProgressIndicatorHolderBuilder {
  /**
   * Each listener field starts null, and null means no callback. reset sets all four back to null.
   */
  private OnModelBoundListener<ProgressIndicatorHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProgressIndicatorHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProgressIndicatorHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProgressIndicatorHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model first. addWithDebugValidation then records its state, which
    // gives the later validateStateHasNotChangedSinceAdded calls a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Reports an error if any property changed after addTo, for example when a setter was called
    // on the model once it had already been added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProgressIndicatorHolder_ onBind(
      OnModelBoundListener<ProgressIndicatorHolder_, Holder> listener) {
    // onMutation runs before the field is written, so the change is checked against the model's
    // added state first.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent's unbind runs first, and only then does the listener receive the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProgressIndicatorHolder_ onUnbind(
      OnModelUnboundListener<ProgressIndicatorHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is notified before the parent handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProgressIndicatorHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgressIndicatorHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The visibility listener gets the same percentages and pixel sizes that are then passed on to
    // the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProgressIndicatorHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgressIndicatorHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProgressIndicatorHolder_ horizontalMargin(int horizontalMargin) {
    // Every property setter below follows this pattern: call onMutation, write through the
    // parent's setter, and return this for chaining.
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  /**
   * The no-argument overload with the setter's name is the getter. It reads straight from the
   * parent and does not call onMutation.
   */
  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ProgressIndicatorHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public ProgressIndicatorHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ProgressIndicatorHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ProgressIndicatorHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ProgressIndicatorHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ProgressIndicatorHolder_ overrideHorizontalMargin(
      boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public ProgressIndicatorHolder_ backgroundColor(Integer backgroundColor) {
    // backgroundColor, backgroundColorId and useColorResourceId are stored independently. This
    // class does not choose between the two colour values; that is left to the parent.
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ProgressIndicatorHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ProgressIndicatorHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public ProgressIndicatorHolder_ id(long id) {
    // The id, layout, span-size, show and hide overloads only delegate and narrow the return type.
    // They call no onMutation here, so any checking is left to the parent's methods.
    super.id(id);
    return this;
  }

  @Override
  public ProgressIndicatorHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProgressIndicatorHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgressIndicatorHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgressIndicatorHolder_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ProgressIndicatorHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProgressIndicatorHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProgressIndicatorHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProgressIndicatorHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ProgressIndicatorHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProgressIndicatorHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    // Epoxy calls this to create a fresh holder of the nested Holder type for this model.
    return new Holder();
  }

  @Override
  public ProgressIndicatorHolder_ reset() {
    // Clears the listeners and returns every property to its default (0, null or false) before the
    // parent resets, so a reused model keeps nothing from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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
    // Checks identity, then type, then the parent's equality, and only after that compares this
    // class's own fields.
    if (o == this) return true;
    if (!(o instanceof ProgressIndicatorHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProgressIndicatorHolder_ that = (ProgressIndicatorHolder_) o;
    // Listeners are compared only by whether they are set. Two models that hold different listener
    // instances but have the same properties are therefore equal, and a diff treats them as
    // unchanged.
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
    // Primitive fields are compared with !=. The boxed Integer fields below use null-safe equals,
    // because == on Integer compares references and can be false for equal values outside the
    // small cached range.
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
    // Each step multiplies the running value by 31 and adds the field's hash, where a set listener
    // adds 1 and an unset one adds 0, matching equals. For example, from 10 with only the bound
    // listener set: 31*10+1 = 311, then 31*311+0 = 9641.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The raw int margin is added directly. Overflow simply wraps, which is acceptable for a hash.
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    // Booleans contribute 1 or 0, and null Integers contribute 0, the same value as an unset
    // listener.
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the ten properties but not the listeners, then appends the parent's own text.
    return "ProgressIndicatorHolder_{"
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
