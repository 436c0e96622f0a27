/*
 * Describes a divider row in an Epoxy list. Fluent setters store margins, colour settings and up
 * to four lifecycle listeners on the DividerHolder base, and each property or listener setter
 * calls onMutation before storing its value. addTo records the model's hash through
 * addWithDebugValidation, and handlePreBind and handlePostBind compare against that hash so that
 * later changes can be reported. equals and hashCode cover every margin and colour property plus
 * whether each listener is set; that validation and Epoxy's diffing both rely on them. The bind,
 * unbind and visibility hooks pass events on to whichever listeners are set.
 */
package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

public class DividerHolder_ extends DividerHolder implements GeneratedModel<ViewBindingHolder>, DividerHolderBuilder {
  /**
   * The four listener fields are optional callbacks, and null means none. Only whether each one is
   * null enters equals and hashCode, so replacing one non-null listener with another leaves the
   * model equal.
   */
  private OnModelBoundListener<DividerHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DividerHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DividerHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DividerHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base addTo adds the model to the controller. addWithDebugValidation then records the
   * current hash so that a later bind can tell whether the model changed after it was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and compares the current hash with the one recorded when the model was
   * added. If the two differ, it reports the given message, with the position for context.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingHolder viewHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check. If a listener changes any property during bind, that
   * change trips the "changed during the bind call" validation.
   */
  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a listener counts as a mutation because the listener's presence is part of equals and
   * hashCode.
   */
  @Override
  public DividerHolder_ onBind(
      OnModelBoundListener<DividerHolder_, ViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The base unbind runs first and the listener second. The two visibility hooks below do the
   * reverse: the listener runs before the base method.
   */
  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public DividerHolder_ onUnbind(
      OnModelUnboundListener<DividerHolder_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * The argument order is swapped for the listener: this method takes (state, holder), while the
   * listener receives (model, holder, state).
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public DividerHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividerHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public DividerHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DividerHolder_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Every property setter follows the same pattern. It calls onMutation first so the change is
   * seen before the value is stored, then calls the base setter, then returns this for chaining.
   */
  @Override
  public DividerHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  /**
   * Each no-argument overload reads the property back through the base getter. The Integer-typed
   * ones can return null, which is their value after reset.
   */
  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public DividerHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public DividerHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public DividerHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public DividerHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public DividerHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public DividerHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public DividerHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public DividerHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public DividerHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overloads only delegate to the base model and
   * narrow the return type to DividerHolder_. They do not call onMutation themselves.
   */
  @Override
  public DividerHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DividerHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DividerHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DividerHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DividerHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DividerHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DividerHolder_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public DividerHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DividerHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public DividerHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DividerHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Drops all four listeners and restores every property to 0, null or false. Only then does it
   * let the base model reset its own state. Like the id overloads, it does not call onMutation.
   */
  @Override
  public DividerHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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

  /**
   * Checks identity, type and base equality first, then each listener's presence and each property
   * in turn. A model with a bound listener never equals one without a bound listener, whatever the
   * listener does.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DividerHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DividerHolder_ that = (DividerHolder_) o;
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
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // The null-safe comparison treats null as equal only to null, so a startMargin of null and a
    // startMargin of 0 make different models. Non-null values are compared with equals, so two
    // separate Integer objects holding 1000 are treated as equal.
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

  /**
   * Folds the same properties that equals checks with the multiplier 31, so equal models always
   * hash equally, and int overflow simply wraps. Example: with base hash h and only the bound
   * listener set, the first step gives 31*h + 1, while unsetting it gives 31*h. That change
   * carries through to a different final hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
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

  /**
   * Lists the ten properties but no listeners, and appends the base model's string after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "DividerHolder_{"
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
