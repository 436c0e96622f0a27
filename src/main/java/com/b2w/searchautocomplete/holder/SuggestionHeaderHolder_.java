/*
 * Wraps SuggestionHeaderHolder as an Epoxy model. Its chained setters store the title text id, the
 * clear-button flag and its click callback on the superclass, and four optional lifecycle
 * listeners are kept here. Each setter that changes state calls onMutation first and returns this,
 * so calls can be chained before addTo. While binding, handlePreBind and handlePostBind check that
 * state has not changed since the model was added, which relies on hashCode covering each
 * property. equals and hashCode compare callbacks only by whether they are set, so swapping one
 * non-null callback for another leaves two models equal.
 */
package com.b2w.searchautocomplete.holder;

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

/**
 * Generated file that represents a SuggestionHeaderHolder model using the Epoxy Annotation Processor
 */
public class SuggestionHeaderHolder_ extends SuggestionHeaderHolder implements GeneratedModel<View>, SuggestionHeaderHolderBuilder {
  /**
   * The four listener fields stay null until set through their setters and are cleared again by
   * reset; each is invoked only when non-null.
   */
  private OnModelBoundListener<SuggestionHeaderHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SuggestionHeaderHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SuggestionHeaderHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SuggestionHeaderHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model through the superclass first, then runs Epoxy's debug validation for this
    // controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View view, final int position) {
    // Checks current state against what was recorded when the model was added; calling a setter in
    // between makes Epoxy report this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View view, int position) {
    // The bound listener runs after binding, and the second check afterwards also catches changes
    // made by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SuggestionHeaderHolder_ onBind(OnModelBoundListener<SuggestionHeaderHolder_, View> listener) {
    // onMutation runs before the assignment so that Epoxy can flag a change to a model that is
    // already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View view) {
    // The superclass unbinds before the listener is told, whereas both visibility callbacks notify
    // the listener before calling super.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public SuggestionHeaderHolder_ onUnbind(OnModelUnboundListener<SuggestionHeaderHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final View view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SuggestionHeaderHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SuggestionHeaderHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final View view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public SuggestionHeaderHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SuggestionHeaderHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SuggestionHeaderHolder_ titleTextId(Integer titleTextId) {
    onMutation();
    // Writes through to the superclass property; null is allowed and is what reset restores, and
    // equals compares this value by value.
    super.setTitleTextId(titleTextId);
    return this;
  }

  /**
   * The getter shares the setter's name and differs only by taking no argument.
   */
  public Integer titleTextId() {
    return super.getTitleTextId();
  }

  @Override
  public SuggestionHeaderHolder_ showClearButton(boolean showClearButton) {
    onMutation();
    super.setShowClearButton(showClearButton);
    return this;
  }

  public boolean showClearButton() {
    return super.getShowClearButton();
  }

  @Override
  public SuggestionHeaderHolder_ onClearClickListener(Function0<Unit> onClearClickListener) {
    onMutation();
    super.setOnClearClickListener(onClearClickListener);
    return this;
  }

  public Function0<Unit> onClearClickListener() {
    return super.getOnClearClickListener();
  }

  /**
   * The id, layout, span and show/hide overloads only delegate to super and narrow the return type
   * for chaining; they do not call onMutation here.
   */
  @Override
  public SuggestionHeaderHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SuggestionHeaderHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SuggestionHeaderHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SuggestionHeaderHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SuggestionHeaderHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SuggestionHeaderHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SuggestionHeaderHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SuggestionHeaderHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SuggestionHeaderHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SuggestionHeaderHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SuggestionHeaderHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SuggestionHeaderHolder_ reset() {
    // reset returns each property to its default: no listeners, null title id, clear button off,
    // no click callback, then the base model's own reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleTextId(null);
    super.setShowClearButton(false);
    super.setOnClearClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SuggestionHeaderHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SuggestionHeaderHolder_ that = (SuggestionHeaderHolder_) o;
    // Listeners count only by presence, so two models holding different non-null lambdas are
    // equal, and a fresh lambda on each rebuild does not by itself make the model differ.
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
    // The title id is compared by value, and null equals only null.
    if (getTitleTextId() != null ? !getTitleTextId().equals(that.getTitleTextId()) : that.getTitleTextId() != null) {
      return false;
    }
    if (getShowClearButton() != that.getShowClearButton()) {
      return false;
    }
    if ((getOnClearClickListener() == null) != (that.getOnClearClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode mirrors equals, with booleans and set listeners adding 1 and nulls 0. For example,
    // turning showClearButton from false to true adds 1 before the final step multiplies by 31, so
    // the hash changes by exactly 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleTextId() != null ? getTitleTextId().hashCode() : 0);
    result = 31 * result + (getShowClearButton() ? 1 : 0);
    result = 31 * result + (getOnClearClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners and click callback are left out, so only the title id and the clear-button
    // flag are printed before the base model's text.
    return "SuggestionHeaderHolder_{"
        + "titleTextId=" + getTitleTextId()
        + ", showClearButton=" + getShowClearButton()
        + "}"
        + super.toString();
  }
}
