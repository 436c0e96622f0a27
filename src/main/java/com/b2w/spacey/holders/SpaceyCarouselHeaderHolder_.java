/*
 * Gives the carousel header model its chained setters, listener slots, value equality and debug
 * checks. Each content setter calls onMutation before writing through the superclass setter, and
 * each getter reads through the superclass getter, so this class only adds bookkeeping around the
 * state of SpaceyCarouselHeaderHolder. Four listener fields are set by onBind, onUnbind,
 * onVisibilityStateChanged and onVisibilityChanged, and the matching lifecycle callbacks invoke
 * them. Validation runs in a fixed order: addTo registers the model, handlePreBind checks it
 * before binding, and handlePostBind checks it again after the bound listener has run.
 */
package com.b2w.spacey.holders;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SpaceyCarouselHeaderHolder_ extends SpaceyCarouselHeaderHolder implements GeneratedModel<View>, SpaceyCarouselHeaderHolderBuilder {
  /**
   * Only the presence of each listener, not its identity, counts in equals and hashCode. Each
   * listener is null until its setter runs, and again after reset.
   */
  private OnModelBoundListener<SpaceyCarouselHeaderHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceyCarouselHeaderHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceyCarouselHeaderHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceyCarouselHeaderHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Registers through the superclass first, then calls addWithDebugValidation, which the later
   * validateStateHasNotChangedSinceAdded checks use as their starting point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and rejects a model whose state changed between addTo and this call. The
   * position is passed along for the error report.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View view, int position) {
    // The bound listener runs before the post-bind check, so a change the listener makes to the
    // model's fields is caught the same way as a change made inside bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Calls onMutation before storing the listener, so setting a listener counts as a change like
   * any content setter. Passing null clears the listener.
   */
  @Override
  public SpaceyCarouselHeaderHolder_ onBind(OnModelBoundListener<SpaceyCarouselHeaderHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View view) {
    // The superclass unbind runs before the unbound listener here, whereas both visibility
    // callbacks below call their listener before the superclass.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public SpaceyCarouselHeaderHolder_ onUnbind(OnModelUnboundListener<SpaceyCarouselHeaderHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    // The listener gets the model itself, the view and the state code, and then the superclass
    // handles the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SpaceyCarouselHeaderHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyCarouselHeaderHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View view) {
    // Passes the listener the visible fractions and pixel sizes, height before width, with the
    // view moved to the second argument, and then lets the superclass handle them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public SpaceyCarouselHeaderHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyCarouselHeaderHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every content setter follows the same pattern: onMutation, then the superclass setter, then
   * return this so that chains keep the concrete SpaceyCarouselHeaderHolder_ type.
   */
  @Override
  public SpaceyCarouselHeaderHolder_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * Each no-argument overload shares its setter's name and reads straight from the superclass
   * getter.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public SpaceyCarouselHeaderHolder_ buttonText(String buttonText) {
    onMutation();
    super.setButtonText(buttonText);
    return this;
  }

  public String buttonText() {
    return super.getButtonText();
  }

  @Override
  public SpaceyCarouselHeaderHolder_ buttonClickListener(
      Function1<? super View, Unit> buttonClickListener) {
    onMutation();
    super.setButtonClickListener(buttonClickListener);
    return this;
  }

  public Function1<? super View, Unit> buttonClickListener() {
    return super.getButtonClickListener();
  }

  /**
   * Boxed margins keep null distinct from zero: in equals below a null margin never matches 0,
   * although both hash to 0.
   */
  @Override
  public SpaceyCarouselHeaderHolder_ margin(Integer margin) {
    onMutation();
    super.setMargin(margin);
    return this;
  }

  public Integer margin() {
    return super.getMargin();
  }

  @Override
  public SpaceyCarouselHeaderHolder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyCarouselHeaderHolder_ verticalMargin(Integer verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public Integer verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SpaceyCarouselHeaderHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyCarouselHeaderHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyCarouselHeaderHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyCarouselHeaderHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SpaceyCarouselHeaderHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyCarouselHeaderHolder_ backgroundColorRes(Integer backgroundColorRes) {
    onMutation();
    super.setBackgroundColorRes(backgroundColorRes);
    return this;
  }

  public Integer backgroundColorRes() {
    return super.getBackgroundColorRes();
  }

  /**
   * The identity, layout, span and show/hide calls only delegate to EpoxyModel and narrow the
   * return type. Unlike the content setters, they make no onMutation call here.
   */
  @Override
  public SpaceyCarouselHeaderHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceyCarouselHeaderHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyCarouselHeaderHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceyCarouselHeaderHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyCarouselHeaderHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceyCarouselHeaderHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceyCarouselHeaderHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyCarouselHeaderHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceyCarouselHeaderHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyCarouselHeaderHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyCarouselHeaderHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Sets all four listeners and every content value to null through the superclass setters, which
   * skips onMutation, and then calls the superclass reset for the state EpoxyModel keeps.
   */
  @Override
  public SpaceyCarouselHeaderHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setButtonText(null);
    super.setButtonClickListener(null);
    super.setMargin(null);
    super.setHorizontalMargin(null);
    super.setVerticalMargin(null);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setBackgroundColor(null);
    super.setBackgroundColorRes(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test rules out any other type before the superclass comparison and the cast
    // below.
    if (!(o instanceof SpaceyCarouselHeaderHolder_)) {
      return false;
    }
    // Fields of this model are compared only after the superclass equals agrees.
    if (!super.equals(o)) {
      return false;
    }
    SpaceyCarouselHeaderHolder_ that = (SpaceyCarouselHeaderHolder_) o;
    // Each listener is compared only by whether it is present, so two models holding different
    // lambdas are still equal. Swapping one listener for another leaves equality unchanged.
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
    // Text, margin and colour values use a null-safe comparison: two nulls match, one null does
    // not, and otherwise Object.equals decides.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
      return false;
    }
    // Like the listeners, the click callback is compared only on whether it is present.
    if ((getButtonClickListener() == null) != (that.getButtonClickListener() == null)) {
      return false;
    }
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) {
      return false;
    }
    if (getHorizontalMargin() != null ? !getHorizontalMargin().equals(that.getHorizontalMargin()) : that.getHorizontalMargin() != null) {
      return false;
    }
    if (getVerticalMargin() != null ? !getVerticalMargin().equals(that.getVerticalMargin()) : that.getVerticalMargin() != null) {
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
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorRes() != null ? !getBackgroundColorRes().equals(that.getBackgroundColorRes()) : that.getBackgroundColorRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with multiplier 31, and listeners and the click callback add 1
    // or 0 to match their presence-only equality. With every field null, each of the sixteen steps
    // only multiplies by 31, giving super.hashCode() times 31 to the sixteenth, wrapped by int
    // overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getButtonText() != null ? getButtonText().hashCode() : 0);
    _result = 31 * _result + (getButtonClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getMargin() != null ? getMargin().hashCode() : 0);
    _result = 31 * _result + (getHorizontalMargin() != null ? getHorizontalMargin().hashCode() : 0);
    _result = 31 * _result + (getVerticalMargin() != null ? getVerticalMargin().hashCode() : 0);
    _result = 31 * _result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    _result = 31 * _result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    _result = 31 * _result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    _result = 31 * _result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    _result = 31 * _result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    _result = 31 * _result + (getBackgroundColorRes() != null ? getBackgroundColorRes().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the text, margin and colour values and appends the superclass string. The listeners
    // and the click callback are left out.
    return "SpaceyCarouselHeaderHolder_{" +
        "title=" + getTitle() +
        ", buttonText=" + getButtonText() +
        ", margin=" + getMargin() +
        ", horizontalMargin=" + getHorizontalMargin() +
        ", verticalMargin=" + getVerticalMargin() +
        ", startMargin=" + getStartMargin() +
        ", endMargin=" + getEndMargin() +
        ", topMargin=" + getTopMargin() +
        ", bottomMargin=" + getBottomMargin() +
        ", backgroundColor=" + getBackgroundColor() +
        ", backgroundColorRes=" + getBackgroundColorRes() +
        "}" + super.toString();
  }
}
