/*
 * An Epoxy model for a text button that extends TextButtonHolder with chainable setters, getters
 * and up to four optional lifecycle listeners, each bound to a ViewBindingHolder. Every property
 * setter calls onMutation before writing, so Epoxy can notice changes made after the model was
 * added to a controller. handlePreBind and handlePostBind check that the state is still the same
 * around binding. The listener fields are held here and called alongside the superclass callbacks
 * for bind, unbind and visibility. equals and hashCode drive Epoxy's diffing: they compare every
 * property but only whether each listener is set, and reset returns all of this state to its
 * defaults.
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

public class TextButtonHolder_ extends TextButtonHolder implements GeneratedModel<ViewBindingHolder>, TextButtonHolderBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; it is set by onBind and cleared by
   * reset, and only whether it is null counts in equals and hashCode.
   */
  private OnModelBoundListener<TextButtonHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind after the superclass unbind has finished; it is set by
   * onUnbind and cleared by reset.
   */
  private OnModelUnboundListener<TextButtonHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callbacks for visibility state and visibility percentages; each is called before the
   * matching superclass method.
   */
  private OnModelVisibilityStateChangedListener<TextButtonHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TextButtonHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TextButtonHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering after super.addTo lets Epoxy's debug validation record the model's state at the
    // moment it was added, and the later validateStateHasNotChangedSinceAdded checks compare
    // against that state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingHolder object, final int position) {
    // Runs before the view is bound: if a property changed after addTo, for example text set again
    // on a model already in the controller, the check reports it with this message and the
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener sees the model and its holder after binding. The check that follows also
    // catches bind code or listener code that changed the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextButtonHolder_ onBind(
      OnModelBoundListener<TextButtonHolder_, ViewBindingHolder> listener) {
    // onMutation comes before the write, so a model already added to a controller is flagged
    // rather than quietly drifting from the state Epoxy diffed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Superclass unbind runs first, so the listener is told only after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TextButtonHolder_ onUnbind(
      OnModelUnboundListener<TextButtonHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the state as its last argument, whereas the overridden method takes
      // it first.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextButtonHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextButtonHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the model itself plus the same four measurements, before the superclass
      // handles them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextButtonHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextButtonHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextButtonHolder_ text(String text) {
    onMutation();
    // text is written as a field directly, while the other properties go through superclass
    // setters.
    this.text = text;
    return this;
  }

  /**
   * Getters do not call onMutation, so reading a model after it is added is allowed.
   */
  public String text() {
    return text;
  }

  @Override
  public TextButtonHolder_ onClick(Function0<Unit> onClick) {
    onMutation();
    // equals compares this Function0 with its own equals. Unless that type overrides equals, two
    // distinct lambda instances make the models unequal and cause a rebind.
    super.setOnClick(onClick);
    return this;
  }

  public Function0<Unit> onClick() {
    return super.getOnClick();
  }

  @Override
  public TextButtonHolder_ horizontalMargin(int horizontalMargin) {
    // horizontalMargin and verticalMargin are plain ints that reset to 0, unlike the four side
    // margins below.
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public TextButtonHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public TextButtonHolder_ startMargin(Integer startMargin) {
    // The side margins are nullable Integers. null is their reset value and stays distinct from 0
    // in equals and hashCode.
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public TextButtonHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public TextButtonHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public TextButtonHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public TextButtonHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    // Stored and compared like the other flags; this class gives it no meaning of its own.
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public TextButtonHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    // backgroundColor and backgroundColorId are stored and compared independently of
    // useColorResourceId; nothing in this class chooses between them.
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public TextButtonHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public TextButtonHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public TextButtonHolder_ id(long id) {
    // The id overloads only delegate and narrow the return type to TextButtonHolder_, so chained
    // calls can still reach the setters above.
    super.id(id);
    return this;
  }

  @Override
  public TextButtonHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextButtonHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextButtonHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextButtonHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TextButtonHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextButtonHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextButtonHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TextButtonHolder_ show() {
    // show and hide delegate in the same way, purely to keep the subclass type in chains.
    super.show();
    return this;
  }

  @Override
  public TextButtonHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextButtonHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TextButtonHolder_ reset() {
    // Listeners and text become null, the int margins become 0, the booleans become false and the
    // nullable fields become null. Only then does super.reset clear the base model state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    super.setOnClick(null);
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
    if (!(o instanceof TextButtonHolder_)) return false;
    // Superclass equality is checked before any field here. Listeners compare only by whether they
    // are set, so swapping one listener for another leaves the models equal and does not trigger a
    // rebind.
    if (!super.equals(o)) return false;
    TextButtonHolder_ that = (TextButtonHolder_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
    if (text != null ? !text.equals(that.text) : that.text != null) { return false; }
    if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) { return false; }
    if (getHorizontalMargin() != that.getHorizontalMargin()) { return false; }
    if (getVerticalMargin() != that.getVerticalMargin()) { return false; }
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) { return false; }
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) { return false; }
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) { return false; }
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) { return false; }
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) { return false; }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) { return false; }
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) { return false; }
    if (getUseColorResourceId() != that.getUseColorResourceId()) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, and null fields add 0. With
    // super.hashCode() = 7 and only the bound listener set, the first step gives 31*7+1 = 218 and
    // the next gives 31*218+0 = 6758.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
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
    // onClick and the listeners are left out, and the superclass text is appended after the
    // closing brace.
    return "TextButtonHolder_{"
        + "text=" + text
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
