/*
 * Epoxy model for the bar that lists the selected review star filters. It holds the selected
 * StarsCount list, a removal callback that takes one StarsCount, and margin and background
 * settings, each set through a chainable setter that returns this. The setters for those values
 * call onMutation before writing, so the Epoxy base class can reject changes to a model already
 * added to a controller. addTo records the model's state, and handlePreBind and handlePostBind
 * check it against that record. equals and hashCode decide whether Epoxy treats two models as
 * showing the same content when it diffs.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.StarsCount;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds four optional lifecycle listeners on top of the parent's bar state. selectedFilters and
 * onRemoveFilterReviewItemClick are written directly as parent fields, while margins and colors go
 * through the parent's setters and getters.
 */
public class SelectedFiltersReviewBarHolder_ extends SelectedFiltersReviewBarHolder
    implements GeneratedModel<SelectedFiltersReviewBarHolder.Holder>, SelectedFiltersReviewBarHolderBuilder {
  /**
   * Run after each bind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<SelectedFiltersReviewBarHolder_, SelectedFiltersReviewBarHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelectedFiltersReviewBarHolder_, SelectedFiltersReviewBarHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives each visibility state change before the parent's own handling; null means none.
   */
  private OnModelVisibilityStateChangedListener<SelectedFiltersReviewBarHolder_, SelectedFiltersReviewBarHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelectedFiltersReviewBarHolder_, SelectedFiltersReviewBarHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding comes first, then addWithDebugValidation records the state that the bind checks below
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final SelectedFiltersReviewBarHolder.Holder object, final int position) {
    // Throws with this message if the state differs from what was recorded on adding, for example
    // when a setter was called after the model went into the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SelectedFiltersReviewBarHolder.Holder object, int position) {
    // The listener runs before the check below, so a listener that changes this model fails with
    // the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectedFiltersReviewBarHolder_ onBind(
      OnModelBoundListener<SelectedFiltersReviewBarHolder_, SelectedFiltersReviewBarHolder.Holder> listener) {
    // Setting a listener counts as a mutation because equals and hashCode depend on whether each
    // listener is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectedFiltersReviewBarHolder.Holder object) {
    // The parent unbinds first, so the listener sees the holder after the parent has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SelectedFiltersReviewBarHolder_ onUnbind(
      OnModelUnboundListener<SelectedFiltersReviewBarHolder_, SelectedFiltersReviewBarHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SelectedFiltersReviewBarHolder.Holder object) {
    // Unlike unbind, the listener is told before the parent handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectedFiltersReviewBarHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectedFiltersReviewBarHolder_, SelectedFiltersReviewBarHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectedFiltersReviewBarHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectedFiltersReviewBarHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectedFiltersReviewBarHolder_, SelectedFiltersReviewBarHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectedFiltersReviewBarHolder_ onRemoveFilterReviewItemClick(
      Function1<? super StarsCount, Unit> onRemoveFilterReviewItemClick) {
    onMutation();
    // Only null versus non-null of this callback affects equals, so swapping one lambda for
    // another leaves the model equal.
    this.onRemoveFilterReviewItemClick = onRemoveFilterReviewItemClick;
    return this;
  }

  public Function1<? super StarsCount, Unit> onRemoveFilterReviewItemClick() {
    return this.onRemoveFilterReviewItemClick;
  }

  @Override
  public SelectedFiltersReviewBarHolder_ selectedFilters(List<StarsCount> selectedFilters) {
    onMutation();
    // The list passed in becomes the model's state, and equals compares it with List.equals, so
    // two lists with the same StarsCount entries in the same order are equal.
    this.selectedFilters = selectedFilters;
    return this;
  }

  public List<StarsCount> selectedFilters() {
    return this.selectedFilters;
  }

  @Override
  public SelectedFiltersReviewBarHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // Margins live in the parent and are reached only through its setters; horizontal and vertical
    // are plain ints that default to 0.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SelectedFiltersReviewBarHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SelectedFiltersReviewBarHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SelectedFiltersReviewBarHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SelectedFiltersReviewBarHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SelectedFiltersReviewBarHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SelectedFiltersReviewBarHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SelectedFiltersReviewBarHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SelectedFiltersReviewBarHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SelectedFiltersReviewBarHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SelectedFiltersReviewBarHolder_ id(long id) {
    // The id overloads pass straight to the base class and only narrow the return type for
    // chaining, so any mutation check happens there.
    super.id(id);
    return this;
  }

  @Override
  public SelectedFiltersReviewBarHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectedFiltersReviewBarHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectedFiltersReviewBarHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectedFiltersReviewBarHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SelectedFiltersReviewBarHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectedFiltersReviewBarHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectedFiltersReviewBarHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectedFiltersReviewBarHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectedFiltersReviewBarHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectedFiltersReviewBarHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SelectedFiltersReviewBarHolder.Holder createNewHolder() {
    // Each bound view gets its own new Holder instance.
    return new SelectedFiltersReviewBarHolder.Holder();
  }

  @Override
  public SelectedFiltersReviewBarHolder_ reset() {
    // Restores every value to its default: listeners, the callback and the list become null, int
    // margins 0, nullable margins and colors null, booleans false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onRemoveFilterReviewItemClick = null;
    this.selectedFilters = null;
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
    // The base reset runs last, after every value of this class has been cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectedFiltersReviewBarHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectedFiltersReviewBarHolder_ that = (SelectedFiltersReviewBarHolder_) o;
    // Listeners are compared only by whether each is null; a model with any bound listener differs
    // from one without, but two different non-null listeners match.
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
    if ((onRemoveFilterReviewItemClick == null) != (that.onRemoveFilterReviewItemClick == null)) {
      return false;
    }
    // Null-safe comparison: both null counts as equal, and one null with the other set counts as
    // different.
    if (selectedFilters != null ? !selectedFilters.equals(that.selectedFilters) : that.selectedFilters != null) {
      return false;
    }
    // The int margins compare with != and the Integer ones with equals, since Integer values
    // compared with != would compare references.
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
    // Follows equals term by term, folding each into result as 31 * result + term; with a parent
    // hash of 2 and a bound listener, result becomes 31 * 2 + 1 = 63.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onRemoveFilterReviewItemClick != null ? 1 : 0);
    // A null list adds 0, the same as an empty term, keeping the hash consistent with the
    // null-safe equals.
    result = 31 * result + (selectedFilters != null ? selectedFilters.hashCode() : 0);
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
    // Lists every value that equals compares by content, leaves out the listeners and callback,
    // and appends the parent's toString.
    return "SelectedFiltersReviewBarHolder_{"
        + "selectedFilters=" + selectedFilters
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
