/*
 * Holds the state of a header title row as an Epoxy model: chained setters store background color,
 * title, text color, size, margins and typeface, each after onMutation, and return this. All of
 * these except title live in the superclass and are read and written through its getters and
 * setters. Four optional lifecycle listeners are kept here and called around bind, unbind and
 * visibility events. Bind hooks check that nothing changed after addTo. equals and hashCode cover
 * every display property by value and each listener only by presence, so they decide when Epoxy
 * rebinds the row.
 */
package io.galvidor.checkout.checkout.shared.ui;

import android.graphics.Typeface;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class HeaderTitleHolder_ extends HeaderTitleHolder implements GeneratedModel<View>, HeaderTitleHolderBuilder {
  /**
   * These listeners are null until their on... setters run, and reset clears all four.
   */
  private OnModelBoundListener<HeaderTitleHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeaderTitleHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeaderTitleHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeaderTitleHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy records the model against the controller here, which the checks in handlePreBind and
    // handlePostBind rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, View dataBindingModel_,
      final int position) {
    // Throws when a setter ran between addTo and binding, because the diff that placed this model
    // would then be stale.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The listener runs before the check, so edits made inside it are detected too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeaderTitleHolder_ onBind(
      OnModelBoundListener<HeaderTitleHolder_, View> listener) {
    // Marking the mutation first lets Epoxy refuse a listener change on a model already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View dataBindingModel_) {
    // Unbinding in the superclass finishes before the unbound listener is told.
    super.unbind(dataBindingModel_);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingModel_);
    }
  }

  @Override
  public HeaderTitleHolder_ onUnbind(
      OnModelUnboundListener<HeaderTitleHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View dataBindingModel_) {
    // The listener gets the state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingModel_, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingModel_);
  }

  @Override
  public HeaderTitleHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderTitleHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View dataBindingModel_) {
    // Same order as above: listener first, then the superclass with the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingModel_, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingModel_);
  }

  @Override
  public HeaderTitleHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderTitleHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderTitleHolder_ bgColor(int bgColor) {
    // onMutation is called before the superclass setter, the same as for a field property, so
    // validation treats both kinds alike.
    onMutation();
    super.setBgColor(bgColor);
    return this;
  }

  /**
   * The getter reads through the superclass, so it returns whatever the superclass setter stored.
   */
  public int bgColor() {
    return super.getBgColor();
  }

  @Override
  public HeaderTitleHolder_ title(Object title) {
    onMutation();
    // title is the one property assigned as a field of this model rather than through a setter.
    this.title = title;
    return this;
  }

  public Object title() {
    return title;
  }

  @Override
  public HeaderTitleHolder_ color(int color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public int color() {
    return super.getColor();
  }

  @Override
  public HeaderTitleHolder_ size(int size) {
    onMutation();
    super.setSize(size);
    return this;
  }

  public int size() {
    return super.getSize();
  }

  @Override
  public HeaderTitleHolder_ marginTop(int marginTop) {
    onMutation();
    super.setMarginTop(marginTop);
    return this;
  }

  public int marginTop() {
    return super.getMarginTop();
  }

  @Override
  public HeaderTitleHolder_ marginBottom(int marginBottom) {
    onMutation();
    super.setMarginBottom(marginBottom);
    return this;
  }

  public int marginBottom() {
    return super.getMarginBottom();
  }

  @Override
  public HeaderTitleHolder_ textStyle(Typeface textStyle) {
    onMutation();
    super.setTextStyle(textStyle);
    return this;
  }

  public Typeface textStyle() {
    return super.getTextStyle();
  }

  /**
   * The id, layout, span and show or hide overrides only call the superclass and return this for
   * chaining.
   */
  @Override
  public HeaderTitleHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderTitleHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderTitleHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderTitleHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderTitleHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HeaderTitleHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderTitleHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderTitleHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HeaderTitleHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderTitleHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderTitleHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeaderTitleHolder_ reset() {
    // Int properties return to 0 and textStyle to null through the superclass setters, and
    // listeners and title to null, before super.reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setBgColor(0);
    this.title = null;
    super.setColor(0);
    super.setSize(0);
    super.setMarginTop(0);
    super.setMarginBottom(0);
    super.setTextStyle(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderTitleHolder_)) return false;
    if (!super.equals(o)) return false;
    HeaderTitleHolder_ that = (HeaderTitleHolder_) o;
    // A listener counts only as set or unset, so two models holding different non-null listeners
    // still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Int properties are compared by value; title and textStyle use equals when non-null and count
    // as equal when both are null.
    if (getBgColor() != that.getBgColor()) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (getColor() != that.getColor()) return false;
    if (getSize() != that.getSize()) return false;
    if (getMarginTop() != that.getMarginTop()) return false;
    if (getMarginBottom() != that.getMarginBottom()) return false;
    if (getTextStyle() != null ? !getTextStyle().equals(that.getTextStyle()) : that.getTextStyle() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Int properties go into the hash directly: with result 10 before this step and bgColor 2, it
    // becomes 31*10+2 = 312; int overflow only wraps the sum.
    result = 31 * result + getBgColor();
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + getColor();
    result = 31 * result + getSize();
    result = 31 * result + getMarginTop();
    result = 31 * result + getMarginBottom();
    // textStyle adds its own hash or 0 when null, matching the null handling in equals.
    result = 31 * result + (getTextStyle() != null ? getTextStyle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // All seven display properties are printed, but no listener is.
    return "HeaderTitleHolder_{" +
        "bgColor=" + getBgColor() +
        ", title=" + title +
        ", color=" + getColor() +
        ", size=" + getSize() +
        ", marginTop=" + getMarginTop() +
        ", marginBottom=" + getMarginBottom() +
        ", textStyle=" + getTextStyle() +
        "}" + super.toString();
  }
}
