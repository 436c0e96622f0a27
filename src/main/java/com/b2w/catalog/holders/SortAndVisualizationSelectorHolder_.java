/*
 * Implements the builder interface as an Epoxy model for the sort and layout selector. Each
 * chainable setter calls onMutation, stores its value in the parent model's fields, and returns
 * this so calls can be chained. The four listener fields here are called around the bind, unbind
 * and visibility callbacks that Epoxy drives. addTo and the pre- and post-bind hooks check that
 * the state has not changed between adding the model to a controller and binding it, so all setup
 * must happen before addTo. equals and hashCode cover every data property but only whether each
 * listener is null, and that result is what Epoxy uses to decide whether a model changed between
 * builds.
 */
package com.b2w.catalog.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.catalog.utils.LayoutType;
import com.b2w.dto.model.search.filter.SortFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated Epoxy model for {@link SortAndVisualizationSelectorHolder}.
 */
public class SortAndVisualizationSelectorHolder_ extends SortAndVisualizationSelectorHolder implements GeneratedModel<SortAndVisualizationSelectorHolder.Holder>, SortAndVisualizationSelectorHolderBuilder {
  /**
   * Optional per-model callbacks, null by default and after reset. Each is checked for null before
   * it is called, so leaving one unset simply skips that callback.
   */
  private OnModelBoundListener<SortAndVisualizationSelectorHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SortAndVisualizationSelectorHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SortAndVisualizationSelectorHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SortAndVisualizationSelectorHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass registers the model with the controller first. addWithDebugValidation then
   * records the added state, which the bind hooks below compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound. If any setter changed the model after addTo, the validation
   * fails with the message given here, so a model must not be reused or edited once added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after binding. The bound listener is called first, so a listener that mutates the model
   * during bind is caught by the validation right after it.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ onBind(
      OnModelBoundListener<SortAndVisualizationSelectorHolder_, Holder> listener) {
    // onMutation comes before the assignment so Epoxy can reject the change if the model is
    // already added. Every setter below uses the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs before the listener, so the listener sees the holder after the base
   * cleanup. The visibility callbacks below use the opposite order: listener first, then super.
   */
  @Override
  public void unbind(final Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ onUnbind(
      OnModelUnboundListener<SortAndVisualizationSelectorHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * visibilityState is passed through unchanged to the listener and then to the superclass; a null
   * listener means only the base handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility state has changed.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortAndVisualizationSelectorHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes to the listener, if set, before the base
   * handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when this model is visible on screen.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SortAndVisualizationSelectorHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the list reference through the parent setter; a null list is allowed and is what reset
   * restores. The list takes part in equals and hashCode through its own equals, so its content
   * affects diffing.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ sortByList(List<SortFilter> sortByList) {
    onMutation();
    super.setSortByList(sortByList);
    return this;
  }

  /**
   * Getter overloads like this one take no argument and do not call onMutation, so reading a
   * property after addTo does not trip validation.
   */
  public List<SortFilter> sortByList() {
    return super.getSortByList();
  }

  /**
   * Assigned straight to the parent's field rather than through a setter. Because equals only
   * checks whether this field is null, replacing one non-null lambda with another does not make
   * Epoxy treat the model as changed.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ onSortByClickListener(
      Function0<Unit> onSortByClickListener) {
    onMutation();
    this.onSortByClickListener = onSortByClickListener;
    return this;
  }

  public Function0<Unit> onSortByClickListener() {
    return onSortByClickListener;
  }

  @Override
  public SortAndVisualizationSelectorHolder_ onGridClickListener(
      Function0<Unit> onGridClickListener) {
    onMutation();
    this.onGridClickListener = onGridClickListener;
    return this;
  }

  public Function0<Unit> onGridClickListener() {
    return onGridClickListener;
  }

  @Override
  public SortAndVisualizationSelectorHolder_ onListClickListener(
      Function0<Unit> onListClickListener) {
    onMutation();
    this.onListClickListener = onListClickListener;
    return this;
  }

  public Function0<Unit> onListClickListener() {
    return onListClickListener;
  }

  /**
   * selectedLayoutType is compared with equals, so switching between layout types marks the model
   * as changed and triggers a rebind.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ selectedLayoutType(
      LayoutType selectedLayoutType) {
    onMutation();
    this.selectedLayoutType = selectedLayoutType;
    return this;
  }

  public LayoutType selectedLayoutType() {
    return selectedLayoutType;
  }

  /**
   * Stored through the parent setter; reset puts it back to false.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ shouldShowLayoutSelectorStamp(
      boolean shouldShowLayoutSelectorStamp) {
    onMutation();
    super.setShouldShowLayoutSelectorStamp(shouldShowLayoutSelectorStamp);
    return this;
  }

  public boolean shouldShowLayoutSelectorStamp() {
    return super.getShouldShowLayoutSelectorStamp();
  }

  /**
   * A primitive int, so it can never be null and reset sets it to 0. In contrast, the start, end,
   * top and bottom margins below are Integer and reset to null.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SortAndVisualizationSelectorHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * Integer allows null, which reset restores; equals treats two nulls as equal and null versus
   * any number as different.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SortAndVisualizationSelectorHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SortAndVisualizationSelectorHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SortAndVisualizationSelectorHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SortAndVisualizationSelectorHolder_ overrideHorizontalMargin(
      boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  /**
   * backgroundColor, backgroundColorId and useColorResourceId are stored independently; this class
   * does not choose between them, it only stores and compares them.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SortAndVisualizationSelectorHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SortAndVisualizationSelectorHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * Set the id of the holder.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ id(long id) {
    // The id and layout overloads only delegate to the superclass and narrow the return type to
    // this class, so a chain such as id(...).sortByList(...) keeps access to every setter.
    super.id(id);
    return this;
  }

  /**
   * Set the id of the holder.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Set the id of the holder.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Set the id of the holder.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Set the id of the holder.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ id(CharSequence key, CharSequence... other) {
    super.id(key, other);
    return this;
  }

  /**
   * Set the id of the holder.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  /**
   * Set the layout resource to be used for this model.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ layout(int layout) {
    // Sets the layout resource through the superclass and returns this model so chaining
    // continues.
    super.layout(layout);
    return this;
  }

  /**
   * Set a callback to determine how much horizontal space this model should take up in a grid layout.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide delegate to the superclass and return this model for chaining.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SortAndVisualizationSelectorHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SortAndVisualizationSelectorHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Creates the holder Epoxy binds views into; a new instance is created for each call.
   */
  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  /**
   * Restores every property to its default: listeners and object values to null, booleans to false
   * and int margins to 0. super.reset runs last to clear the base model's state.
   */
  @Override
  public SortAndVisualizationSelectorHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Cleared through the parent setter instead of a field write, the same path the sortByList
    // setter uses.
    super.setSortByList(null);
    onSortByClickListener = null;
    onGridClickListener = null;
    onListClickListener = null;
    selectedLayoutType = null;
    super.setShouldShowLayoutSelectorStamp(false);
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
   * Compares the base model first, then each property in declaration order, stopping at the first
   * difference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SortAndVisualizationSelectorHolder_)) return false;
    // A difference in any base model field makes the models unequal before this class's own fields
    // are checked.
    if (!super.equals(o)) return false;
    SortAndVisualizationSelectorHolder_ that = (SortAndVisualizationSelectorHolder_) o;
    // Listeners count only by presence. For example, a model with a bound listener and one without
    // are unequal, but two models with different non-null bound listeners are equal.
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
    // A null-safe check: both null counts as equal, one null counts as different, otherwise
    // List.equals compares the elements in order.
    if (getSortByList() != null ? !getSortByList().equals(that.getSortByList()) : that.getSortByList() != null) {
      return false;
    }
    if ((onSortByClickListener == null) != (that.onSortByClickListener == null)) {
      return false;
    }
    if ((onGridClickListener == null) != (that.onGridClickListener == null)) {
      return false;
    }
    if ((onListClickListener == null) != (that.onListClickListener == null)) {
      return false;
    }
    // The same null-safe pattern applies to the layout type and to each Integer margin and color
    // below.
    if (selectedLayoutType != null ? !selectedLayoutType.equals(that.selectedLayoutType) : that.selectedLayoutType != null) {
      return false;
    }
    if (getShouldShowLayoutSelectorStamp() != that.getShouldShowLayoutSelectorStamp()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Integer.equals compares values, so two separate boxed 16s are equal. A null start margin is
    // not equal to 0.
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
    // The last property decides the result once all earlier checks pass.
    return getUseColorResourceId() == that.getUseColorResourceId();
  }

  /**
   * Mixes each property into the base hash with the usual multiply-by-31 step, in the same order
   * and with the same null handling as equals, so equal models always hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A listener adds 1 if present and 0 if absent. For example, from a running value r, a set
    // bound listener gives 31*r+1 and an unset one gives 31*r.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSortByList() != null ? getSortByList().hashCode() : 0);
    result = 31 * result + (onSortByClickListener != null ? 1 : 0);
    result = 31 * result + (onGridClickListener != null ? 1 : 0);
    result = 31 * result + (onListClickListener != null ? 1 : 0);
    result = 31 * result + (selectedLayoutType != null ? selectedLayoutType.hashCode() : 0);
    result = 31 * result + (getShouldShowLayoutSelectorStamp() ? 1 : 0);
    // The int margin is added directly. For example, with r = 2 and horizontalMargin 16 the step
    // gives 31*2+16 = 78; int overflow only wraps around, which is fine for a hash.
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
   * Lists the data properties only. Listeners are left out, and the superclass's text is appended
   * after the closing brace.
   */
  @Override
  public String toString() {
    return "SortAndVisualizationSelectorHolder_{"
        + "sortByList=" + getSortByList()
        + ", selectedLayoutType=" + selectedLayoutType
        + ", shouldShowLayoutSelectorStamp=" + getShouldShowLayoutSelectorStamp()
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
