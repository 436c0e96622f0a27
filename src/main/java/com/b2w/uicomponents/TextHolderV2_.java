/*
 * Wraps TextHolderV2 as an Epoxy list model whose text, size, colour, margin and background
 * properties are set through chainable methods. Each such setter calls onMutation before writing
 * through to the base class's setter, and returns this so calls can be chained. Four optional
 * listener fields are called during bind, unbind and visibility callbacks. equals and hashCode
 * cover every property but only whether each listener is present. Epoxy uses them to tell whether
 * a model changed between builds and to check that a model added to a controller is not changed
 * afterwards. reset puts every property and listener back to its default.
 */
package com.b2w.uicomponents;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public class TextHolderV2_ extends TextHolderV2 implements GeneratedModel<TextHolderV2.Holder>, TextHolderV2Builder {
  /**
   * Listener slots. Each stays null until its registration method sets it, and every callback
   * below skips a null slot. Only their presence takes part in equals and hashCode, so replacing
   * one listener with another instance does not make the model look changed.
   */
  private OnModelBoundListener<TextHolderV2_, TextHolderV2.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TextHolderV2_, TextHolderV2.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TextHolderV2_, TextHolderV2.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TextHolderV2_, TextHolderV2.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model with the controller first. addWithDebugValidation then
    // follows, so the validate calls at bind time have an added state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final TextHolderV2.Holder object,
      final int position) {
    // Runs before the holder is bound. If a property changed after addTo, the current state no
    // longer matches the added state, and this message names that stage.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextHolderV2.Holder object, int position) {
    // The bound listener gets this model, the holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener ran, because the listener itself could have changed the
    // model during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextHolderV2_ onBind(OnModelBoundListener<TextHolderV2_, TextHolderV2.Holder> listener) {
    // Registering a listener counts as a mutation. Going from null to non-null flips its bit in
    // equals and hashCode, so it changes the model just as a property change does.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TextHolderV2.Holder object) {
    // Base cleanup runs before the unbound listener, so the listener sees the holder after the
    // base unbind has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TextHolderV2_ onUnbind(
      OnModelUnboundListener<TextHolderV2_, TextHolderV2.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextHolderV2.Holder object) {
    // The listener runs before the base implementation here, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // visibilityState is passed on unchanged; this method does not interpret it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextHolderV2_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextHolderV2_, TextHolderV2.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextHolderV2.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The percentages and pixel sizes reach both the listener and the base class in the same order
    // they arrived.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextHolderV2_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextHolderV2_, TextHolderV2.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextHolderV2_ plurals(int plurals) {
    // Every property setter follows this pattern. onMutation runs first so Epoxy can object before
    // the stored value changes, then the base setter stores it, and this is returned for chaining.
    onMutation();
    super.setPlurals(plurals);
    return this;
  }

  /**
   * The no-argument accessors read through the base getters and skip onMutation, because reading
   * does not change state.
   */
  public int plurals() {
    return super.getPlurals();
  }

  @Override
  public TextHolderV2_ quantity(int quantity) {
    onMutation();
    super.setQuantity(quantity);
    return this;
  }

  public int quantity() {
    return super.getQuantity();
  }

  @Override
  public TextHolderV2_ text(int text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public int text() {
    return super.getText();
  }

  @Override
  public TextHolderV2_ textParams(List<?> textParams) {
    onMutation();
    super.setTextParams(textParams);
    return this;
  }

  public List<?> textParams() {
    return super.getTextParams();
  }

  @Override
  public TextHolderV2_ textString(String textString) {
    onMutation();
    super.setTextString(textString);
    return this;
  }

  public String textString() {
    return super.getTextString();
  }

  @Override
  public TextHolderV2_ textSize(float textSize) {
    onMutation();
    super.setTextSize(textSize);
    return this;
  }

  public float textSize() {
    return super.getTextSize();
  }

  @Override
  public TextHolderV2_ textColor(int textColor) {
    onMutation();
    super.setTextColor(textColor);
    return this;
  }

  public int textColor() {
    return super.getTextColor();
  }

  @Override
  public TextHolderV2_ textStyle(int textStyle) {
    onMutation();
    super.setTextStyle(textStyle);
    return this;
  }

  public int textStyle() {
    return super.getTextStyle();
  }

  @Override
  public TextHolderV2_ alignText(int alignText) {
    onMutation();
    super.setAlignText(alignText);
    return this;
  }

  public int alignText() {
    return super.getAlignText();
  }

  @Override
  public TextHolderV2_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public TextHolderV2_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public TextHolderV2_ startMargin(Integer startMargin) {
    // The four side margins are nullable Integers, so null ("not set") is distinct from 0. equals
    // compares them null-safely, and reset sets them back to null rather than 0.
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public TextHolderV2_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public TextHolderV2_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public TextHolderV2_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public TextHolderV2_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public TextHolderV2_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public TextHolderV2_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public TextHolderV2_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public TextHolderV2_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to EpoxyModel and narrow the
    // return type, so a chain such as id(5).text(r) stays typed as TextHolderV2_.
    super.id(id);
    return this;
  }

  @Override
  public TextHolderV2_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextHolderV2_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TextHolderV2_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextHolderV2_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TextHolderV2_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public TextHolderV2_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextHolderV2_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TextHolderV2_ show() {
    super.show();
    return this;
  }

  @Override
  public TextHolderV2_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextHolderV2_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TextHolderV2.Holder createNewHolder() {
    // Returns a new, empty holder for each call.
    return new TextHolderV2.Holder();
  }

  @Override
  public TextHolderV2_ reset() {
    // Listeners are cleared first. Then every property goes to its zero value: 0 for ints, 0.0F
    // for textSize, null for the nullable fields and false for the booleans. After this, a reset
    // model equals a freshly built one that has the same base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPlurals(0);
    super.setQuantity(0);
    super.setText(0);
    super.setTextParams(null);
    super.setTextString(null);
    super.setTextSize(0.0F);
    super.setTextColor(0);
    super.setTextStyle(0);
    super.setAlignText(0);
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
    // super.reset runs last, after all of this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check uses this class, so a plain TextHolderV2 is never equal to this model
    // even with identical values.
    if (!(o instanceof TextHolderV2_)) {
      return false;
    }
    // Base-class state is compared before any of this class's own fields.
    if (!super.equals(o)) {
      return false;
    }
    TextHolderV2_ that = (TextHolderV2_) o;
    // Listeners are compared only as present or absent. Two models with different listener
    // instances are equal, but a model with a bound listener and one without are not.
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
    if (getPlurals() != that.getPlurals()) {
      return false;
    }
    if (getQuantity() != that.getQuantity()) {
      return false;
    }
    if (getText() != that.getText()) {
      return false;
    }
    // textParams uses the list's own equals, so two separate lists holding equal elements in the
    // same order count as equal; two nulls also count as equal.
    if (getTextParams() != null ? !getTextParams().equals(that.getTextParams()) : that.getTextParams() != null) {
      return false;
    }
    if (getTextString() != null ? !getTextString().equals(that.getTextString()) : that.getTextString() != null) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and tells -0.0f apart from +0.0f, unlike ==.
    if (Float.compare(that.getTextSize(), getTextSize()) != 0) {
      return false;
    }
    if (getTextColor() != that.getTextColor()) {
      return false;
    }
    if (getTextStyle() != that.getTextStyle()) {
      return false;
    }
    if (getAlignText() != that.getAlignText()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Each nullable Integer is compared by value, so two distinct boxed 300s match; null only
    // matches null.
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
    // Builds the hash in the 31 * result + field style over the same fields equals checks, and in
    // the same order. For example, a base hash of 7 with only the bound listener set starts 31*7+1
    // = 218, then 218*31+0 = 6758 for the absent unbound listener.
    int result = super.hashCode();
    // A present listener adds 1 and an absent one adds 0, matching equals, which looks only at
    // whether each listener is null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getPlurals();
    result = 31 * result + getQuantity();
    result = 31 * result + getText();
    result = 31 * result + (getTextParams() != null ? getTextParams().hashCode() : 0);
    result = 31 * result + (getTextString() != null ? getTextString().hashCode() : 0);
    // For a textSize of +0.0f, the term adds 0 rather than the float's bit pattern. -0.0f also
    // compares == to +0.0f, so it hashes to 0 as well, while equals still tells the two apart.
    // This is allowed, because unequal models may share a hash.
    result = 31 * result + (getTextSize() != +0.0f ? Float.floatToIntBits(getTextSize()) : 0);
    result = 31 * result + getTextColor();
    result = 31 * result + getTextStyle();
    result = 31 * result + getAlignText();
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    // Booleans add 1 for true and 0 for false.
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every property by its getter, then appends the base toString. Listeners are left out
    // of the text.
    return "TextHolderV2_{" +
        "plurals=" + getPlurals() +
        ", quantity=" + getQuantity() +
        ", text=" + getText() +
        ", textParams=" + getTextParams() +
        ", textString=" + getTextString() +
        ", textSize=" + getTextSize() +
        ", textColor=" + getTextColor() +
        ", textStyle=" + getTextStyle() +
        ", alignText=" + getAlignText() +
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
