/*
 * Epoxy model for an error-handler row that wraps ErrorHandlerHolder's properties in chainable
 * setters, bind and visibility listener hooks, and value equality. Each setter calls onMutation
 * before writing, so Epoxy can reject changes made after the model was added to an
 * EpoxyController. addTo registers the model with debug validation, and the pre-bind and post-bind
 * hooks then check that its hash has not shifted since that point. equals and hashCode cover every
 * property, but they compare listeners and the click callback only by whether they are set, and
 * that is what Epoxy's diffing sees.
 */
package com.b2w.uicomponents.viewholder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Model Class for {@link com.b2w.uicomponents.viewholder.ErrorHandlerHolder}.
 */
public class ErrorHandlerHolder_ extends ErrorHandlerHolder implements GeneratedModel<ErrorHandlerHolder.Holder>, ErrorHandlerHolderBuilder {
  /**
   * Optional callback run after each bind; null means none. equals and hashCode look only at
   * whether it is set, so swapping one listener for another does not make two models differ.
   */
  private OnModelBoundListener<ErrorHandlerHolder_, ErrorHandlerHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run after the base unbind; like the other listeners, it counts in equality
   * only by being null or not.
   */
  private OnModelUnboundListener<ErrorHandlerHolder_, ErrorHandlerHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback for visibility-state events, invoked before the base class handles the
   * event.
   */
  private OnModelVisibilityStateChangedListener<ErrorHandlerHolder_, ErrorHandlerHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional callback for percentage and pixel visibility updates, invoked before the base class
   * sees them.
   */
  private OnModelVisibilityChangedListener<ErrorHandlerHolder_, ErrorHandlerHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base addTo runs first. Then addWithDebugValidation records this model against the
   * controller, so later binds can check that it was not mutated after being added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound. If any property changed since addTo, the hash no longer matches
   * and Epoxy throws with the given message, catching a mutation between add and bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, final ErrorHandlerHolder.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener is called before this second validation, so a listener or bind that alters
   * the model is reported with the during-bind message.
   */
  @Override
  public void handlePostBind(ErrorHandlerHolder.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes first, so setting a listener on a model already added to a controller is
   * rejected. A null listener clears the hook, and the method returns this for chaining.
   */
  @Override
  public ErrorHandlerHolder_ onBind(
      OnModelBoundListener<ErrorHandlerHolder_, ErrorHandlerHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base class releases the holder before the listener is told, so the listener receives a
   * holder that is already unbound.
   */
  @Override
  public void unbind(ErrorHandlerHolder.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ErrorHandlerHolder_ onUnbind(
      OnModelUnboundListener<ErrorHandlerHolder_, ErrorHandlerHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener runs before the base class handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ErrorHandlerHolder.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ErrorHandlerHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorHandlerHolder_, ErrorHandlerHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener runs first, then the base class; all four measurements are passed through
   * unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ErrorHandlerHolder.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ErrorHandlerHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorHandlerHolder_, ErrorHandlerHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every property setter follows the same pattern: onMutation guards against changes after add,
   * the value goes to the base class setter, and this is returned. A null title is allowed and is
   * the value reset restores.
   */
  @Override
  public ErrorHandlerHolder_ errorHandlerTitle(Integer errorHandlerTitle) {
    onMutation();
    super.setErrorHandlerTitle(errorHandlerTitle);
    return this;
  }

  public Integer errorHandlerTitle() {
    return super.getErrorHandlerTitle();
  }

  /**
   * The click callback is stored straight into the inherited field, not through a setter. Because
   * equality only checks whether it is null, replacing one non-null lambda with another leaves
   * equals true, and Epoxy's diff will not rebind for that change alone.
   */
  @Override
  public ErrorHandlerHolder_ errorHandlerClick(Function0<Unit> errorHandlerClick) {
    onMutation();
    this.errorHandlerClick = errorHandlerClick;
    return this;
  }

  public Function0<Unit> errorHandlerClick() {
    return this.errorHandlerClick;
  }

  /**
   * Primitive margin whose reset value is 0; the nullable margins below reset to null instead.
   */
  @Override
  public ErrorHandlerHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ErrorHandlerHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * Null is the reset value. Equality compares with equals, so two distinct Integer 8 objects
   * match.
   */
  @Override
  public ErrorHandlerHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ErrorHandlerHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ErrorHandlerHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ErrorHandlerHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  /**
   * Boolean flag stored in the base class; it is false after reset.
   */
  @Override
  public ErrorHandlerHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  /**
   * A raw color and a color resource id can both be set, with useColorResourceId stored alongside
   * them; this class does not choose between them itself.
   */
  @Override
  public ErrorHandlerHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ErrorHandlerHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ErrorHandlerHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id overloads only delegate to EpoxyModel and narrow the return type, so chaining keeps
   * this model's type. They do not call onMutation themselves.
   */
  @Override
  public ErrorHandlerHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ErrorHandlerHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ErrorHandlerHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ErrorHandlerHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ErrorHandlerHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ErrorHandlerHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide likewise just delegate and return this.
   */
  @Override
  public ErrorHandlerHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ErrorHandlerHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ErrorHandlerHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ErrorHandlerHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ErrorHandlerHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a new, unbound holder each time it is called.
   */
  @Override
  protected ErrorHandlerHolder.Holder createNewHolder() {
    return new ErrorHandlerHolder.Holder();
  }

  /**
   * Restores every listener and property to its default before the base reset: null for objects, 0
   * for int margins and false for flags. Each property settable here must also be cleared here, or
   * a reused model keeps stale values.
   */
  @Override
  public ErrorHandlerHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setErrorHandlerTitle(null);
    errorHandlerClick = null;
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
   * Checks the class and base equality first, then each property. Listeners and the click callback
   * are compared by presence only; for example, two models that differ only in the click lambda
   * are equal, but one with a click and one without are not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ErrorHandlerHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ErrorHandlerHolder_ that = (ErrorHandlerHolder_) o;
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
    // Nullable Integers use a null-safe equals, so null matches only null.
    if (getErrorHandlerTitle() != null ? !getErrorHandlerTitle().equals(that.getErrorHandlerTitle()) : that.getErrorHandlerTitle() != null) {
      return false;
    }
    if ((errorHandlerClick == null) != (that.errorHandlerClick == null)) {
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

  /**
   * Folds in each property with the usual 31 multiplier, in the same order and on the same terms
   * as equals, so equal models hash the same. Listeners and the click callback add 1 when set and
   * 0 when null. This hash is also the value the bind-time validation compares.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getErrorHandlerTitle() != null ? getErrorHandlerTitle().hashCode() : 0);
    result = 31 * result + (errorHandlerClick != null ? 1 : 0);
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

  /**
   * Lists data properties only, leaving out listeners and the click callback, and appends the base
   * description.
   */
  @Override
  public String toString() {
    return "ErrorHandlerHolder_{"
        + "errorHandlerTitle=" + getErrorHandlerTitle()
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
