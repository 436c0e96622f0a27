/*
 * Builds an Epoxy list model for the bar that shows the selected review filters, on top of
 * ItemSelectedFilterReviewBarV3Holder. A controller sets the filters, flags, margins, colours and
 * callbacks through chainable setters, then adds the model with addTo. The binding hooks check
 * that the state has not changed since the model was added, and they run any listeners that were
 * set. The equals and hashCode methods cover every field, and their results feed both Epoxy's
 * diffing and that state check. The reset method returns all fields to their defaults.
 */
package com.b2w.productpage.viewholder.review;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.StarsCount;
import com.b2w.productpage.model.review.TypeBadgeFilter;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each builder method is overridden to return this concrete type, so a call chain can use any
 * setter at any point. The margin, colour, filter and flag values are stored in the parent's
 * properties and are reached only through its getters and setters.
 */
public class ItemSelectedFilterReviewBarV3Holder_ extends ItemSelectedFilterReviewBarV3Holder implements GeneratedModel<ViewBindingHolder>, ItemSelectedFilterReviewBarV3HolderBuilder {
  /**
   * Optional hook run after each bind. A null value means nothing runs. This field and the three
   * listener fields below are set only through their builder methods and are cleared by reset.
   */
  private OnModelBoundListener<ItemSelectedFilterReviewBarV3Holder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemSelectedFilterReviewBarV3Holder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemSelectedFilterReviewBarV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemSelectedFilterReviewBarV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller first, then registers it for debug validation. Registering
   * records the model's state so that later bind steps can compare against it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingHolder object, final int position) {

