/*
 * Epoxy model subclass of HorizontalDividerV3Holder that gives each divider property a chained
 * setter, which calls onMutation (Epoxy's guard against changing a model already added to a
 * controller) and then delegates to the parent's setter. Four optional listeners are stored here
 * and invoked from the bind, unbind and visibility hooks. addTo and the pre- and post-bind hooks
 * run debug validation, so state changed after adding or during binding is reported. equals and
 * hashCode cover every property but only whether each listener is set, which is what Epoxy's
 * diffing compares. reset returns all of it to defaults.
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
import com.b2w.uicomponents.utils.ViewBindingHolder;

/**
 * Implements both GeneratedModel, which supplies the bind hooks, and the builder interface, whose
 * methods are narrowed here to return this concrete type so calls can be chained.
 */
public class HorizontalDividerV3Holder_ extends HorizontalDividerV3Holder
    implements GeneratedModel<ViewBindingHolder>, HorizontalDividerV3HolderBuilder {
  /**
   * The four listener fields stay null until set through onBind, onUnbind or the two onVisibility
   * setters; null means no callback is fired, and reset nulls them again.
   */
  private OnModelBoundListener<HorizontalDividerV3Holder_, ViewBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<HorizontalDividerV3Holder_, ViewBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<HorizontalDividerV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HorizontalDividerV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the debug validation records the model's state once it belongs to
    // the controller; later bind checks compare against that recorded state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // Catches changes made between adding the model and binding it, reporting the adapter position
    // in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // The bound listener runs before the validation below, so a listener that changes the model
    // during bind is also reported.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HorizontalDividerV3Holder_ onBind(
      OnModelBoundListener<HorizontalDividerV3Holder_, ViewBindingHolder> listener) {
    // Assigning a listener counts as a mutation because equals and hashCode depend on whether it
    // is null, so it passes the same guard as the property setters.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's unbind runs first, so the listener sees the holder after the parent's unbind
    // has finished.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public HorizontalDividerV3Holder_ onUnbind(
      OnModelUnboundListener<HorizontalDividerV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The user listener is notified before the parent's own visibility handling; the same order
    // applies to onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HorizontalDividerV3Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalDividerV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      // Passes the listener both percentages and both pixel sizes as received, with the model and
      // holder placed first.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HorizontalDividerV3Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalDividerV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public HorizontalDividerV3Holder_ dividerColor(int dividerColor) {
    // Every property setter follows this pattern of guard, delegate, return this; the matching
    // no-argument getter below only reads, so it skips onMutation.
    onMutation();
    super.setDividerColor(dividerColor);
    return this;
  }

  public int dividerColor() {
    return super.getDividerColor();
  }

  @Override
  public HorizontalDividerV3Holder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public HorizontalDividerV3Holder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public HorizontalDividerV3Holder_ startMargin(Integer value) {
    onMutation();
    super.setStartMargin(value);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public HorizontalDividerV3Holder_ endMargin(Integer value) {
    onMutation();
    super.setEndMargin(value);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public HorizontalDividerV3Holder_ topMargin(Integer value) {
    onMutation();
    super.setTopMargin(value);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public HorizontalDividerV3Holder_ bottomMargin(Integer value) {
    onMutation();
    super.setBottomMargin(value);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public HorizontalDividerV3Holder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public HorizontalDividerV3Holder_ backgroundColor(Integer value) {
    onMutation();
    super.setBackgroundColor(value);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public HorizontalDividerV3Holder_ backgroundColorId(Integer value) {
    onMutation();
    super.setBackgroundColorId(value);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public HorizontalDividerV3Holder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public HorizontalDividerV3Holder_ id(long id) {
    // The id, layout, span and show/hide overloads only narrow the parent's return type to this
    // class so chains keep access to the divider setters.
    super.id(id);
    return this;
  }

  @Override
  public HorizontalDividerV3Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HorizontalDividerV3Holder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalDividerV3Holder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalDividerV3Holder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HorizontalDividerV3Holder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HorizontalDividerV3Holder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HorizontalDividerV3Holder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HorizontalDividerV3Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public HorizontalDividerV3Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HorizontalDividerV3Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HorizontalDividerV3Holder_ reset() {
    // Listeners are cleared first, then each property returns to its default (0 for int, null for
    // Integer, false for boolean), and finally super.reset clears the parent's state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.setDividerColor(0);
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
    if (o == this) {
      return true;
    }
    // Only another instance of this class can be equal; super.equals is checked before any field
    // comparison here.
    if (!(o instanceof HorizontalDividerV3Holder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HorizontalDividerV3Holder_ that = (HorizontalDividerV3Holder_) o;
    // Listeners are compared only for presence, not identity, so two models holding different
    // listener instances are still equal as long as the same listeners are set on each.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // The int properties compare by value; for example two models with dividerColor 5 and 6 differ
    // here even when every other property matches.
    if (getDividerColor() != that.getDividerColor()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // The Integer comparison is null-safe: both null counts as equal, one null and one set counts
    // as different, and otherwise Integer.equals decides, so 8 against 8 is equal even when the
    // boxed objects differ.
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
    // Uses the same fields as equals so equal models hash alike; each step multiplies by 31 and
    // adds the next term, for example a parent hash of h becomes 31h+1 when a bound listener is
    // set and 31h when it is not.
    int result = super.hashCode();
    // Listener presence contributes 1 or 0, matching the presence-only test in equals.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + getDividerColor();
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    // A null Integer contributes 0, so a null startMargin and an unset one hash the same,
    // consistent with equals treating nulls as equal.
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
    // Lists every divider property but no listeners, then appends the parent's own string.
    return "HorizontalDividerV3Holder_{"
        + "dividerColor=" + getDividerColor()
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
