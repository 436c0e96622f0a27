/*
 * Epoxy model for one SpaceyImage cell, configured through chained setters and added to a
 * controller with addTo. Each setter calls onMutation before writing, either to a field here or to
 * the parent SpaceyImageHolder through its setters. Around binding, handlePreBind and
 * handlePostBind check that the state is unchanged since addTo, and handlePostBind also fires the
 * optional bound listener. equals and hashCode cover the image and the layout and colour values,
 * but only whether each listener is set, and Epoxy's diffing uses them to decide whether a cell
 * must be rebound. reset puts every value back to its default so the instance can be configured
 * again.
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
import com.b2w.spacey.model.SpaceyImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public class SpaceyImageHolder_ extends SpaceyImageHolder implements GeneratedModel<SpaceyImageHolder.Holder>, SpaceyImageHolderBuilder {

  /**
   * These four optional callbacks are each null until their setter runs, and reset sets them back
   * to null.
   */
  private OnModelBoundListener<SpaceyImageHolder_, SpaceyImageHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceyImageHolder_, SpaceyImageHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceyImageHolder_, SpaceyImageHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceyImageHolder_, SpaceyImageHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first; addWithDebugValidation then lets Epoxy's debug
    // validation compare the model's later state with its state at this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceyImageHolder.Holder object,
      final int position) {
    // When Epoxy's debug validation is on, any change after addTo is reported with this message,
    // because the diff made when the model was added would no longer match what gets bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final SpaceyImageHolder.Holder object, int position) {
    // The bound listener runs after binding has filled the holder, and only when one was set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The state is checked again after the listener, so a change made during bind or by the
    // listener is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SpaceyImageHolder_ onBind(
      OnModelBoundListener<SpaceyImageHolder_, SpaceyImageHolder.Holder> listener) {
    // Each listener setter calls onMutation before storing, so Epoxy's validation can catch a
    // change to a model already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceyImageHolder.Holder object) {
    // The parent's unbind runs before the unbound listener, so the listener is called after that
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public SpaceyImageHolder_ onUnbind(
      OnModelUnboundListener<SpaceyImageHolder_, SpaceyImageHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceyImageHolder.Holder object) {
    // Here the listener is told first and the parent handles the new state afterwards.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SpaceyImageHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyImageHolder_, SpaceyImageHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SpaceyImageHolder.Holder object) {
    // As with the state callback, the listener gets the visible fractions and pixel sizes before
    // the parent's handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SpaceyImageHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyImageHolder_, SpaceyImageHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SpaceyImageHolder_ spaceyImage(SpaceyImage spaceyImage) {
    onMutation();
    // The image takes part in equals and hashCode by value, so setting an equal SpaceyImage keeps
    // the model equal to its previous build.
    this.spaceyImage = spaceyImage;
    return this;
  }

  public SpaceyImage spaceyImage() {
    return spaceyImage;
  }

  public SpaceyImageHolder_ onImageClickListener(Function1<? super String, Unit> onImageClickListener) {
    onMutation();
    // Only whether a click listener is set counts in equals, so passing a fresh lambda on each
    // build does not by itself force a rebind.
    this.onImageClickListener = onImageClickListener;
    return this;
  }

  public Function1<? super String, Unit> onImageClickListener() {
    return onImageClickListener;
  }

  public SpaceyImageHolder_ columns(int columns) {
    onMutation();
    // Columns, margins and colour settings are held by the parent, and this class reaches them
    // only through its setters and getters.
    super.setColumns(columns);
    return this;
  }

  public int columns() {
    return super.getColumns();
  }

  public SpaceyImageHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  public SpaceyImageHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * The four side margins are nullable Integers; null stays distinct from 0 in equals and is the
   * value reset restores.
   */
  public SpaceyImageHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  public SpaceyImageHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  public SpaceyImageHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  public SpaceyImageHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  public SpaceyImageHolder_ overrideHorizontalMargin(boolean overrideMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  public SpaceyImageHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  public SpaceyImageHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  public SpaceyImageHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SpaceyImageHolder_ id(long id) {
    // The id, layout, span and show overrides call EpoxyModel and only narrow the return type, so
    // a chain of calls keeps this class's setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public SpaceyImageHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyImageHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceyImageHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyImageHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceyImageHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceyImageHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyImageHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceyImageHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyImageHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyImageHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceyImageHolder.Holder createNewHolder() {
    // Epoxy calls this when it needs a new, empty Holder for this model.
    return new SpaceyImageHolder.Holder();
  }

  @Override
  public SpaceyImageHolder_ reset() {
    // The listeners, image and click listener are cleared first; the parent fields then go back to
    // 0 for columns and margins, null for optional margins and colours, and false for flags,
    // before EpoxyModel's own reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    spaceyImage = null;
    onImageClickListener = null;

    super.setColumns(0);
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
  public boolean equals(Object _other) {
    if (_other == this) {
      return true;
    }
    if (!(_other instanceof SpaceyImageHolder_)) {
      return false;
    }
    // super.equals checks the EpoxyModel state, such as id and layout, before any field of this
    // class is compared.
    if (!super.equals(_other)) {
      return false;
    }
    SpaceyImageHolder_ that = (SpaceyImageHolder_) _other;
    // The listeners compare only by presence, so two models holding different non-null listeners
    // still count as equal.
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
    // This is a null-safe comparison: both null counts as equal, while one null and one set does
    // not.
    if (spaceyImage != null ? !spaceyImage.equals(that.spaceyImage) : that.spaceyImage != null) {
      return false;
    }
    if ((onImageClickListener == null) != (that.onImageClickListener == null)) {
      return false;
    }
    if (getColumns() != that.getColumns()) {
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
    if (getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field, and a listener adds 1 when set and 0
    // when not, to match equals. For example, a running result of 5 with a bound listener becomes
    // 31*5+1 = 156.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (spaceyImage != null ? spaceyImage.hashCode() : 0);
    result = 31 * result + (onImageClickListener != null ? 1 : 0);
    // The int fields add their value directly, while the Integer ones add their hash or 0 when
    // null, so a null and a 0 hash alike even though equals tells them apart.
    result = 31 * result + getColumns();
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
    // The listeners are left out of this text, and the EpoxyModel string is appended after the
    // closing brace.
    return "SpaceyImageHolder_{"
        + "spaceyImage=" + spaceyImage
        + ", columns=" + getColumns()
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
