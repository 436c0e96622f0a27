package com.b2w.uicomponents;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chained setters return HorizontalDividerHolder_, so calls stay typed to this class. The four
 * listener fields are set only by their on* setters and cleared by reset.
 */
public class HorizontalDividerHolder_ extends HorizontalDividerHolder implements GeneratedModel<HorizontalDividerHolder.Holder>, HorizontalDividerHolderBuilder {
  private OnModelBoundListener<HorizontalDividerHolder_, HorizontalDividerHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HorizontalDividerHolder_, HorizontalDividerHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HorizontalDividerHolder_, HorizontalDividerHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HorizontalDividerHolder_, HorizontalDividerHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model first. addWithDebugValidation then records its state, so
    // later binds can detect a change made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HorizontalDividerHolder.Holder object,
      final int position) {
    // Fails with this message if any field changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HorizontalDividerHolder.Holder object, final int position) {
    // The listener runs before the check below, so a listener that changes the model during bind
    // is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HorizontalDividerHolder_ onBind(
      OnModelBoundListener<HorizontalDividerHolder_, HorizontalDividerHolder.Holder> listener) {
    // onMutation runs before the assignment, so changing a model already added to a controller is
    // rejected before any state changes. Every property setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HorizontalDividerHolder.Holder object) {
    // super.unbind runs before the unbind listener. The visibility callbacks below do the reverse
    // and call the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HorizontalDividerHolder_ onUnbind(
      OnModelUnboundListener<HorizontalDividerHolder_, HorizontalDividerHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HorizontalDividerHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HorizontalDividerHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalDividerHolder_, HorizontalDividerHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HorizontalDividerHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HorizontalDividerHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalDividerHolder_, HorizontalDividerHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HorizontalDividerHolder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public HorizontalDividerHolder_ showLastItem(boolean showLastItem) {
    onMutation();
    super.setShowLastItem(showLastItem);
    return this;
  }

  public boolean showLastItem() {
    return super.getShowLastItem();
  }

  @Override
  public HorizontalDividerHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HorizontalDividerHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HorizontalDividerHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalDividerHolder_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public HorizontalDividerHolder_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HorizontalDividerHolder_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HorizontalDividerHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HorizontalDividerHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HorizontalDividerHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public HorizontalDividerHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HorizontalDividerHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HorizontalDividerHolder.Holder createNewHolder() {
    return new HorizontalDividerHolder.Holder();
  }

  @Override
  public HorizontalDividerHolder_ reset() {
    // Listeners and properties go back to their defaults before super.reset, which leaves the
    // model unconfigured.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHorizontalMargin(null);
    super.setShowLastItem(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HorizontalDividerHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HorizontalDividerHolder_ that = (HorizontalDividerHolder_) o;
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
    if ((getHorizontalMargin() != null ? !getHorizontalMargin().equals(that.getHorizontalMargin()) : that.getHorizontalMargin() != null)) {
      return false;
    }
    if (getShowLastItem() != that.getShowLastItem()) {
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
    _result = 31 * _result + (getHorizontalMargin() != null ? getHorizontalMargin().hashCode() : 0);
    _result = 31 * _result + (getShowLastItem() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "HorizontalDividerHolder_{" +
        "horizontalMargin=" + getHorizontalMargin() +
        ", showLastItem=" + getShowLastItem() +
        "}" + super.toString();
  }
}
