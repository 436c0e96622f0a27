/*
 * Describes one list item built from a SpaceyZionVideo component for an Epoxy RecyclerView
 * controller, layering chainable setters, bind and visibility callbacks and value comparison over
 * the margin and background properties held in SpaceyZionVideoHolder. Every property or listener
 * setter first calls onMutation and then stores the value, returning this so calls can be chained
 * before addTo hands the model to a controller. During binding, handlePreBind and handlePostBind
 * check that the model has not changed since it was added, and the optional listeners fire around
 * the base class behaviour. equals and hashCode cover every stored property, and they look only at
 * whether each listener is present, so Epoxy can tell when a model's content differs.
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
import com.b2w.spacey.model.SpaceyZionVideo;

/**
 * Implementing the builder interface lets callers configure the model through chained calls that
 * each return this concrete type instead of the base model type.
 */
public class SpaceyZionVideoHolder_ extends SpaceyZionVideoHolder
    implements GeneratedModel<SpaceyZionVideoHolder.Holder>, SpaceyZionVideoHolderBuilder {
  /**
   * Each listener field is null until its setter runs, and null means the matching callback is
   * skipped; reset sets all four back to null.
   */
  private OnModelBoundListener<SpaceyZionVideoHolder_, SpaceyZionVideoHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceyZionVideoHolder_, SpaceyZionVideoHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceyZionVideoHolder_, SpaceyZionVideoHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceyZionVideoHolder_, SpaceyZionVideoHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SpaceyZionVideoHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller first, and then addWithDebugValidation
    // registers it for the later consistency checks that handlePreBind and handlePostBind perform.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SpaceyZionVideoHolder.Holder object, final int position) {
    // Runs before the view is bound, so a change made after addTo is reported with this message
    // before any stale data reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceyZionVideoHolder.Holder object, int position) {
    // The bound listener runs after the view has been bound, and the check that follows also
    // catches a listener that changes the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyZionVideoHolder_ onBind(
      final OnModelBoundListener<SpaceyZionVideoHolder_, SpaceyZionVideoHolder.Holder> listener) {
    // onMutation comes before the assignment so the base class can reject a change made after the
    // model was added to a controller; the same order is used by every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceyZionVideoHolder.Holder object) {
    // Base unbinding runs first, so the unbound listener sees the holder after the base class has
    // cleared it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceyZionVideoHolder_ onUnbind(
      OnModelUnboundListener<SpaceyZionVideoHolder_, SpaceyZionVideoHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceyZionVideoHolder.Holder object) {
    // Here the listener fires before the base class handles the new visibility state, which is the
    // reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyZionVideoHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyZionVideoHolder_, SpaceyZionVideoHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceyZionVideoHolder.Holder object) {
    // Forwards the visible percentages and pixel sizes unchanged to the listener and then to the
    // base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceyZionVideoHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyZionVideoHolder_, SpaceyZionVideoHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceyZionVideoHolder_ component(@org.jetbrains.annotations.Nullable SpaceyZionVideo component) {
    // The component is written straight to the inherited field, while the margin and colour
    // properties below go through the base class setters.
    onMutation();
    this.component = component;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public SpaceyZionVideo component() {
    return this.component;
  }

  @Override
  public SpaceyZionVideoHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyZionVideoHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * The start, end, top and bottom margins are nullable Integers; null is their reset value, and
   * equals treats null as matching only another null.
   */
  @Override
  public SpaceyZionVideoHolder_ startMargin(@org.jetbrains.annotations.Nullable Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyZionVideoHolder_ endMargin(@org.jetbrains.annotations.Nullable Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyZionVideoHolder_ topMargin(@org.jetbrains.annotations.Nullable Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyZionVideoHolder_ bottomMargin(
      @org.jetbrains.annotations.Nullable Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  /**
   * Stores the flag through the base setter; reset returns it to false.
   */
  @Override
  public SpaceyZionVideoHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  /**
   * backgroundColor and backgroundColorId are separate nullable values, and useColorResourceId is
   * a separate flag stored beside them; how the base class chooses between them is not decided
   * here.
   */
  @Override
  public SpaceyZionVideoHolder_ backgroundColor(
      @org.jetbrains.annotations.Nullable Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyZionVideoHolder_ backgroundColorId(
      @org.jetbrains.annotations.Nullable Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SpaceyZionVideoHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SpaceyZionVideoHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceyZionVideoHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyZionVideoHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceyZionVideoHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyZionVideoHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyZionVideoHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceyZionVideoHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyZionVideoHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceyZionVideoHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyZionVideoHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyZionVideoHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceyZionVideoHolder.Holder createNewHolder() {
    return new SpaceyZionVideoHolder.Holder();
  }

  @Override
  public SpaceyZionVideoHolder_ reset() {
    // Restores every property to its default (null listeners and component, zero margins, null
    // optional margins and colours, false flags) before the base reset, so a reused instance keeps
    // no earlier configuration.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.component = null;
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
    // Compares listener presence, not identity, so two models with different bound lambdas still
    // compare equal, while one with a listener and one without do not.
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpaceyZionVideoHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpaceyZionVideoHolder_ that = (SpaceyZionVideoHolder_) o;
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
    // Compares the component by equals, so two distinct but equal video objects count as the same
    // content.
    if (component != null ? !component.equals(that.component) : that.component != null) {
      return false;
    }
    // Primitive int and boolean properties are compared with !=, and boxed Integers are compared
    // with equals and null checks.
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
    if ((getUseColorResourceId() != that.getUseColorResourceId())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Builds the hash in the usual 31-multiplier pattern over the same fields equals compares; for
    // example, with a base hash h and only a bound listener set, the first step gives 31*h+1, and
    // then each later field multiplies by 31 again.
    int result = super.hashCode();
    // A listener adds 1 when present and 0 when absent, matching the presence-only test in equals
    // so equal models always produce equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (component != null ? component.hashCode() : 0);
    // The int margins are added directly; the nullable values add 0 when null.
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
    // Leaves the listeners out and appends the base class string after the closing brace.
    return "SpaceyZionVideoHolder_{"
        + "component=" + component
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
