/*
 * Epoxy model that creates a Badge view in code and pushes five string attributes onto it, while
 * margins and a background colour are held by the BaseEpoxyModels superclass. Attributes are set
 * through chained setters, each of which calls onMutation first; type is mandatory, is tracked in
 * bit 0 of a BitSet and is checked in addTo. On bind, either every string setter runs or, given a
 * previous BadgeModel_, only those whose value changed. handlePostBind then fires the bound
 * listener, rechecks that the model was not mutated and calls onPropsSet on the view. equals and
 * hashCode cover every attribute but compare listeners only by whether they are present.
 */
package com.b2w.uicomponents.badges;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.BaseEpoxyModels;

import java.util.BitSet;

/**
 * Generated file. Do not modify! */
public class BadgeModel_ extends BaseEpoxyModels<Badge> implements GeneratedModel<Badge>, BadgeModelBuilder {
  /**
   * Optional callbacks: null means no listener, and each one is invoked only when it is non-null.
   */
  private OnModelBoundListener<BadgeModel_, Badge> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BadgeModel_, Badge> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BadgeModel_, Badge> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BadgeModel_, Badge> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were explicitly set; only bit 0, for type, is read or written here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  /**
   * Holds the required type. type() never stores null, but the field is null after construction or
   * reset until type() is called.
   */
  private String type_String;

  private String text_String;

  private String style_String;

  private String color_String;

