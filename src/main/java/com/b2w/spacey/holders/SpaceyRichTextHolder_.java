/*
 * Defines the list model for a SpaceyRichText component, building on SpaceyRichTextHolder with
 * fluent setters, optional lifecycle listeners and value-based equality. Callers chain setters
 * such as component(...) and the margin setters, each of which calls onMutation before writing
 * through to the superclass, then add the model to an EpoxyController with addTo. During binding,
 * handlePreBind and handlePostBind check that the model's state has not changed since it was
 * added, and the bound listener runs between those two checks. equals and hashCode cover every
 * property so the controller's diffing can tell when a row must be rebound, and reset returns all
 * of them to defaults.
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
import com.b2w.spacey.model.SpaceyRichText;

public class SpaceyRichTextHolder_ extends SpaceyRichTextHolder implements GeneratedModel<SpaceyRichTextHolder.Holder>, SpaceyRichTextHolderBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; each stays
   * null until set, and reset clears all four. Equality only looks at whether each one is null,
   * not at which listener it holds.
   */
  private OnModelBoundListener<SpaceyRichTextHolder_, SpaceyRichTextHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceyRichTextHolder_, SpaceyRichTextHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceyRichTextHolder_, SpaceyRichTextHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceyRichTextHolder_, SpaceyRichTextHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; the validation call after it records the model's hash
    // code at the time of adding, so the later checks in handlePreBind and handlePostBind have a
    // value to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceyRichTextHolder.Holder object,
      final int position) {
    // Compares the current hash code with the one recorded in addTo, so a setter call made between
    // adding and binding makes this fail with the message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final SpaceyRichTextHolder.Holder object, int position) {
    // The bound listener is skipped when onBind was never called or was called with null.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener, so that code which mutates the model during binding,
    // including the listener itself, is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SpaceyRichTextHolder_ onBind(OnModelBoundListener<SpaceyRichTextHolder_, SpaceyRichTextHolder.Holder> onModelBoundListener) {
    // onMutation comes before the write so Epoxy can reject a change to a model that has already
    // been added to a controller; every property setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(SpaceyRichTextHolder.Holder object) {
    // Superclass unbind runs before the listener here, while the two visibility methods below
    // notify their listener first and call the superclass afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public SpaceyRichTextHolder_ onUnbind(OnModelUnboundListener<SpaceyRichTextHolder_, SpaceyRichTextHolder.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceyRichTextHolder.Holder object) {
    // The visibility state value is passed to the listener and then to the superclass unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SpaceyRichTextHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyRichTextHolder_, SpaceyRichTextHolder.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceyRichTextHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SpaceyRichTextHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<SpaceyRichTextHolder_, SpaceyRichTextHolder.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SpaceyRichTextHolder_ component(SpaceyRichText component) {
    onMutation();
    super.setComponent(component);
    return this;
  }

  public SpaceyRichText component() {
    // Plain read accessor with no onMutation call, so reading a property never counts as a change.
    return super.getComponent();
  }

  @Override
  public SpaceyRichTextHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyRichTextHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SpaceyRichTextHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyRichTextHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyRichTextHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyRichTextHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SpaceyRichTextHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SpaceyRichTextHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyRichTextHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SpaceyRichTextHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SpaceyRichTextHolder_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide only delegate to EpoxyModel and
    // narrow the return type so calls can keep chaining on this class.
    super.id(id);
    return this;
  }

  @Override
  public SpaceyRichTextHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyRichTextHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyRichTextHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyRichTextHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceyRichTextHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyRichTextHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyRichTextHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceyRichTextHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyRichTextHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyRichTextHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceyRichTextHolder.Holder createNewHolder() {
    // Holder resolves to the nested SpaceyRichTextHolder.Holder type, so each call yields a fresh
    // holder instance.
    return new Holder();
  }

  @Override
  public SpaceyRichTextHolder_ reset() {
    // Listeners are cleared and every property returns to its Java default: 0 for the int margins,
    // null for the boxed values and false for the flags. super.reset then restores the EpoxyModel
    // state, and this model is returned for chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setComponent(null);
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
    if (!(o instanceof SpaceyRichTextHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpaceyRichTextHolder_ that = (SpaceyRichTextHolder_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another leaves the two models equal and does not by itself cause a rebind.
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
    // Object and boxed fields use a null-aware check: two nulls match, while null against a value,
    // or two unequal values, return false.
    if (getComponent() != null ? !getComponent().equals(that.getComponent()) : that.getComponent() != null) {
      return false;
    }
    // Primitive fields compare directly with != because they cannot be null.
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
    // Starts from the superclass hash and folds in each field with a multiply-by-31 step, adding 1
    // for a set listener or flag and 0 otherwise; int overflow simply wraps. For example, with a
    // superclass hash of 0 and only the bound listener set, the four listener steps give 1, 31,
    // 961 and 29791 before the component is folded in.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getComponent() != null ? getComponent().hashCode() : 0);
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
    // Listeners are left out of the text, and the superclass description is appended after the
    // closing brace.
    return "SpaceyRichTextHolder_{" +
        "component=" + getComponent() +
        ", horizontalMargin=" + getHorizontalMargin() +
        ", verticalMargin=" + getVerticalMargin() +
        ", startMargin=" + getStartMargin() +
        ", endMargin=" + getEndMargin() +
        ", topMargin=" + getTopMargin() +
        ", bottomMargin=" + getBottomMargin() +
        ", overrideHorizontalMargin=" + getOverrideHorizontalMargin() +
        ", backgroundColor=" + getBackgroundColor() +
        ", backgroundColorId=" + getBackgroundColorId() +
        ", useColorResourceId=" + getUseColorResourceId() +
        "}" + super.toString();
  }
}
