/*
 * Builds the concrete Epoxy model for the SpaceyCR card: it extends SpaceyCRHolder with chainable
 * setters and plain getters, four optional lifecycle listeners, and the equality Epoxy uses when
 * diffing models. Every attribute setter calls onMutation() before writing, so Epoxy can catch
 * changes made after the model was added to a controller, and the pre-bind and post-bind hooks
 * repeat that check. Kotlin properties are written through superclass setters, while spaceyCR and
 * the two click callbacks are assigned to inherited fields directly. equals and hashCode compare
 * data by value but callbacks only by whether they are set.
 */
package com.b2w.spacey.holders.spaceycr;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyCR;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * GeneratedModel makes the controller call handlePreBind and handlePostBind around each bind, and
 * the builder interface lets chains keep this concrete type.
 */
public class SpaceyCRHolder_ extends SpaceyCRHolder implements GeneratedModel<SpaceyCRHolder.Holder>, SpaceyCRHolderBuilder {
  /**
   * Each listener field stays null until its setter runs; every dispatch below checks for null
   * first, and reset() clears all four.
   */
  private OnModelBoundListener<SpaceyCRHolder_, SpaceyCRHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceyCRHolder_, SpaceyCRHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceyCRHolder_, SpaceyCRHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceyCRHolder_, SpaceyCRHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model for Epoxy's debug check, so the validation calls in the bind hooks can
    // detect later changes to its state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceyCRHolder.Holder object,
      final int position) {
    // Throws with this message if the model's state differs from what was recorded at addTo, which
    // happens when a setter ran after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceyCRHolder.Holder object, int position) {
    // The bound listener runs before the second validation, so a listener that changes this model
    // fails the check on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyCRHolder_ onBind(
      OnModelBoundListener<SpaceyCRHolder_, SpaceyCRHolder.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation has to come before the write so Epoxy can reject changing a model that is already
    // in a controller; each attribute setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(SpaceyCRHolder.Holder object) {
    // The base class's unbind runs first and the listener second, so the listener sees the holder
    // after the base class's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceyCRHolder_ onUnbind(
      OnModelUnboundListener<SpaceyCRHolder_, SpaceyCRHolder.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceyCRHolder.Holder object) {
    // Here the listener runs before super, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyCRHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyCRHolder_, SpaceyCRHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceyCRHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Percentages and pixel sizes reach the listener unchanged, then the superclass receives the
      // same values.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceyCRHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyCRHolder_, SpaceyCRHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceyCRHolder_ spaceyCR(SpaceyCR spaceyCR) {
    onMutation();
    // spaceyCR and the two callbacks are inherited fields assigned directly, whereas the remaining
    // attributes go through superclass setters.
    this.spaceyCR = spaceyCR;
    return this;
  }

  public SpaceyCR spaceyCR() {
    return spaceyCR;
  }

  @Override
  public SpaceyCRHolder_ onPrivacyClickListener(
      Function1<? super String, Unit> onPrivacyClickListener) {
    onMutation();
    this.onPrivacyClickListener = onPrivacyClickListener;
    return this;
  }

  public Function1<? super String, Unit> onPrivacyClickListener() {
    return onPrivacyClickListener;
  }

  @Override
  public SpaceyCRHolder_ onRegisterButtonLister(
      Function3<? super String, ? super SpaceyCR, ? super Context, Unit> onRegisterButtonLister) {
    onMutation();
    this.onRegisterButtonLister = onRegisterButtonLister;
    return this;
  }

  public Function3<? super String, ? super SpaceyCR, ? super Context, Unit> onRegisterButtonLister(
      ) {
    return onRegisterButtonLister;
  }

  @Override
  public SpaceyCRHolder_ invalidEmail(boolean invalidEmail) {
    onMutation();
    // invalidEmail takes part in equals and hashCode, so flipping it makes a new model unequal to
    // the old one and Epoxy treats the card as changed.
    super.setInvalidEmail(invalidEmail);
    return this;
  }

  public boolean invalidEmail() {
    return super.getInvalidEmail();
  }

  @Override
  public SpaceyCRHolder_ invalidEmailText(int invalidEmailText) {
    onMutation();
    // reset() returns this to 0.
    super.setInvalidEmailText(invalidEmailText);
    return this;
  }

  public int invalidEmailText() {
    return super.getInvalidEmailText();
  }

  @Override
  public SpaceyCRHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyCRHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SpaceyCRHolder_ startMargin(Integer startMargin) {
    onMutation();
    // startMargin is nullable: null, its reset value, differs from 0 in equals, hashCode and
    // toString.
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyCRHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyCRHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyCRHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SpaceyCRHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SpaceyCRHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyCRHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SpaceyCRHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SpaceyCRHolder_ id(long id) {
    // The id, layout, span and show or hide overrides only delegate to EpoxyModel and narrow the
    // return type to SpaceyCRHolder_.
    super.id(id);
    return this;
  }

  @Override
  public SpaceyCRHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyCRHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceyCRHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyCRHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceyCRHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceyCRHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyCRHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceyCRHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyCRHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyCRHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceyCRHolder.Holder createNewHolder() {
    // Supplies a fresh Holder whenever Epoxy needs a new view holder for this model.
    return new SpaceyCRHolder.Holder();
  }

  @Override
  public SpaceyCRHolder_ reset() {
    // Restores defaults: listeners, spaceyCR and callbacks to null, booleans to false, int values
    // to 0, boxed margins and colors to null, and last EpoxyModel's own state through
    // super.reset().
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.spaceyCR = null;
    this.onPrivacyClickListener = null;
    this.onRegisterButtonLister = null;
    super.setInvalidEmail(false);
    super.setInvalidEmailText(0);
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
    if (!(o instanceof SpaceyCRHolder_)) return false;
    // EpoxyModel's base fields are compared first, before any attribute of this class.
    if (!super.equals(o)) return false;
    SpaceyCRHolder_ that = (SpaceyCRHolder_) o;
    // Callbacks count only as present or absent, so two models holding different non-null lambdas
    // are equal and swapping a listener alone does not register as a change.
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
    // spaceyCR decides through its own equals whether a new SpaceyCR is a change; null matches
    // only null.
    if (spaceyCR != null ? !spaceyCR.equals(that.spaceyCR) : that.spaceyCR != null) {
      return false;
    }
    if ((onPrivacyClickListener == null) != (that.onPrivacyClickListener == null)) {
      return false;
    }
    if ((onRegisterButtonLister == null) != (that.onRegisterButtonLister == null)) {
      return false;
    }
    if (getInvalidEmail() != that.getInvalidEmail()) {
      return false;
    }
    if (getInvalidEmailText() != that.getInvalidEmailText()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Boxed Integers go through equals rather than !=, which would compare references; two
    // separate Integer objects holding 200, outside the small-value cache, are equal by equals but
    // differ by !=.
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
    // Each step folds one field as result = 31 * result + h, and callbacks give h = 1 when set and
    // 0 when not, matching equals; with super.hashCode() = 5 and a bound listener set, this step
    // gives 31 * 5 + 1 = 156.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (spaceyCR != null ? spaceyCR.hashCode() : 0);
    result = 31 * result + (onPrivacyClickListener != null ? 1 : 0);
    result = 31 * result + (onRegisterButtonLister != null ? 1 : 0);
    result = 31 * result + (getInvalidEmail() ? 1 : 0);
    // int fields are added as they are, and the sum wraps around in int arithmetic on overflow
    // instead of failing.
    result = 31 * result + getInvalidEmailText();
    result = 31 * result + (getHorizontalMargin());
    result = 31 * result + (getVerticalMargin());
    // Null boxed values contribute 0, so a null margin and an Integer whose hashCode is 0 hash
    // alike while equals still tells them apart.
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
    // Only data fields are listed; listeners and callbacks are left out, and EpoxyModel's own
    // description follows the closing brace.
    return "SpaceyCRHolder_{"
        + "spaceyCR=" + spaceyCR
        + ", invalidEmail=" + getInvalidEmail()
        + ", invalidEmailText=" + getInvalidEmailText()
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
