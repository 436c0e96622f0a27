/*
 * Wraps the FilterBarHolder Epoxy model with chainable setters and plain getters for the filter
 * bar's toggle, sort options, click callbacks, product count, margins and background, plus four
 * optional bind, unbind and visibility listeners. Every chainable setter except the id, layout,
 * span size and show or hide ones calls onMutation before storing its value, so Epoxy can detect
 * changes made after the model was added to a controller. addTo records the model's state, and
 * handlePreBind and handlePostBind compare against it through
 * validateStateHasNotChangedSinceAdded. equals and hashCode decide whether the controller sees the
 * model as changed: data values are compared in full, while most callbacks count only as set or
 * unset. reset puts every field back to its default before delegating to the parent.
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
import com.b2w.catalog.models.FilterInfo;
import com.b2w.catalog.models.Toggle;
import com.b2w.dto.model.search.filter.SortFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class FilterBarHolder_ extends FilterBarHolder
    implements GeneratedModel<FilterBarHolder.Holder>, FilterBarHolderBuilder {
  /**
   * Optional lifecycle listeners. Each is null until set through its matching chainable method and
   * is cleared by reset.
   */
  private OnModelBoundListener<FilterBarHolder_, FilterBarHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FilterBarHolder_, FilterBarHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FilterBarHolder_, FilterBarHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FilterBarHolder_, FilterBarHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first, so addWithDebugValidation then has the
    // added state to record for the later validation calls.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FilterBarHolder.Holder object,
      final int position) {
    // Runs before the holder is filled. If the model's state differs from what was recorded when
    // it was added, validation fails with this message, and position identifies the item.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FilterBarHolder.Holder object, int position) {
    // The bound listener is notified, then the model is validated again. Any change made during
    // the parent bind or by the listener is therefore checked against the added state.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be triggered after this model is bound.
   *
   * @return this model, for chaining method calls
   */
  public FilterBarHolder_ onBind(
      OnModelBoundListener<FilterBarHolder_, FilterBarHolder.Holder> onModelBoundListener) {
    // onMutation runs before the assignment so the change is checked before it takes effect. The
    // same order holds in every data and callback setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(FilterBarHolder.Holder object) {
    // The parent unbind runs before the listener here, the reverse of the two visibility hooks,
    // where the listener is notified first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be triggered after this model is unbound.
   *
   * @return this model, for chaining method calls
   */
  public FilterBarHolder_ onUnbind(
      OnModelUnboundListener<FilterBarHolder_, FilterBarHolder.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FilterBarHolder.Holder object) {
    // The visibility state value is passed to the listener unchanged, before the parent's own
    // handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be triggered when the visibility state of this model changes.
   *
   * @return this model, for chaining method calls
   */
  public FilterBarHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterBarHolder_, FilterBarHolder.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FilterBarHolder.Holder object) {
    // The listener receives the raw percentages and pixel sizes before the parent handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be triggered when the visibility of this model changes.
   *
   * @return this model, for chaining method calls
   */
  public FilterBarHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterBarHolder_, FilterBarHolder.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Data setters like this one store through the parent's property setter, while callback setters
   * assign the inherited fields directly. Both paths write the storage that equals, hashCode and
   * reset read.
   */
  public FilterBarHolder_ toggle(Toggle toggle) {
    onMutation();
    super.setToggle(toggle);
    return this;
  }

  /**
   * Getters only read and never call onMutation, so they are safe to call at any point in the
   * model's lifecycle.
   */
  public Toggle toggle() {
    return super.getToggle();
  }

  /**
   * The list is compared through List.equals, so a new list with equal SortFilter elements in the
   * same order counts as unchanged.
   */
  public FilterBarHolder_ sortByList(List<SortFilter> sortByList) {
    onMutation();
    super.setSortByList(sortByList);
    return this;
  }

  public List<SortFilter> sortByList() {
    return super.getSortByList();
  }

  /**
   * equals and hashCode only consider whether this callback is null. Replacing one non-null lambda
   * with another therefore does not mark the model as changed.
   */
  public FilterBarHolder_ onSortByClickListener(Function0<Unit> onSortByClickListener) {
    onMutation();
    this.onSortByClickListener = onSortByClickListener;
    return this;
  }

  public Function0<Unit> onSortByClickListener() {
    return onSortByClickListener;
  }

  /**
   * Compared by value, so flipping this flag alone is enough to make the model differ.
   */
  public FilterBarHolder_ mIsToggleSelected(boolean mIsToggleSelected) {
    onMutation();
    super.setMIsToggleSelected(mIsToggleSelected);
    return this;
  }

  public boolean mIsToggleSelected() {
    return super.getMIsToggleSelected();
  }

  public FilterBarHolder_ onFilterClickListener(Function0<Unit> onFilterClickListener) {
    onMutation();
    this.onFilterClickListener = onFilterClickListener;
    return this;
  }

  public Function0<Unit> onFilterClickListener() {
    return onFilterClickListener;
  }

  public FilterBarHolder_ onToggleClickListener(Function0<Unit> onToggleClickListener) {
    onMutation();
    this.onToggleClickListener = onToggleClickListener;
    return this;
  }

  public Function0<Unit> onToggleClickListener() {
    return onToggleClickListener;
  }

  public FilterBarHolder_ onCleanAllFiltersClickListener(
      Function0<Unit> onCleanAllFiltersClickListener) {
    onMutation();
    this.onCleanAllFiltersClickListener = onCleanAllFiltersClickListener;
    return this;
  }

  public Function0<Unit> onCleanAllFiltersClickListener() {
    return onCleanAllFiltersClickListener;
  }

  /**
   * Receives the FilterInfo to remove. Like the click callbacks, only whether it is null matters
   * to equals.
   */
  public FilterBarHolder_ onRemoveFilterListener(
      Function1<? super FilterInfo, Unit> onRemoveFilterListener) {
    onMutation();
    this.onRemoveFilterListener = onRemoveFilterListener;
    return this;
  }

  public Function1<? super FilterInfo, Unit> onRemoveFilterListener() {
    return onRemoveFilterListener;
  }

  public FilterBarHolder_ onLayoutSelectorClick(Function0<Unit> onLayoutSelectorClick) {
    onMutation();
    this.onLayoutSelectorClick = onLayoutSelectorClick;
    return this;
  }

  public Function0<Unit> onLayoutSelectorClick() {
    return onLayoutSelectorClick;
  }

  /**
   * Unlike the click callbacks, this supplier is compared with its own equals. A different
   * supplier object counts as a change unless its class overrides equals.
   */
  public FilterBarHolder_ selectedFilters(
      Function0<? extends List<? extends FilterInfo>> selectedFilters) {
    onMutation();
    this.selectedFilters = selectedFilters;
    return this;
  }

  public Function0<? extends List<? extends FilterInfo>> selectedFilters() {
    return selectedFilters;
  }

  public FilterBarHolder_ sticked(boolean sticked) {
    onMutation();
    super.setSticked(sticked);
    return this;
  }

  public boolean sticked() {
    return super.getSticked();
  }

  /**
   * Stored as a long. hashCode folds it into an int, and equals compares the full value.
   */
  public FilterBarHolder_ quantityProducts(long quantityProducts) {
    onMutation();
    super.setQuantityProducts(quantityProducts);
    return this;
  }

  public long quantityProducts() {
    return super.getQuantityProducts();
  }

  public FilterBarHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  public FilterBarHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * The Integer margins may be null, which is also what reset restores. equals treats null as
   * different from any number, including 0.
   */
  public FilterBarHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  public FilterBarHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  public FilterBarHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  public FilterBarHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  public FilterBarHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  public FilterBarHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  public FilterBarHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  public FilterBarHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id overloads forward to the parent without calling onMutation here. They return this typed
   * as FilterBarHolder_, so chained calls keep access to the setters above.
   */
  public FilterBarHolder_ id(long id) {
    super.id(id);
    return this;
  }

  public FilterBarHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public FilterBarHolder_ id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  public FilterBarHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public FilterBarHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public FilterBarHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide likewise only narrow the return type so that chaining
   * can continue.
   */
  @Override
  public FilterBarHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterBarHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public FilterBarHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterBarHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterBarHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FilterBarHolder.Holder createNewHolder() {
    // Supplies a new, empty holder each time one is needed for a newly created view.
    return new FilterBarHolder.Holder();
  }

  @Override
  public FilterBarHolder_ reset() {
    // Clears the listeners, nulls every object field and zeroes or sets false every primitive, so
    // a reused model starts from defaults. reset itself never calls onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setToggle(null);
    super.setSortByList(null);
    onSortByClickListener = null;
    super.setMIsToggleSelected(false);
    onFilterClickListener = null;
    onToggleClickListener = null;
    onCleanAllFiltersClickListener = null;
    onRemoveFilterListener = null;
    onLayoutSelectorClick = null;
    selectedFilters = null;
    super.setSticked(false);
    super.setQuantityProducts(0L);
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
    // Runs last to clear the state kept by the parent, after this model's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity returns true at once, and any other class returns false. Parent state is compared
    // before any field declared here.
    if (o == this) return true;
    if (!(o instanceof FilterBarHolder_)) return false;
    if (!super.equals(o)) return false;
    FilterBarHolder_ that = (FilterBarHolder_) o;
    // Listeners are compared by presence only. Two models holding different non-null listeners are
    // equal, so changing a listener alone does not make the model look changed.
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
    // Nullable fields use the null-safe pattern: both null is equal, exactly one null is not
    // equal, and otherwise equals decides.
    if (getToggle() != null ? !getToggle().equals(that.getToggle()) : that.getToggle() != null) {
      return false;
    }
    if (getSortByList() != null ? !getSortByList().equals(that.getSortByList()) : that.getSortByList() != null) {
      return false;
    }
    if ((onSortByClickListener == null) != (that.onSortByClickListener == null)) {
      return false;
    }
    if (getMIsToggleSelected() != that.getMIsToggleSelected()) {
      return false;
    }
    if ((onFilterClickListener == null) != (that.onFilterClickListener == null)) {
      return false;
    }
    if ((onToggleClickListener == null) != (that.onToggleClickListener == null)) {
      return false;
    }
    if ((onCleanAllFiltersClickListener == null) != (that.onCleanAllFiltersClickListener == null)) {
      return false;
    }
    if ((onRemoveFilterListener == null) != (that.onRemoveFilterListener == null)) {
      return false;
    }
    if ((onLayoutSelectorClick == null) != (that.onLayoutSelectorClick == null)) {
      return false;
    }
    // The only callback compared with equals rather than by presence.
    if (selectedFilters != null ? !selectedFilters.equals(that.selectedFilters) : that.selectedFilters != null) {
      return false;
    }
    if (getSticked() != that.getSticked()) {
      return false;
    }
    if (getQuantityProducts() != that.getQuantityProducts()) {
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
    return getUseColorResourceId() == that.getUseColorResourceId();
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field in the same order with the multiply-by-31 scheme, so equal
    // models always hash equal. For example, two models differing only in which
    // onFilterClickListener lambda they hold both add 1 at that step and hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getToggle() != null ? getToggle().hashCode() : 0);
    result = 31 * result + (getSortByList() != null ? getSortByList().hashCode() : 0);
    result = 31 * result + (onSortByClickListener != null ? 1 : 0);
    result = 31 * result + (getMIsToggleSelected() ? 1 : 0);
    result = 31 * result + (onFilterClickListener != null ? 1 : 0);
    result = 31 * result + (onToggleClickListener != null ? 1 : 0);
    result = 31 * result + (onCleanAllFiltersClickListener != null ? 1 : 0);
    result = 31 * result + (onRemoveFilterListener != null ? 1 : 0);
    result = 31 * result + (onLayoutSelectorClick != null ? 1 : 0);
    result = 31 * result + (selectedFilters != null ? selectedFilters.hashCode() : 0);
    result = 31 * result + (getSticked() ? 1 : 0);
    // XORs the upper 32 bits onto the lower ones before narrowing. For 5 products the term is 5;
    // for 2^32 products it is 1, since the high bit folds down onto the low end.
    result = 31 * result + (int) (getQuantityProducts() ^ (getQuantityProducts() >>> 32));
    // int fields are added directly, and a margin of 0 contributes nothing.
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
    // Shows only the data fields, not the callbacks or listeners. The parent's string is appended
    // after the closing brace.
    return "FilterBarHolder_{"
        + "toggle=" + getToggle()
        + ", sortByList=" + getSortByList()
        + ", mIsToggleSelected=" + getMIsToggleSelected()
        + ", sticked=" + getSticked()
        + ", quantityProducts=" + getQuantityProducts()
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
