package com.b2w.uicomponents.sortbottomsheet;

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
 * Chained setters return SortSelectorItemHolder_, so calls stay typed to this class. The four
 * listener fields are set only by their on* setters and cleared by reset.
 */
public class SortSelectorItemHolder_ extends SortSelectorItemHolder implements GeneratedModel<SortSelectorItemHolder.Holder>, SortSelectorItemHolderBuilder {
  private OnModelBoundListener<SortSelectorItemHolder_, SortSelectorItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SortSelectorItemHolder_, SortSelectorItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SortSelectorItemHolder_, SortSelectorItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SortSelectorItemHolder_, SortSelectorItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model first. addWithDebugValidation then records its state, so
    // later binds can detect a change made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SortSelectorItemHolder.Holder object,
      final int position) {
    // Fails with this message if any field changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SortSelectorItemHolder.Holder object, final int position) {
    // The listener runs before the check below, so a listener that changes the model during bind
    // is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SortSelectorItemHolder_ onBind(
      OnModelBoundListener<SortSelectorItemHolder_, SortSelectorItemHolder.Holder> listener) {
    // onMutation runs before the assignment, so changing a model already added to a controller is
    // rejected before any state changes. Every property setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SortSelectorItemHolder.Holder object) {
    // super.unbind runs before the unbind listener. The visibility callbacks below do the reverse
    // and call the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SortSelectorItemHolder_ onUnbind(
      OnModelUnboundListener<SortSelectorItemHolder_, SortSelectorItemHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SortSelectorItemHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SortSelectorItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortSelectorItemHolder_, SortSelectorItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SortSelectorItemHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SortSelectorItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SortSelectorItemHolder_, SortSelectorItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SortSelectorItemHolder_ sortBy(SortSelector sortBy) {
    onMutation();
    // lateinit properties expose their field, which is written directly.
    this.sortBy = sortBy;
    return this;
  }

  public SortSelector sortBy() {
    return sortBy;
  }

  @Override
  public SortSelectorItemHolder_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function0<Unit> onClick() {
    return onClick;
  }

  @Override
  public SortSelectorItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SortSelectorItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SortSelectorItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SortSelectorItemHolder_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public SortSelectorItemHolder_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SortSelectorItemHolder_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SortSelectorItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SortSelectorItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SortSelectorItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SortSelectorItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SortSelectorItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SortSelectorItemHolder.Holder createNewHolder() {
    return new SortSelectorItemHolder.Holder();
  }

  @Override
  public SortSelectorItemHolder_ reset() {
    // Listeners and properties go back to their defaults before super.reset, which leaves the
    // model unconfigured.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.sortBy = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SortSelectorItemHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SortSelectorItemHolder_ that = (SortSelectorItemHolder_) o;
    // Listeners are compared only by presence, not identity. Swapping one non-null listener for
    // another keeps the two models equal, so that change alone does not count as a difference.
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
    if ((sortBy != null ? !sortBy.equals(that.sortBy) : that.sortBy != null)) {
      return false;
    }
    // The click lambda counts only by presence, like the listeners.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Listeners add only 1 or 0, matching the presence-only comparison in equals.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (sortBy != null ? sortBy.hashCode() : 0);
    _result = 31 * _result + (onClick != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "SortSelectorItemHolder_{" +
        "sortBy=" + sortBy +
        ", onClick=" + onClick +
        "}" + super.toString();
  }
}
