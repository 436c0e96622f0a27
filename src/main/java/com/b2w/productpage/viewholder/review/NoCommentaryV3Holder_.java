/*
 * Turns NoCommentaryV3Holder into an Epoxy model that a controller can add, bind and diff. Fluent
 * setters store four lifecycle listeners, a button-click callback, margins and background-colour
 * settings, and each setter first calls onMutation. addTo registers the model, and handlePreBind
 * and handlePostBind then check that its state has not changed since it was added. equals and
 * hashCode compare every attribute this class sets, but listeners and the click callback only by
 * whether they are null, so swapping one non-null lambda for another does not make the model
 * differ. reset puts every attribute back to its default.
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
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementing GeneratedModel lets Epoxy call handlePreBind before bind and handlePostBind after
 * it. Each fluent method returns this concrete type, so chained calls keep access to every setter
 * declared here.
 */
public class NoCommentaryV3Holder_ extends NoCommentaryV3Holder implements GeneratedModel<ViewBindingHolder>, NoCommentaryV3HolderBuilder {
  /**
   * Each of these four listener fields stays null until its onX setter is called, and reset nulls
   * it again; the matching callback is skipped while it is null.
   */
  private OnModelBoundListener<NoCommentaryV3Holder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NoCommentaryV3Holder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NoCommentaryV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NoCommentaryV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already in the controller when its current state is
    // recorded for the later validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final ViewBindingHolder dataBindingHolder, final int position) {
    // Compares the model's current state with what was recorded in addTo and fails with this
    // message if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // during bind is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NoCommentaryV3Holder_ onBind(
      OnModelBoundListener<NoCommentaryV3Holder_, ViewBindingHolder> listener) {
    // onMutation comes before the assignment, so a change rejected after addTo leaves the field
    // untouched; setters must therefore run before the model is added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder dataBindingHolder) {
    // The base class unbinds the holder first, so the unbound listener sees the holder only after
    // the base cleanup has run.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public NoCommentaryV3Holder_ onUnbind(
      OnModelUnboundListener<NoCommentaryV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final ViewBindingHolder dataBindingHolder) {
    // The visibility-state listener runs before the base-class handling, and it receives the state
    // after the model and holder, in a different order from this method's parameters.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public NoCommentaryV3Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoCommentaryV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final ViewBindingHolder dataBindingHolder) {
    // The listener gets the same four visibility measurements, but with the model and holder
    // placed first, before delegating to the base implementation.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public NoCommentaryV3Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoCommentaryV3Holder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoCommentaryV3Holder_ onButtonClick(Function0<Unit> onButtonClick) {
    onMutation();
    // Only null versus non-null of this callback affects equals and hashCode, so replacing one
    // lambda with another does not make the model differ in a diff.
    this.onButtonClick = onButtonClick;
    return this;
  }

  public Function0<Unit> onButtonClick() {
    return onButtonClick;
  }

  @Override
  public NoCommentaryV3Holder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // The margin setters call the base-class setters directly; the two int margins reset to 0, and
    // the four nullable Integer margins reset to null.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public NoCommentaryV3Holder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public NoCommentaryV3Holder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public NoCommentaryV3Holder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public NoCommentaryV3Holder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public NoCommentaryV3Holder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public NoCommentaryV3Holder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public NoCommentaryV3Holder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public NoCommentaryV3Holder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public NoCommentaryV3Holder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public NoCommentaryV3Holder_ id(long id) {
    // The id and layout overloads delegate to EpoxyModel and only narrow the return type; unlike
    // the attribute setters, they make no onMutation call of their own here.
    super.id(id);
    return this;
  }

  @Override
  public NoCommentaryV3Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoCommentaryV3Holder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NoCommentaryV3Holder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoCommentaryV3Holder_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public NoCommentaryV3Holder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NoCommentaryV3Holder_ layout(int layoutRes) {
    // A layout set here is used instead of the one from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoCommentaryV3Holder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NoCommentaryV3Holder_ show() {
    super.show();
    return this;
  }

  @Override
  public NoCommentaryV3Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoCommentaryV3Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NoCommentaryV3Holder_ reset() {
    // Clears listeners and attributes through fields and super setters rather than the fluent
    // methods, so no onMutation call is made. super.reset runs last and resets the base model
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onButtonClick = null;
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
    // This layout is used whenever layout() was not called with another resource.
    return com.b2w.productpage.R.layout.v3_holder_no_commentary;
  }

  @Override
  public boolean equals(Object o) {
    // An identical reference short-circuits to true; any other type, including a plain
    // NoCommentaryV3Holder, is never equal.
    if (o == this) return true;
    if (!(o instanceof NoCommentaryV3Holder_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    NoCommentaryV3Holder_ that = (NoCommentaryV3Holder_) o;
    // Compares only presence: two models that both have a bound listener are equal here even when
    // the listeners differ.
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
    if ((onButtonClick == null) != (that.onButtonClick == null)) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // A null-safe value comparison. Two nulls match, null against 8 does not, and two Integer
    // objects holding 8 match through equals, where != would compare references.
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
    // Each step multiplies the running result by 31 and adds the next field. For example, a super
    // hash of 2 with a bound listener gives 31*2+1 = 63, and no unbound listener then gives
    // 31*63+0 = 1953.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onButtonClick != null ? 1 : 0);
    // Primitive margins are added as they stand; int overflow wraps silently, which still gives a
    // consistent hash.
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
    // Lists only the margin and colour attributes, leaving out the listeners and onButtonClick,
    // and then appends the base-class description.
    return "NoCommentaryV3Holder_{"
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