    // Epoxy's validation compares hashCode now with the value taken when the model was added. If
    // they differ, it throws, which catches a setter called after the model was given to the
    // controller. The position only goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the check below. So a listener that changes this model's
    // state will make that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ onBind(
      OnModelBoundListener<ItemSelectedFilterReviewBarV3Holder_, ViewBindingHolder> listener) {
    // Every setter calls onMutation before writing, so Epoxy can flag a change made after the
    // model was added. Replacing a listener counts as a change because equals and hashCode include
    // whether a listener is set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's unbind finishes before the unbound listener runs. The visibility hooks below
    // use the reverse order: the listener runs first, then the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ onUnbind(
      OnModelUnboundListener<ItemSelectedFilterReviewBarV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemSelectedFilterReviewBarV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemSelectedFilterReviewBarV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Callbacks are written straight into the parent's fields. The data setters further down go
   * through the parent's property setters instead.
   */
  @Override
  public ItemSelectedFilterReviewBarV3Holder_ onRemoveRatingFilterItemClickOld(
      Function0<Unit> onRemoveRatingFilterItemClickOld) {
    onMutation();
    this.onRemoveRatingFilterItemClickOld = onRemoveRatingFilterItemClickOld;
    return this;
  }

  /**
   * Returns the stored callback, which is null until it is set and again after reset.
   */
  public Function0<Unit> onRemoveRatingFilterItemClickOld() {
    return onRemoveRatingFilterItemClickOld;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ onRemoveRatingFilterItemClick(
      Function1<? super StarsCount, Unit> onRemoveRatingFilterItemClick) {
    onMutation();
    this.onRemoveRatingFilterItemClick = onRemoveRatingFilterItemClick;
    return this;
  }

  public Function1<? super StarsCount, Unit> onRemoveRatingFilterItemClick() {
    return onRemoveRatingFilterItemClick;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ onRemoveBadgeFilterItemClick(
      Function1<? super TypeBadgeFilter, Unit> onRemoveBadgeFilterItemClick) {
    onMutation();
    this.onRemoveBadgeFilterItemClick = onRemoveBadgeFilterItemClick;
    return this;
  }

  public Function1<? super TypeBadgeFilter, Unit> onRemoveBadgeFilterItemClick() {
    return onRemoveBadgeFilterItemClick;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ onClearAllFilters(
      Function0<Unit> onClearAllFilters) {
    onMutation();
    this.onClearAllFilters = onClearAllFilters;
    return this;
  }

  public Function0<Unit> onClearAllFilters() {
    return onClearAllFilters;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ showClearFilters(boolean showClearFilters) {
    onMutation();
    // Each data value is written through the parent's setter. The matching getter just below reads
    // it back through the parent's getter.
    super.setShowClearFilters(showClearFilters);
    return this;
  }

  public boolean showClearFilters() {
    return super.getShowClearFilters();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ selectedBadgeFilter(
      TypeBadgeFilter selectedBadgeFilter) {
    onMutation();
    super.setSelectedBadgeFilter(selectedBadgeFilter);
    return this;
  }

  public TypeBadgeFilter selectedBadgeFilter() {
    return super.getSelectedBadgeFilter();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ selectedFilters(StarsCount selectedFilters) {
    onMutation();
    super.setSelectedFilters(selectedFilters);
    return this;
  }

  public StarsCount selectedFilters() {
    return super.getSelectedFilters();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ shouldShowNewReviewLayout(
      boolean shouldShowNewReviewLayout) {
    onMutation();
    super.setShouldShowNewReviewLayout(shouldShowNewReviewLayout);
    return this;
  }

  /**
   * Read-back getters like this one take no arguments, so they do not clash with the builder
   * setter of the same name.
   */
  public boolean shouldShowNewReviewLayout() {
    return super.getShouldShowNewReviewLayout();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ overrideHorizontalMargin(
      boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ backgroundColorId(
      Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemSelectedFilterReviewBarV3Holder_ reset() {
    // Returns every field to its default. Listeners, callbacks and nullable fields become null,
    // booleans become false, and int margins become 0. The parent then resets its own state, so a
    // reused model carries nothing over from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onRemoveRatingFilterItemClickOld = null;
    this.onRemoveRatingFilterItemClick = null;
    this.onRemoveBadgeFilterItemClick = null;
    this.onClearAllFilters = null;
    super.setShowClearFilters(false);
    super.setSelectedBadgeFilter(null);
    super.setSelectedFilters(null);
    super.setShouldShowNewReviewLayout(false);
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
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used when none is set through layout(int).
    return com.b2w.productpage.R.layout.v3_holder_item_selected_filter_review;
  }

  @Override
  public boolean equals(Object o) {
    // First checks identity, then type, then the parent's equality, and only then the fields of
    // this class, stopping at the first difference.
    if (o == this) {return true;}
    if (!(o instanceof ItemSelectedFilterReviewBarV3Holder_)) {return false;}
    if (!super.equals(o)) {return false;}
    ItemSelectedFilterReviewBarV3Holder_ that = (ItemSelectedFilterReviewBarV3Holder_) o;
    // Listeners and callbacks are compared only by whether they are set, not by identity. So two
    // models holding different lambda instances for the same data count as equal.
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
    if ((onRemoveRatingFilterItemClickOld == null) != (that.onRemoveRatingFilterItemClickOld == null)) {
      return false;
    }
    if ((onRemoveRatingFilterItemClick == null) != (that.onRemoveRatingFilterItemClick == null)) {
      return false;
    }
    if ((onRemoveBadgeFilterItemClick == null) != (that.onRemoveBadgeFilterItemClick == null)) {
      return false;
    }
    if ((onClearAllFilters == null) != (that.onClearAllFilters == null)) {
      return false;
    }
    // Primitive booleans and ints are compared with !=.
    if (getShowClearFilters() != that.getShowClearFilters()) {
      return false;
    }
    // Object fields use a null-safe equals: two nulls match, and a null never matches a non-null
    // value.
    if (getSelectedBadgeFilter() != null ? !getSelectedBadgeFilter().equals(that.getSelectedBadgeFilter()) : that.getSelectedBadgeFilter() != null) {
      return false;
    }
    if (getSelectedFilters() != null ? !getSelectedFilters().equals(that.getSelectedFilters()) : that.getSelectedFilters() != null) {
      return false;
    }
    if (getShouldShowNewReviewLayout() != that.getShouldShowNewReviewLayout()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // The boxed Integer margins are compared with equals rather than ==. With ==, two margins of
    // 200 held in separate Integer objects could compare as different.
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
    // Follows equals field by field, in the same order. Set-or-not flags and booleans give 1 or 0,
    // ints give their value, and objects give their own hash or 0 when null. Overflow simply
    // wraps. With the parent's hash h and every field at its default, each of the 22 steps adds 0,
    // so the result is h times 31 to the 22nd.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onRemoveRatingFilterItemClickOld != null ? 1 : 0);
    _result = 31 * _result + (onRemoveRatingFilterItemClick != null ? 1 : 0);
    _result = 31 * _result + (onRemoveBadgeFilterItemClick != null ? 1 : 0);
    _result = 31 * _result + (onClearAllFilters != null ? 1 : 0);
    _result = 31 * _result + (getShowClearFilters() ? 1 : 0);
    _result = 31 * _result + (getSelectedBadgeFilter() != null ? getSelectedBadgeFilter().hashCode() : 0);
    _result = 31 * _result + (getSelectedFilters() != null ? getSelectedFilters().hashCode() : 0);
    _result = 31 * _result + (getShouldShowNewReviewLayout() ? 1 : 0);
    // Example: horizontalMargin 16 with everything else at default gives h times 31 to the 22nd,
    // plus 16 times 31 to the 9th, because nine more steps follow this one.
    _result = 31 * _result + getHorizontalMargin();
    _result = 31 * _result + getVerticalMargin();
    _result = 31 * _result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    _result = 31 * _result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    _result = 31 * _result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    _result = 31 * _result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    _result = 31 * _result + (getOverrideHorizontalMargin() ? 1 : 0);
    _result = 31 * _result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    _result = 31 * _result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    _result = 31 * _result + (getUseColorResourceId() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the data fields only, leaving out callbacks and listeners. The parent's string is
    // appended after the closing brace.
    return "ItemSelectedFilterReviewBarV3Holder_{"
        + "showClearFilters=" + getShowClearFilters()
        + ", selectedBadgeFilter=" + getSelectedBadgeFilter()
        + ", selectedFilters=" + getSelectedFilters()
        + ", shouldShowNewReviewLayout=" + getShouldShowNewReviewLayout()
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
