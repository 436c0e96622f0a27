/*
 * Concrete Epoxy model for a submit button with a title, a loading flag and a click callback. A
 * controller builds it through chainable setters that call onMutation before storing each value.
 * addTo registers the model with debug validation. The pre- and post-bind hooks compare its hash
 * with that baseline, so edits made after adding or while binding are reported. The lifecycle and
 * visibility callbacks are passed on to four optional listeners, and equals and hashCode decide
 * whether Epoxy treats two builds as unchanged.
 */
package com.b2w.myorders.holders;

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
 * Generated file. Do not modify! (Epoxy 4.2.0 model for {@link SubmitButtonHolder})
 */
public class SubmitButtonHolder_ extends SubmitButtonHolder implements GeneratedModel<View>, SubmitButtonHolderBuilder {
  /**
   * Each listener may be null, meaning no callback. equals and hashCode only check whether each
   * one is set, so a replacement listener does not mark the model as changed.
   */
  private OnModelBoundListener<SubmitButtonHolder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SubmitButtonHolder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SubmitButtonHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SubmitButtonHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SubmitButtonHolder_() {
    super();
  }

  /**
   * After the parent's add logic, debug validation records this model's state for the bind hooks
   * to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Reports an error if the title, loading flag or another hashed value changed after the model
   * was added and before it was bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the final check, so a listener that changes this model is
   * caught. The item's position is included in the error.
   */
  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SubmitButtonHolder_ onBind(OnModelBoundListener<SubmitButtonHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs before the listener is told.
   */
  @Override
  public void unbind(View object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SubmitButtonHolder_ onUnbind(OnModelUnboundListener<SubmitButtonHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears about the visibility state first, then the parent handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubmitButtonHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubmitButtonHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The visible fractions and sizes reach the listener first and the parent second.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SubmitButtonHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubmitButtonHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * As with every setter here, onMutation runs before the field is replaced, so late changes to an
   * added model can be detected.
   */
  @Override
  public SubmitButtonHolder_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  /**
   * The loading flag lives in the parent and is written through setLoading. loading() reads it
   * back through getLoading.
   */
  @Override
  public SubmitButtonHolder_ loading(boolean loading) {
    onMutation();
    super.setLoading(loading);
    return this;
  }

  public boolean loading() {
    return super.getLoading();
  }

  /**
   * The callback is stored as given. Because equals compares it, a different function object makes
   * the model unequal to its last build.
   */
  @Override
  public SubmitButtonHolder_ clickButtonListener(Function0<Unit> clickButtonListener) {
    onMutation();
    this.clickButtonListener = clickButtonListener;
    return this;
  }

  public Function0<Unit> clickButtonListener() {
    return clickButtonListener;
  }

  /**
   * The id, layout, span and show/hide overrides call the parent and return this class, so chains
   * keep access to title, loading and clickButtonListener.
   */
  @Override
  public SubmitButtonHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubmitButtonHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubmitButtonHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubmitButtonHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubmitButtonHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SubmitButtonHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SubmitButtonHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SubmitButtonHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SubmitButtonHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SubmitButtonHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubmitButtonHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns every field to its default: null listeners, null title, loading false and no callback.
   * The parent then resets its own state.
   */
  @Override
  public SubmitButtonHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    super.setLoading(false);
    this.clickButtonListener = null;
    super.reset();
    return this;
  }

  /**
   * Equal only for the same class with matching parent state, matching set or unset listeners,
   * equal titles (null equals null), the same loading flag and equal callbacks.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SubmitButtonHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubmitButtonHolder_ that = (SubmitButtonHolder_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // Both sides read the flag through getLoading, so the parent's value is compared on each.
    if (super.getLoading() != that.getLoading()) {
      return false;
    }
    if (clickButtonListener != null ? !clickButtonListener.equals(that.clickButtonListener) : that.clickButtonListener != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same values as equals with the multiply-by-31 scheme. Example: parent hash 2, no
   * listeners, null title, loading true and no callback give 62, 1922, 59582, 1847042, 57258302,
   * then 57258302*31+1 = 1775007363, then 1775007363*31 wraps past the int range. The wrap is
   * silent and the result is still a valid hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (super.getLoading() ? 1 : 0);
    result = 31 * result + (clickButtonListener != null ? clickButtonListener.hashCode() : 0);
    return result;
  }

  /**
   * Prints the title and the loading flag, then the parent's text. The listeners and the callback
   * are not shown.
   */
  @Override
  public String toString() {
    return "SubmitButtonHolder_{"
        + "title=" + title
        + ", loading=" + super.getLoading()
        + "}" + super.toString();
  }
}
