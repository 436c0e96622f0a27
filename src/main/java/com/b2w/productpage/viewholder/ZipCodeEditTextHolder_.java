/*
 * Wraps the zip code edit-text model in a builder-style Epoxy model: each setter stores a value,
 * reports the change through onMutation and returns the same instance so calls can be chained.
 * Besides the mask, text, text watcher, margin and background-colour values, the model holds up to
 * four optional lifecycle listeners, which are invoked from the bind, unbind and visibility
 * callbacks. When the model is added to a controller, its state is captured, and the pre- and
 * post-bind hooks compare against it to detect changes after adding. Those checks rely on hashCode
 * and equals, so every configurable value feeds into both. reset returns each value to its default
 * before the base reset runs.
 */
package com.b2w.productpage.viewholder;

import android.text.TextWatcher;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Extends the hand-written holder model, so mask, text and textWatcher are inherited fields
 * written directly here. The margin and colour values are reached only through the parent's
 * getters and setters.
 */
public class ZipCodeEditTextHolder_ extends ZipCodeEditTextHolder
    implements GeneratedModel<ZipCodeEditTextHolder.Holder>, ZipCodeEditTextHolderBuilder {
  /**
   * Each listener slot stays null until its setter is called, and every callback checks for null
   * before use. reset clears all four slots.
   */
  private OnModelBoundListener<ZipCodeEditTextHolder_, ZipCodeEditTextHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ZipCodeEditTextHolder_, ZipCodeEditTextHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ZipCodeEditTextHolder_, ZipCodeEditTextHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ZipCodeEditTextHolder_, ZipCodeEditTextHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs the normal add first, then registers the model for debug validation so the later bind
   * checks have a recorded state to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and fails with the given message if any value covered by hashCode changed
   * after addTo. The position is passed so the error can point at the offending row.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ZipCodeEditTextHolder.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Calls the bound listener first and then validates again. A listener or bind step that changes
   * the model is therefore caught with the "during the bind call" message rather than going
   * unnoticed.
   */
  @Override
  public void handlePostBind(final ZipCodeEditTextHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like every setter below, calls onMutation before writing, so a change made after the model was
   * added to a controller can be detected by the library. Passing null removes the listener.
   */
  @Override
  public ZipCodeEditTextHolder_ onBind(
      OnModelBoundListener<ZipCodeEditTextHolder_, ZipCodeEditTextHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbind runs before the listener, so the listener sees the holder after the model's
   * own cleanup.
   */
  @Override
  public void unbind(ZipCodeEditTextHolder.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ZipCodeEditTextHolder_ onUnbind(
      OnModelUnboundListener<ZipCodeEditTextHolder_, ZipCodeEditTextHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told about the new visibility state before the parent implementation handles
   * it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ZipCodeEditTextHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ZipCodeEditTextHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ZipCodeEditTextHolder_, ZipCodeEditTextHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards all four visibility measures to the listener, if one is set, and then to the parent,
   * in that order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ZipCodeEditTextHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ZipCodeEditTextHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ZipCodeEditTextHolder_, ZipCodeEditTextHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The mask is stored as given, null included. equals and hashCode treat two null masks as equal.
   */
  @Override
  public ZipCodeEditTextHolder_ mask(String mask) {
    onMutation();
    this.mask = mask;
    return this;
  }

  public String mask() {
    return mask;
  }

  @Override
  public ZipCodeEditTextHolder_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public ZipCodeEditTextHolder_ textWatcher(TextWatcher textWatcher) {
    onMutation();
    this.textWatcher = textWatcher;
    return this;
  }

  public TextWatcher textWatcher() {
    return textWatcher;
  }

  /**
   * Horizontal and vertical margins are primitive ints and are reset to 0. The directional margins
   * below are nullable Integers and are reset to null.
   */
  @Override
  public ZipCodeEditTextHolder_ horizontalMargin(int horizontalMarginPx) {
    onMutation();
    super.setHorizontalMargin(horizontalMarginPx);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ZipCodeEditTextHolder_ verticalMargin(int verticalMarginPx) {
    onMutation();
    super.setVerticalMargin(verticalMarginPx);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * Accepts null, which is also the value reset restores.
   */
  @Override
  public ZipCodeEditTextHolder_ startMargin(Integer startMarginPx) {
    onMutation();
    super.setStartMargin(startMarginPx);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ZipCodeEditTextHolder_ endMargin(Integer endMarginPx) {
    onMutation();
    super.setEndMargin(endMarginPx);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ZipCodeEditTextHolder_ topMargin(Integer topMarginPx) {
    onMutation();
    super.setTopMargin(topMarginPx);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ZipCodeEditTextHolder_ bottomMargin(Integer bottomMarginPx) {
    onMutation();
    super.setBottomMargin(bottomMarginPx);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  /**
   * Stored as a plain boolean. reset sets it to false, and hashCode adds 1 or 0 for it.
   */
  @Override
  public ZipCodeEditTextHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  /**
   * A nullable colour value compared by equals. backgroundColorId and useColorResourceId below are
   * kept as separate fields, each compared and hashed on its own.
   */
  @Override
  public ZipCodeEditTextHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ZipCodeEditTextHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ZipCodeEditTextHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id overloads delegate to the parent without calling onMutation here and only narrow the
   * return type so chaining keeps this class.
   */
  @Override
  public ZipCodeEditTextHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ZipCodeEditTextHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ZipCodeEditTextHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ZipCodeEditTextHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ZipCodeEditTextHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ZipCodeEditTextHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ZipCodeEditTextHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ZipCodeEditTextHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ZipCodeEditTextHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ZipCodeEditTextHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ZipCodeEditTextHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Supplies a fresh holder of the nested Holder type whenever the library needs a new one.
   */
  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  /**
   * Clears the listeners and the three text-related fields first, then restores every parent-held
   * value to its default. Finally it calls the parent reset, which handles the base model state.
   */
  @Override
  public ZipCodeEditTextHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.mask = null;
    this.text = null;
    this.textWatcher = null;
    // Defaults mirror the field types: 0 for int margins, null for Integer margins and colours,
    // false for booleans.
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

  /**
   * Listener slots are compared only by whether they are set, not by identity. For example, two
   * models that differ only in which lambda was passed to onBind are equal. Every other value is
   * compared with null-safe equals or ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ZipCodeEditTextHolder_)) return false;
    if (!super.equals(o)) return false;
    ZipCodeEditTextHolder_ that = (ZipCodeEditTextHolder_) o;
    // A mismatch here means one model has the listener and the other does not, which is enough to
    // treat them as different.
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
    if (mask != null ? !mask.equals(that.mask) : that.mask != null) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    // The text watcher is compared with its own equals. Two distinct watcher instances differ
    // unless their class defines equality otherwise.
    if (textWatcher != null ? !textWatcher.equals(that.textWatcher) : that.textWatcher != null) {
      return false;
    }
    // Plain int comparison, since these margins can never be null.
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Null-safe check on each boxed margin: both null is equal, one null is not, otherwise
    // Integer.equals decides.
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

  /**
   * Folds the parent hash and each value into result with the usual multiply-by-31 step, in the
   * same order equals checks them. This hash is also what the add-time validation compares
   * against.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not. For example, with a parent hash of 0 and only the
    // bound listener set, result becomes 31*0+1 = 1 after this line, then 31 after the next line
    // adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (mask != null ? mask.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    // Null fields contribute 0, so a model with a null watcher and one with a watcher whose
    // hashCode is 0 hash the same here; equals still separates them.
    result = 31 * result + (textWatcher != null ? textWatcher.hashCode() : 0);
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    // Booleans contribute 1 for true and 0 for false. For example, a running result of 5 becomes
    // 31*5+1 = 156 when overrideHorizontalMargin is true.
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  /**
   * Lists every configurable value but leaves out the listeners, then appends the parent's own
   * string.
   */
  @Override
  public String toString() {
    return "ZipCodeEditTextHolder_{"
        + "mask=" + mask
        + ", text=" + text
        + ", textWatcher=" + textWatcher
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
