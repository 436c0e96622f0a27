/*
 * Describes one row of an Epoxy list, a button with an optional header, a question count, button
 * text resources, margins and a background, on top of RedButtonWithTitleHolder, whose properties
 * it sets through chainable builder methods. Every attribute setter calls onMutation before
 * storing its value, and equals, hashCode and toString cover the same attributes so Epoxy can diff
 * models and spot changes. addTo registers the model with a controller and turns on debug
 * validation. handlePreBind and handlePostBind then check that the model was not altered after
 * being added or during binding. Optional bound, unbound and visibility listeners are held here
 * and called around the parent's own callbacks.
 */
package com.b2w.productpage.viewholder.qna;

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
import kotlin.jvm.functions.Function0;

public class RedButtonWithTitleHolder_ extends RedButtonWithTitleHolder
    implements GeneratedModel<View>, RedButtonWithTitleHolderBuilder {
  /**
   * Optional callbacks, null until set through onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged, and cleared again by reset; equals and hashCode look only at whether each
   * one is null, not at which listener it is.
   */
  private OnModelBoundListener<RedButtonWithTitleHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RedButtonWithTitleHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RedButtonWithTitleHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RedButtonWithTitleHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RedButtonWithTitleHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already registered; from here Epoxy's debug checks
    // compare later state against the state the model had when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Fails through Epoxy's check if any attribute changed between addTo and binding, which works
    // only because hashCode folds in every attribute.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs before the state check below, so a listener that changes the model
    // during binding is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RedButtonWithTitleHolder_ onBind(
      OnModelBoundListener<RedButtonWithTitleHolder_, View> listener) {
    // onMutation lets Epoxy reject changes made to a model that has already been added to a
    // controller; each listener and attribute setter in this class starts with it, while the id,
    // layout, span and show methods only delegate to the parent.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The parent unbinds first, and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RedButtonWithTitleHolder_ onUnbind(
      OnModelUnboundListener<RedButtonWithTitleHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // The listener hears about the new state before the parent handles it; note that its arguments
    // come as model, view, state, not in this method's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RedButtonWithTitleHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RedButtonWithTitleHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, View object) {
    // Same order as the state callback: listener first, then the parent, with the view moved to
    // second place in the listener's arguments.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public RedButtonWithTitleHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RedButtonWithTitleHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RedButtonWithTitleHolder_ onButtonClickListener(Function0<Unit> onButtonClickListener) {
    onMutation();
    // Writes the parent's field directly rather than through a setter; reset, equals and hashCode
    // read that same field.
    super.onButtonClickListener = onButtonClickListener;
    return this;
  }

  public Function0<Unit> onButtonClickListener() {
    return super.onButtonClickListener;
  }

  @Override
  public RedButtonWithTitleHolder_ showHeader(boolean showHeader) {
    onMutation();
    super.setShowHeader(showHeader);
    return this;
  }

  public boolean showHeader() {
    return super.getShowHeader();
  }

  @Override
  public RedButtonWithTitleHolder_ totalQuestions(Integer totalQuestions) {
    // null is stored as is; equals treats two nulls as equal and hashCode counts null as 0.
    onMutation();
    super.setTotalQuestions(totalQuestions);
    return this;
  }

  public Integer totalQuestions() {
    return super.getTotalQuestions();
  }

  @Override
  public RedButtonWithTitleHolder_ buttonTitleResource(int buttonTitleResource) {
    // A plain int, so reset stores 0 rather than null and hashCode adds the value unchanged.
    onMutation();
    super.setButtonTitleResource(buttonTitleResource);
    return this;
  }

  public int buttonTitleResource() {
    return super.getButtonTitleResource();
  }

  @Override
  public RedButtonWithTitleHolder_ buttonText(int buttonText) {
    onMutation();
    super.setButtonText(buttonText);
    return this;
  }

  public int buttonText() {
    return super.getButtonText();
  }

  @Override
  public RedButtonWithTitleHolder_ margin(Integer margin) {
    // margin and the per-side and per-axis margins below are stored as separate nullable values;
    // this class does not combine them, it only records each one for the parent.
    onMutation();
    super.setMargin(margin);
    return this;
  }

  public Integer margin() {
    return super.getMargin();
  }

  @Override
  public RedButtonWithTitleHolder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public RedButtonWithTitleHolder_ verticalMargin(Integer verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public Integer verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public RedButtonWithTitleHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public RedButtonWithTitleHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public RedButtonWithTitleHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public RedButtonWithTitleHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public RedButtonWithTitleHolder_ backgroundColor(Integer backgroundColor) {
    // backgroundColor and backgroundColorRes are kept independently; setting one does not clear
    // the other.
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public RedButtonWithTitleHolder_ backgroundColorRes(Integer backgroundColorRes) {
    onMutation();
    super.setBackgroundColorRes(backgroundColorRes);
    return this;
  }

  public Integer backgroundColorRes() {
    return super.getBackgroundColorRes();
  }

  /**
   * Each id overload only delegates and returns this typed as RedButtonWithTitleHolder_, so a
   * chain of calls keeps access to this class's setters.
   */
  @Override
  public RedButtonWithTitleHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RedButtonWithTitleHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RedButtonWithTitleHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RedButtonWithTitleHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RedButtonWithTitleHolder_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RedButtonWithTitleHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide follow the same pattern: delegate to the parent, then
   * return this for chaining.
   */
  @Override
  public RedButtonWithTitleHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RedButtonWithTitleHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RedButtonWithTitleHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public RedButtonWithTitleHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RedButtonWithTitleHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RedButtonWithTitleHolder_ reset() {
    // Clears all four listeners and returns every attribute to its default: false for showHeader,
    // 0 for the two int resources and null for the rest; super.reset runs last so the parent's own
    // state is cleared too.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.onButtonClickListener = null;
    super.setShowHeader(false);
    super.setTotalQuestions(null);
    super.setButtonTitleResource(0);
    super.setButtonText(0);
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
    if (o == this) return true;
    if (!(o instanceof RedButtonWithTitleHolder_)) return false;
    // The parent's equality is checked first; only if it matches are the attributes compared one
    // by one.
    if (!super.equals(o)) return false;
    RedButtonWithTitleHolder_ that = (RedButtonWithTitleHolder_) o;
    // Listeners count only by presence: two models with different bound listeners are still equal,
    // so replacing one listener with another does not make Epoxy treat the model as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Unlike the four listeners, the click callback is compared with its own equals, not just by
    // whether it is set.
    if (onButtonClickListener!= null ? !super.onButtonClickListener.equals(that.onButtonClickListener) : that.onButtonClickListener != null) return false;
    if (getShowHeader() != that.getShowHeader()) return false;
    // Nullable Integers are compared null-safely: both null counts as equal, while exactly one
    // null counts as different.
    if (getTotalQuestions() != null ? !getTotalQuestions().equals(that.getTotalQuestions()) : that.getTotalQuestions() != null) return false;
    if (getButtonTitleResource() != that.getButtonTitleResource()) return false;
    if (getButtonText() != that.getButtonText()) return false;
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) return false;
    if (getHorizontalMargin() != null ? !getHorizontalMargin().equals(that.getHorizontalMargin()) : that.getHorizontalMargin() != null) return false;
    if (getVerticalMargin() != null ? !getVerticalMargin().equals(that.getVerticalMargin()) : that.getVerticalMargin() != null) return false;
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) return false;
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) return false;
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) return false;
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) return false;
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) return false;
    if (getBackgroundColorRes() != null ? !getBackgroundColorRes().equals(that.getBackgroundColorRes()) : that.getBackgroundColorRes() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash and folds in each attribute as result = 31 * result + value;
    // for example, with a parent hash of 7 and only the bound listener set, the first step gives
    // 31 * 7 + 1 = 218 and the next gives 31 * 218 + 0 = 6758.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onButtonClickListener != null ? onButtonClickListener.hashCode() : 0);
    // The boolean enters as 1 or 0, just as the listener-presence steps above do.
    result = 31 * result + (getShowHeader() ? 1 : 0);
    result = 31 * result + (getTotalQuestions() != null ? getTotalQuestions().hashCode() : 0);
    result = 31 * result + getButtonTitleResource();
    result = 31 * result + getButtonText();
    result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
    result = 31 * result + (getHorizontalMargin() != null ? getHorizontalMargin().hashCode() : 0);
    result = 31 * result + (getVerticalMargin() != null ? getVerticalMargin().hashCode() : 0);
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorRes() != null ? getBackgroundColorRes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the stored attributes but leaves out the listeners and the click callback, then
    // appends the parent's own string.
    return "RedButtonWithTitleHolder_{" +
        "showHeader=" + getShowHeader() +
        ", totalQuestions=" + getTotalQuestions() +
        ", buttonTitleResource=" + getButtonTitleResource() +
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
