/*
 * Describes a "see more" list item as an Epoxy model. It extends SeeMoreHolder and exposes
 * chainable setters and getters for the index, the see-more flag, the margins and the background
 * colour, all held in the parent, and it stores four optional lifecycle listeners. Each property
 * setter calls onMutation before writing. addTo records the model's state so that handlePreBind
 * and handlePostBind can check it has not changed since it was added. When Epoxy binds, unbinds or
 * reports visibility, the matching stored listener is invoked around the parent's own handling,
 * and equals and hashCode cover the same fields so Epoxy's diffing can tell when a row must be
 * rebound.
 */
package com.b2w.uicomponents.viewholder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements GeneratedModel so the controller calls the pre- and post-bind hooks, and
 * SeeMoreHolderBuilder so each builder method returns this concrete type for chaining.
 */
public class SeeMoreHolder_ extends SeeMoreHolder
    implements GeneratedModel<SeeMoreHolder.Holder>, SeeMoreHolderBuilder {
  /**
   * The four listeners are null until set; equals and hashCode look only at whether each one is
   * null, never at which instance it is.
   */
  private OnModelBoundListener<SeeMoreHolder_, SeeMoreHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SeeMoreHolder_, SeeMoreHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SeeMoreHolder_, SeeMoreHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SeeMoreHolder_, SeeMoreHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs before addWithDebugValidation, so the model is registered with the
    // controller before its state is captured for the later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SeeMoreHolder.Holder object, final int position) {
    // Runs before the bind; if any property changed after addTo, the check fails with this
    // message, which catches edits made between building and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SeeMoreHolder.Holder object, int position) {
    // The listener is optional; with none set, this step only performs the validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the listener runs, so a bound listener that changes the model's
    // properties is reported as a change during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SeeMoreHolder_ onBind(
      OnModelBoundListener<SeeMoreHolder_, SeeMoreHolder.Holder> listener) {
    // onMutation comes before the assignment, so setting a listener on a model that was already
    // added goes through the same validation as any property change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SeeMoreHolder.Holder object) {
    // The parent's unbind runs first and the listener second, so the listener sees the holder
    // after the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SeeMoreHolder_ onUnbind(
      OnModelUnboundListener<SeeMoreHolder_, SeeMoreHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SeeMoreHolder.Holder object) {

    // The order here is the reverse of unbind: the listener hears about the new visibility state
    // before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SeeMoreHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeeMoreHolder_, SeeMoreHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SeeMoreHolder.Holder object) {

    // Passes all four measurements plus this model and the holder; the parent's handling runs
    // afterwards.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SeeMoreHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SeeMoreHolder_, SeeMoreHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeeMoreHolder_ onClickListener(
      Function1<? super Integer, Unit> onClickListener) {
    onMutation();
    // Writes the parent's field directly. Because equals compares this function with equals, a
    // fresh function object on each rebuild makes the model unequal and forces a rebind, unless
    // the function's class defines its own equality.
    this.onClickListener = onClickListener;
    return this;
  }

  public Function1<? super Integer, Unit> onClickListener() {
    return this.onClickListener;
  }

  @Override
  public SeeMoreHolder_ index(int index) {
    onMutation();
    // Like the other property setters, the value goes through the parent's setter after
    // onMutation, and the matching no-argument method reads it back through the parent's getter.
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public SeeMoreHolder_ shouldShowSeeMore(boolean shouldShowSeeMore) {
    onMutation();
    super.setShouldShowSeeMore(shouldShowSeeMore);
    return this;
  }

  public boolean shouldShowSeeMore() {
    return super.getShouldShowSeeMore();
  }

  @Override
  public SeeMoreHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SeeMoreHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SeeMoreHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SeeMoreHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SeeMoreHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SeeMoreHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SeeMoreHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SeeMoreHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SeeMoreHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SeeMoreHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SeeMoreHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeeMoreHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeeMoreHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SeeMoreHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeeMoreHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SeeMoreHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SeeMoreHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SeeMoreHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SeeMoreHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SeeMoreHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeeMoreHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SeeMoreHolder.Holder createNewHolder() {
    // Supplies the SeeMoreHolder.Holder instance that Epoxy pairs with a newly created view for
    // this model.
    return new SeeMoreHolder.Holder();
  }


  @Override
  public SeeMoreHolder_ reset() {
    // Clears the listeners and returns every property to its default (0, false or null) before
    // super.reset, so a reused model carries no values from an earlier build.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onClickListener = null;
    super.setIndex(0);
    super.setShouldShowSeeMore(false);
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
    // Identity and type checks come first, then super.equals compares the parent's state, and only
    // then are the fields below checked one by one.
    if (o == this) return true;
    if (!(o instanceof SeeMoreHolder_)) return false;
    if (!super.equals(o)) return false;
    SeeMoreHolder_ that = (SeeMoreHolder_) o;
    // Listeners compare by presence only. Two models that each hold a different non-null bound
    // listener are still equal, so swapping one listener for another does not trigger a rebind.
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
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    // Primitive fields compare with !=, while boxed Integer fields compare with a null-guarded
    // equals, so Integer values outside the small cached range still compare by value.
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (getShouldShowSeeMore() != that.getShouldShowSeeMore()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    if ((getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null)) {
      return false;
    }
    if ((getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null)) {
      return false;
    }
    if ((getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null)) {
      return false;
    }
    if ((getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null)) {
      return false;
    }
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if ((getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null)) {
      return false;
    }
    if ((getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null)) {
      return false;
    }
    if (getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash and folds in each field with the usual 31 multiplier, in the
    // same order as equals, so every field equals checks also feeds the hash. Example: if super
    // gives 7 and only the bound listener is set, the first step gives 31*7+1 = 218, whereas a
    // missing listener would give 217.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (getShouldShowSeeMore() ? 1 : 0);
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
    // Lists the property values followed by the parent's string; the listeners and the click
    // function are left out.
    return "SeeMoreHolder_{"
        + "index=" + getIndex()
        + ", shouldShowSeeMore=" + getShouldShowSeeMore()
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
