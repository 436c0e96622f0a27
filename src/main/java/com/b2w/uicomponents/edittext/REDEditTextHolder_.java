/*
 * Wraps the REDEditTextHolder edit-text model in a fluent Epoxy model for an Epoxy controller.
 * Each chainable setter calls onMutation() before writing the superclass property, and returns
 * this. Four optional listeners are stored here and invoked around bind, unbind and visibility
 * events. equals and hashCode compare the model by value so the controller can tell when a field
 * changed and the view must be rebound. In equals and hashCode, listeners and callback properties
 * count only by whether they are null. The expected order is configure, then addTo a controller,
 * then bind; reset() returns every property to its default.
 */
package com.b2w.uicomponents.edittext;

import android.text.TextWatcher;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements GeneratedModel so Epoxy calls handlePreBind and handlePostBind around binding, and
 * implements REDEditTextHolderBuilder so every setter returns this concrete type for chaining.
 */
public class REDEditTextHolder_ extends REDEditTextHolder implements GeneratedModel<REDEditTextHolder.Holder>, REDEditTextHolderBuilder {
  /**
   * Set by onBind, called from handlePostBind and cleared by reset; only its presence, not its
   * identity, takes part in equals and hashCode.
   */
  private OnModelBoundListener<REDEditTextHolder_, REDEditTextHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and called after the superclass unbind finishes.
   */
  private OnModelUnboundListener<REDEditTextHolder_, REDEditTextHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called with the raw visibility state int before the superclass handles the same event.
   */
  private OnModelVisibilityStateChangedListener<REDEditTextHolder_, REDEditTextHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the superclass handles the same event.
   */
  private OnModelVisibilityChangedListener<REDEditTextHolder_, REDEditTextHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy's debug validation uses what is recorded at this point to detect later changes to a
    // model that is already in the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final REDEditTextHolder.Holder object, final int position) {
    // Runs before the holder is bound, so a change made between addTo and binding is reported with
    // a message naming that phase.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final REDEditTextHolder.Holder object, int position) {
    // The listener runs only after the bind itself has finished.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener as well, so a listener or bind call that changes the model is
    // caught with a message naming the bind phase.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public REDEditTextHolder_ onBind(
      OnModelBoundListener<REDEditTextHolder_, REDEditTextHolder.Holder> listener) {
    // Setting a listener counts as a model change because its presence feeds into equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(REDEditTextHolder.Holder object) {
    // The superclass unbinds the holder first, so the listener sees a holder that has already been
    // released by the superclass.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public REDEditTextHolder_ onUnbind(
      OnModelUnboundListener<REDEditTextHolder_, REDEditTextHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, REDEditTextHolder.Holder object) {
    // This order is the opposite of unbind: the listener is notified before the superclass reacts.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public REDEditTextHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<REDEditTextHolder_, REDEditTextHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, REDEditTextHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public REDEditTextHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<REDEditTextHolder_, REDEditTextHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public REDEditTextHolder_ watchers(List<TextWatcher> watchers) {
    // The list is compared with List.equals, so an equal list with the same watchers in the same
    // order does not make the model differ.
    onMutation();
    super.setWatchers(watchers);
    return this;
  }

  public List<TextWatcher> watchers() {
    // Getters do not call onMutation, so reading a property is never treated as a change.
    return super.getWatchers();
  }

  @Override
  public REDEditTextHolder_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public String text() {
    return super.getText();
  }

  @Override
  public REDEditTextHolder_ onChange(Function1<? super String, Unit> onChange) {
    // Only whether onChange is null affects equals and hashCode, so swapping one non-null lambda
    // for another does not make the controller see a changed model.
    onMutation();
    super.setOnChange(onChange);
    return this;
  }

  public Function1<? super String, Unit> onChange() {
    return super.getOnChange();
  }

  @Override
  public REDEditTextHolder_ onValidate(Function1<? super String, String> onValidate) {
    // Like onChange, the validator counts only by nullness when models are compared.
    onMutation();
    super.setOnValidate(onValidate);
    return this;
  }

  public Function1<? super String, String> onValidate() {
    return super.getOnValidate();
  }

  @Override
  public REDEditTextHolder_ requestValidation(boolean requestValidation) {
    // A primitive flag that reset returns to false and that is compared by value.
    onMutation();
    super.setRequestValidation(requestValidation);
    return this;
  }

  public boolean requestValidation() {
    return super.getRequestValidation();
  }

  @Override
  public REDEditTextHolder_ onEditorAction(TextView.OnEditorActionListener onEditorAction) {
    // The listener counts only by nullness in equals and hashCode, but toString prints it.
    onMutation();
    super.setOnEditorAction(onEditorAction);
    return this;
  }

  public TextView.OnEditorActionListener onEditorAction() {
    return super.getOnEditorAction();
  }

  @Override
  public REDEditTextHolder_ label(String label) {
    onMutation();
    super.setLabel(label);
    return this;
  }

  public String label() {
    return super.getLabel();
  }

  @Override
  public REDEditTextHolder_ hint(String hint) {
    onMutation();
    super.setHint(hint);
    return this;
  }

  public String hint() {
    return super.getHint();
  }

  @Override
  public REDEditTextHolder_ inputType(int inputType) {
    onMutation();
    super.setInputType(inputType);
    return this;
  }

  public int inputType() {
    return super.getInputType();
  }

  @Override
  public REDEditTextHolder_ multiline(boolean multiline) {
    onMutation();
    super.setMultiline(multiline);
    return this;
  }

  public boolean multiline() {
    return super.getMultiline();
  }

  @Override
  public REDEditTextHolder_ maxLength(Integer maxLength) {
    onMutation();
    super.setMaxLength(maxLength);
    return this;
  }

  public Integer maxLength() {
    return super.getMaxLength();
  }

  @Override
  public REDEditTextHolder_ error(String error) {
    onMutation();
    super.setError(error);
    return this;
  }

  public String error() {
    return super.getError();
  }

  @Override
  public REDEditTextHolder_ showTextSupport(boolean showTextSupport) {
    onMutation();
    super.setShowTextSupport(showTextSupport);
    return this;
  }

  public boolean showTextSupport() {
    return super.getShowTextSupport();
  }

  @Override
  public REDEditTextHolder_ marginHorizontal(int marginHorizontal) {
    onMutation();
    super.setMarginHorizontal(marginHorizontal);
    return this;
  }

  public int marginHorizontal() {
    return super.getMarginHorizontal();
  }

  @Override
  public REDEditTextHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public REDEditTextHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public REDEditTextHolder_ startMargin(Integer margin) {
    onMutation();
    super.setStartMargin(margin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public REDEditTextHolder_ endMargin(Integer margin) {
    onMutation();
    super.setEndMargin(margin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public REDEditTextHolder_ topMargin(Integer margin) {
    onMutation();
    super.setTopMargin(margin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public REDEditTextHolder_ bottomMargin(Integer margin) {
    onMutation();
    super.setBottomMargin(margin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public REDEditTextHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public REDEditTextHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public REDEditTextHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public REDEditTextHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public REDEditTextHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public REDEditTextHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public REDEditTextHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public REDEditTextHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public REDEditTextHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public REDEditTextHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public REDEditTextHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public REDEditTextHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public REDEditTextHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public REDEditTextHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public REDEditTextHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected REDEditTextHolder.Holder createNewHolder() {
    return new REDEditTextHolder.Holder();
  }

  @Override
  public REDEditTextHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Writes through the superclass setters directly, so this reset does not go through each
    // fluent setter's onMutation call. Object properties go back to null, flags to false and ints
    // to 0.
    super.setWatchers(null);
    super.setText(null);
    super.setOnChange(null);
    super.setOnValidate(null);
    super.setRequestValidation(false);
    super.setOnEditorAction(null);
    super.setLabel(null);
    super.setHint(null);
    super.setInputType(0);
    super.setMultiline(false);
    super.setMaxLength(null);
    super.setError(null);
    super.setShowTextSupport(false);
    super.setMarginHorizontal(0);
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
    // The superclass reset runs last, after every property owned here is cleared.
    super.reset();
    return this;
  }

  /**
   * Returning true here means the controller treats the two models as unchanged.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof REDEditTextHolder_)) return false;
    // The superclass state must match first; only then are the fields known here compared.
    if (!super.equals(o)) return false;
    REDEditTextHolder_ that = (REDEditTextHolder_) o;
    // Listeners match when both are set or both are null, whatever objects they are.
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
    // This null-safe check treats two nulls as equal, a single null as different, and otherwise
    // defers to equals.
    if (getWatchers() != null ? !getWatchers().equals(that.getWatchers()) : that.getWatchers() != null) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    // Callbacks are compared only by whether each is null, like the listeners.
    if ((getOnChange() == null) != (that.getOnChange() == null)) {
      return false;
    }
    if ((getOnValidate() == null) != (that.getOnValidate() == null)) {
      return false;
    }
    if (getRequestValidation() != that.getRequestValidation()) {
      return false;
    }
    if ((getOnEditorAction() == null) != (that.getOnEditorAction() == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
      return false;
    }
    if (getInputType() != that.getInputType()) {
      return false;
    }
    if (getMultiline() != that.getMultiline()) {
      return false;
    }
    if (getMaxLength() != null ? !getMaxLength().equals(that.getMaxLength()) : that.getMaxLength() != null) {
      return false;
    }
    if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
      return false;
    }
    if (getShowTextSupport() != that.getShowTextSupport()) {
      return false;
    }
    if (getMarginHorizontal() != that.getMarginHorizontal()) {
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
   * Must agree with equals: every field equals reads is folded in here, so equal models always
   * hash equally.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence-only fields add 1 or 0. For example, with super.hashCode() = 0, a bound listener
    // makes result 31*0+1 = 1, and a missing unbound listener then gives 31*1+0 = 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null objects add 0; overflow simply wraps around in int arithmetic.
    result = 31 * result + (getWatchers() != null ? getWatchers().hashCode() : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getOnChange() != null ? 1 : 0);
    result = 31 * result + (getOnValidate() != null ? 1 : 0);
    result = 31 * result + (getRequestValidation() ? 1 : 0);
    result = 31 * result + (getOnEditorAction() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
    // Int fields are added as their raw values, and booleans add 1 for true and 0 for false.
    result = 31 * result + getInputType();
    result = 31 * result + (getMultiline() ? 1 : 0);
    result = 31 * result + (getMaxLength() != null ? getMaxLength().hashCode() : 0);
    result = 31 * result + (getError() != null ? getError().hashCode() : 0);
    result = 31 * result + (getShowTextSupport() ? 1 : 0);
    result = 31 * result + getMarginHorizontal();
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
   * Leaves out onChange, onValidate and the four listeners, but prints onEditorAction through its
   * own toString. It appends the superclass string at the end.
   */
  @Override
  public String toString() {
    return "REDEditTextHolder_{"
        + "watchers=" + getWatchers()
        + ", text=" + getText()
        + ", requestValidation=" + getRequestValidation()
        + ", onEditorAction=" + getOnEditorAction()
        + ", label=" + getLabel()
        + ", hint=" + getHint()
        + ", inputType=" + getInputType()
        + ", multiline=" + getMultiline()
        + ", maxLength=" + getMaxLength()
        + ", error=" + getError()
        + ", showTextSupport=" + getShowTextSupport()
        + ", marginHorizontal=" + getMarginHorizontal()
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
