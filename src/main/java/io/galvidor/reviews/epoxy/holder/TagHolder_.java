/*
 * Holds the settings of one tag item for an Epoxy list, and lets callers set them through chained
 * calls that each return the same model. Every property setter calls onMutation before it stores
 * anything. addTo records the model's state when it joins a controller, and the bind hooks check
 * that state again before and after the view is bound. Four optional listeners are kept here and
 * called around bind, unbind and the two visibility callbacks. equals and hashCode cover every
 * property but treat each listener only as present or absent, so they decide whether Epoxy sees
 * two models as the same.
 */
package io.galvidor.reviews.epoxy.holder;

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
 * Extends TagHolder for the view logic and implements TagHolderBuilder so the chained setters are
 * typed to return TagHolder_.
 */
public class TagHolder_ extends TagHolder implements GeneratedModel<ViewBindingHolder>, TagHolderBuilder {
  /**
   * Each of the four listener fields stays null until its matching method sets it, and reset
   * clears it to null again.
   */
  private OnModelBoundListener<TagHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TagHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TagHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TagHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Order matters here: the model is added to the controller first, and then its current hash is
    // recorded, so later checks can tell whether it changed after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final ViewBindingHolder dataBindingHolder, final int position) {
    // Runs before the view is bound and throws with this message if the model's hash no longer
    // matches the one recorded in addTo, which means a property was changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model makes
    // the check below fail with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TagHolder_ onBind(
      OnModelBoundListener<TagHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the assignment, so if the model is rejected as already added, the
    // field is left unchanged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder dataBindingHolder) {
    // The base unbind runs first and the listener is called afterward. This is the reverse of the
    // two visibility hooks below, which call their listener before super.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public TagHolder_ onUnbind(
      OnModelUnboundListener<TagHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the model, the holder and then the state, which is a different
      // argument order from this method's own.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public TagHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TagHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The four size values are passed through unchanged, with height before width in both the
      // percent pair and the pixel pair.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public TagHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TagHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TagHolder_ text(int text) {
    // Like every property setter here, this calls onMutation, stores the value through the base
    // setter and returns this for chaining. The no-argument overload below reads the value back.
    onMutation();
    super.setText(text);
    return this;
  }

  public int text() {
    return super.getText();
  }

  @Override
  public TagHolder_ onPressed(Function0<Unit> onPressed) {
    onMutation();
    // onPressed is assigned directly as a field of the base class rather than through a base
    // setter, and reset clears it to null.
    this.onPressed = onPressed;
    return this;
  }

  public Function0<Unit> onPressed() {
    return onPressed;
  }

  @Override
  public TagHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public TagHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public TagHolder_ startMargin(Integer startMargin) {
    onMutation();
    // null is accepted here and is what reset restores, so a null start margin is treated as
    // different from 0 by both equals and hashCode.
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public TagHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public TagHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public TagHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public TagHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public TagHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public TagHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public TagHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public TagHolder_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to EpoxyModel and narrow the
    // return type so that chaining keeps TagHolder_. None of them calls onMutation in this class.
    super.id(id);
    return this;
  }

  @Override
  public TagHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TagHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TagHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TagHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TagHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TagHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TagHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TagHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public TagHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TagHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TagHolder_ reset() {
    // Returns every field to its default before EpoxyModel's own reset: listeners, onPressed and
    // the nullable margins and colors become null, the ints become 0 and the flags become false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(0);
    this.onPressed = null;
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
    if (o == this) return true;
    // The checks go from identity and type to the base state and then to each property, and the
    // first mismatch returns false.
    if (!(o instanceof TagHolder_)) return false;
    if (!super.equals(o)) return false;
    TagHolder_ that = (TagHolder_) o;
    // Listeners are compared only by whether each one is set. Replacing one listener with a
    // different one leaves two models equal.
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
    if (getText() != that.getText()) {
      return false;
    }
    // onPressed is compared with equals, so a new function object that defines no equality of its
    // own makes two otherwise identical models unequal.
    if (onPressed != null ? !onPressed.equals(that.onPressed) : that.onPressed != null) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // The boxed margins and colors use equals, not !=, because != on Integer compares references.
    // A null value matches only null.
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
    // This mirrors equals: each listener adds only 1 or 0. For example, a running result of 7
    // becomes 31*7+1=218 with a bound listener and 217 without one, so models that are equal
    // always hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // An int property is added as its raw value, so text 5 adds 5 after the running result is
    // multiplied by 31.
    result = 31 * result + getText();
    result = 31 * result + (onPressed != null ? onPressed.hashCode() : 0);
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    // The boolean flags add 1 for true and 0 for false, matching the != comparison used in equals.
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the plain properties are listed here. The listeners and onPressed are left out, and the
    // base class's string is appended after the closing brace.
    return "TagHolder_{" +
        "text=" + getText() +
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
