/*
 * Holds the display settings of one opt-in card as an Epoxy model and lets a controller build it
 * through chained setters. Each setter calls onMutation before storing its value, so changes made
 * after the model is added to a controller can be detected. addTo, handlePreBind and
 * handlePostBind check that the model's hash has not moved between being added and being bound.
 * equals and hashCode cover every attribute, which is what Epoxy diffing uses to decide whether a
 * card must be rebound. reset returns every attribute to its default.
 */
package io.galvidor.notification.presentation.ui.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import io.galvidor.notification.data.models.OptIn;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each attribute exists as a setter that returns this for chaining and a getter with no side
 * effects. Most values are stored through the parent's setters, but optin and toggleCheck are
 * written to the parent's fields directly.
 */
public class OptInCardHolder_ extends OptInCardHolder implements GeneratedModel<ViewBindingHolder>, OptInCardHolderBuilder {
  /**
   * The four listener fields are all optional. When a field is null, the matching bind, unbind or
   * visibility callback skips it and runs only the parent's behaviour.
   */
  private OnModelBoundListener<OptInCardHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OptInCardHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OptInCardHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OptInCardHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, and the debug validation runs afterwards. In Epoxy, that
    // validation records the model's state at add time, which the validate calls below compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before the parent binds any view. If a setter ran after addTo, the current hashCode
    // differs from the recorded one, and Epoxy reports this message instead of showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check. A listener that changes the model during
      // binding is therefore caught by the next line.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OptInCardHolder_ onBind(
      OnModelBoundListener<OptInCardHolder_, ViewBindingHolder> listener) {
    // onMutation comes before the field is written. If Epoxy rejects the change because the model
    // is already in a controller, the old listener stays in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's unbind runs first, so the listener sees the holder after the parent has
    // finished its cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OptInCardHolder_ onUnbind(
      OnModelUnboundListener<OptInCardHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ViewBindingHolder object) {
    // The order here is the reverse of unbind: the listener sees the new visibility state before
    // the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OptInCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OptInCardHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the same four measurements, in the same order, that are then passed
      // to the parent.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OptInCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OptInCardHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OptInCardHolder_ optInId(String optInId) {
    // Each setter follows the same pattern: onMutation first, then the store, then return this.
    // Skipping onMutation in a new setter would let changes go unnoticed by the validation in
    // handlePreBind and handlePostBind.
    onMutation();
    super.setOptInId(optInId);
    return this;
  }

  /**
   * This getter only reads the value through the parent. It does not call onMutation, so it is
   * safe to call after the model has been added.
   */
  public String optInId() {
    return super.getOptInId();
  }

  @Override
  public OptInCardHolder_ optin(OptIn optin) {
    onMutation();
    // The value is assigned to the parent's field directly rather than through a setter. The
    // mutation check still runs first.
    this.optin = optin;
    return this;
  }

  public OptIn optin() {
    return optin;
  }

  @Override
  public OptInCardHolder_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public OptInCardHolder_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  @Override
  public OptInCardHolder_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  public boolean checked() {
    return super.getChecked();
  }

  @Override
  public OptInCardHolder_ titleTextColor(int titleTextColor) {
    onMutation();
    super.setTitleTextColor(titleTextColor);
    return this;
  }

  public int titleTextColor() {
    return super.getTitleTextColor();
  }

  @Override
  public OptInCardHolder_ style(int style) {
    onMutation();
    super.setStyle(style);
    return this;
  }

  public int style() {
    return super.getStyle();
  }

  @Override
  public OptInCardHolder_ sizeText(float sizeText) {
    onMutation();
    super.setSizeText(sizeText);
    return this;
  }

  public float sizeText() {
    return super.getSizeText();
  }

  @Override
  public OptInCardHolder_ sizeDescription(float sizeDescription) {
    onMutation();
    super.setSizeDescription(sizeDescription);
    return this;
  }

  public float sizeDescription() {
    return super.getSizeDescription();
  }

  @Override
  public OptInCardHolder_ toggleCheck(Function2<? super OptIn, ? super Boolean, Unit> toggleCheck) {
    onMutation();
    // The callback receives the OptIn and a Boolean. equals and hashCode look only at whether it
    // is set, so replacing one non-null callback with another does not make the model look
    // different.
    this.toggleCheck = toggleCheck;
    return this;
  }

  public Function2<? super OptIn, ? super Boolean, Unit> toggleCheck() {
    return toggleCheck;
  }

  @Override
  public OptInCardHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public OptInCardHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public OptInCardHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public OptInCardHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public OptInCardHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public OptInCardHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public OptInCardHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public OptInCardHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public OptInCardHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public OptInCardHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public OptInCardHolder_ id(long id) {
    // The id and layout overloads do not call onMutation themselves. Each delegates to the parent
    // and narrows the return type to OptInCardHolder_, so chained calls stay on this class.
    super.id(id);
    return this;
  }

  @Override
  public OptInCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OptInCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OptInCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OptInCardHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OptInCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OptInCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OptInCardHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OptInCardHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public OptInCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OptInCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OptInCardHolder_ reset() {
    // Listeners and callbacks become null, as do the String, OptIn and Integer fields. Booleans
    // become false and numbers become 0. For example, after reset, checked() is false, sizeText()
    // is 0.0 and startMargin() is null. The parent's reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOptInId(null);
    this.optin = null;
    super.setTitle(null);
    super.setDescription(null);
    super.setChecked(false);
    super.setTitleTextColor(0);
    super.setStyle(0);
    super.setSizeText(0);
    super.setSizeDescription(0);
    this.toggleCheck = null;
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
    // The instanceof test rejects other model classes, including the parent type itself. The
    // parent's equals then compares its own state before any field here is checked.
    if (!(o instanceof OptInCardHolder_)) return false;
    if (!super.equals(o)) return false;
    OptInCardHolder_ that = (OptInCardHolder_) o;
    // Listeners are compared only by whether they are set. Two models that both have a bound
    // listener are equal even if the listeners differ, so swapping one listener for another does
    // not trigger a rebind.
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
    // Each object field is compared null-safely. Two nulls are equal, while null against any value
    // is unequal, and everything else uses that value's equals.
    if (getOptInId() != null ? !getOptInId().equals(that.getOptInId()) : that.getOptInId() != null) {
      return false;
    }
    if (optin != null ? !optin.equals(that.optin) : that.optin != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getChecked() != that.getChecked()) {
      return false;
    }
    if (getTitleTextColor() != that.getTitleTextColor()) {
      return false;
    }
    if (getStyle() != that.getStyle()) {
      return false;
    }
    // Float.compare is used in place of ==. It treats NaN as equal to NaN and tells 0.0f apart
    // from -0.0f, so a sizeText of -0.0 is not equal to a sizeText of 0.0.
    if (Float.compare(that.getSizeText(), getSizeText()) != 0) {
      return false;
    }
    if (Float.compare(that.getSizeDescription(), getSizeDescription()) != 0) {
      return false;
    }
    if ((toggleCheck == null) != (that.toggleCheck == null)) {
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
    // The hash starts from the parent's hash and folds in each field in the same order as equals,
    // using result = 31 * result + part. Booleans and set listeners count as 1, while unset or
    // null values count as 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOptInId() != null ? getOptInId().hashCode() : 0);
    result = 31 * result + (optin != null ? optin.hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + getTitleTextColor();
    result = 31 * result + getStyle();
    // The test != +0.0f is false for both 0.0f and -0.0f, so both contribute 0. This agrees with
    // equals: the two values are unequal there but may share a hash. Any other value contributes
    // its floatToIntBits bits.
    result = 31 * result + (getSizeText() != +0.0f ? Float.floatToIntBits(getSizeText()) : 0);
    result = 31 * result + (getSizeDescription() != +0.0f ? Float.floatToIntBits(getSizeDescription()) : 0);
    // toggleCheck adds only 1 or 0, matching equals, which checks only whether it is set.
    result = 31 * result + (toggleCheck != null ? 1 : 0);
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
    // Listeners and toggleCheck are left out of the text. The parent's own toString is appended
    // after the closing brace.
    return "OptInCardHolder_{"
        + "optInId=" + getOptInId()
        + ", optin=" + optin
        + ", title=" + getTitle()
        + ", description=" + getDescription()
        + ", checked=" + getChecked()
        + ", titleTextColor=" + getTitleTextColor()
        + ", style=" + getStyle()
        + ", sizeText=" + getSizeText()
        + ", sizeDescription=" + getSizeDescription()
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