  private String customBackgroundColor_String;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add and the debug validation both run before the type check, so a missing
    // type makes addTo throw IllegalStateException only after those two calls.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setType");
    }
  }

  @Override
  protected Badge buildView(ViewGroup parent) {
    Badge v = new Badge(parent.getContext());
    // MarginLayoutParams is used so the view has somewhere to hold its margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Badge object, final int position) {
    // Runs before any setter touches the view, so a model changed after addTo is reported along
    // with its adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(Badge object) {
    // super.bind runs first. The five string setters then follow in a fixed order, and each value
    // is passed as it is, including null.
    super.bind(object);
    object.setColor(color_String);
    object.setStyle(style_String);
    object.setType(type_String);
    object.setCustomBackgroundColor(customBackgroundColor_String);
    object.setText(text_String);
  }

  @Override
  public void bind(Badge object, EpoxyModel previousModel) {
    // A null previousModel, or one of another class, fails the instanceof test, so the view gets a
    // full bind.
    if (!(previousModel instanceof BadgeModel_)) {
      bind(object);
      return;
    }
    BadgeModel_ that = (BadgeModel_) previousModel;
    // super.bind is not diffed and runs every time; margins and background colour are not compared
    // in this method.
    super.bind(object);
    // Each attribute uses a null-safe inequality test. For example, previous color "red" and new
    // color "red" skips setColor, while previous text null and new text "Sale" calls
    // setText("Sale").
    if ((color_String != null ? !color_String.equals(that.color_String) : that.color_String != null)) {
      object.setColor(color_String);
    }
    if ((style_String != null ? !style_String.equals(that.style_String) : that.style_String != null)) {
      object.setStyle(style_String);
    }
    if ((type_String != null ? !type_String.equals(that.type_String) : that.type_String != null)) {
      object.setType(type_String);
    }
    if ((customBackgroundColor_String != null ? !customBackgroundColor_String.equals(that.customBackgroundColor_String) : that.customBackgroundColor_String != null)) {
      object.setCustomBackgroundColor(customBackgroundColor_String);
    }
    if ((text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)) {
      object.setText(text_String);
    }
  }

  @Override
  public void handlePostBind(Badge object, int position) {
    // The bound listener runs before the mutation check, so any change it makes to this model is
    // caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after every setter and the listener have run, so the view receives the finished
    // set of attributes.
    object.onPropsSet();
  }

  @Override
  public BadgeModel_ onBind(OnModelBoundListener<BadgeModel_, Badge> listener) {
    // onMutation comes before the write so that a model already added to a controller is flagged
    // before any field changes; every setter below follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Badge object) {
    // The superclass unbinds before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BadgeModel_ onUnbind(OnModelUnboundListener<BadgeModel_, Badge> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Badge object) {
    // The listener is notified before the superclass handles the new state; onVisibilityChanged
    // below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BadgeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BadgeModel_, Badge> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleTop, int visibleBottom, Badge object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public BadgeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BadgeModel_, Badge> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BadgeModel_ type(String type) {
    // Null is rejected before any state changes, so a failed call leaves both the bit and the
    // field untouched.
    if (type == null) {
      throw new IllegalArgumentException("type cannot be null");
    }
    // Bit 0 is the bit addTo checks; it stays set until reset() clears it.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.type_String = type;
    return this;
  }

  public String type() {
    return type_String;
  }

  public BadgeModel_ text(String text) {
    // text, style, color and customBackgroundColor are optional and accept null, which reaches the
    // view unchanged on bind.
    onMutation();
    this.text_String = text;
    return this;
  }

  public String text() {
    return text_String;
  }

  public BadgeModel_ style(String style) {
    onMutation();
    this.style_String = style;
    return this;
  }

  public String style() {
    return style_String;
  }

  public BadgeModel_ color(String color) {
    onMutation();
    this.color_String = color;
    return this;
  }

  public String color() {
    return color_String;
  }

  public BadgeModel_ customBackgroundColor(String customBackgroundColor) {
    onMutation();
    this.customBackgroundColor_String = customBackgroundColor;
    return this;
  }

  public String customBackgroundColor() {
    return customBackgroundColor_String;
  }

  public BadgeModel_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // Margins and background colour are stored by the superclass rather than in fields here, and
    // are read back through its getters.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  public BadgeModel_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  public BadgeModel_ backgroundColor(int backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public int backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public BadgeModel_ id(long id) {
    // Each id overload delegates to the superclass and only narrows the return type, so calls keep
    // chaining on BadgeModel_.
    super.id(id);
    return this;
  }

  @Override
  public BadgeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BadgeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BadgeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BadgeModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public BadgeModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BadgeModel_ layout(int layout) {
    // Views are built in buildView, so a layout resource cannot be used and this method always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BadgeModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BadgeModel_ show() {
    // show, show(boolean) and hide delegate unchanged and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public BadgeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BadgeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The badge always spans the whole row. With totalSpanCount 4 this returns 4, whatever the
    // position or itemCount.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // Same restriction as layout(int): no layout resource backs this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Every BadgeModel_ instance returns the same constant 0, whatever its attributes.
    return 0;
  }

  @Override
  public BadgeModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the BitSet means type must be set again before the next addTo, otherwise addTo
    // throws.
    assignedAttributes_epoxyGeneratedModel.clear();
    type_String = null;
    text_String = null;
    style_String = null;
    color_String = null;
    customBackgroundColor_String = null;
    // The numeric attributes go back to 0 through the superclass setters before super.reset runs.
    super.setHorizontalMargin(0);
    super.setVerticalMargin(0);
    super.setBackgroundColor(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BadgeModel_)) return false;
    // super.equals is checked first, so the base model state must match before any badge attribute
    // is compared.
    if (!super.equals(o)) return false;
    BadgeModel_ that = (BadgeModel_) o;
    // Listeners are compared only by whether each one is set, not by identity, so two models with
    // different non-null bound listeners still count as equal.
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
    // String attributes use the same null-safe test as the diff bind; two nulls count as equal.
    if ((type_String != null ? !type_String.equals(that.type_String) : that.type_String != null)) {
      return false;
    }
    if ((text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)) {
      return false;
    }
    if ((style_String != null ? !style_String.equals(that.style_String) : that.style_String != null)) {
      return false;
    }
    if ((color_String != null ? !color_String.equals(that.color_String) : that.color_String != null)) {
      return false;
    }
    if ((customBackgroundColor_String != null ? !customBackgroundColor_String.equals(that.customBackgroundColor_String) : that.customBackgroundColor_String != null)) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    if (getBackgroundColor() != that.getBackgroundColor()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, mirroring equals so that equal models get equal hashes. Each
    // step multiplies by 31, and any overflow wraps as in ordinary int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (type_String != null ? type_String.hashCode() : 0);
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    result = 31 * result + (style_String != null ? style_String.hashCode() : 0);
    result = 31 * result + (color_String != null ? color_String.hashCode() : 0);
    result = 31 * result + (customBackgroundColor_String != null ? customBackgroundColor_String.hashCode() : 0);
    // Margins and background colour enter the hash as raw int values.
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + getBackgroundColor();
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the superclass description is appended after the closing brace.
    return "BadgeModel_{"
        + "type_String=" + type_String
        + ", text_String=" + text_String
        + ", style_String=" + style_String
        + ", color_String=" + color_String
        + ", customBackgroundColor_String=" + customBackgroundColor_String
        + ", horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + "}"
        + super.toString();
  }
}
