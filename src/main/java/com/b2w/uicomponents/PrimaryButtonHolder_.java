package com.b2w.uicomponents;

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
 * Chained setters return PrimaryButtonHolder_, so calls stay typed to this class. The four
 * listener fields are set only by their on* setters and cleared by reset.
 */
public class PrimaryButtonHolder_ extends PrimaryButtonHolder implements GeneratedModel<PrimaryButtonHolder.Holder>, PrimaryButtonHolderBuilder {
  private OnModelBoundListener<PrimaryButtonHolder_, PrimaryButtonHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PrimaryButtonHolder_, PrimaryButtonHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PrimaryButtonHolder_, PrimaryButtonHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PrimaryButtonHolder_, PrimaryButtonHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model first. addWithDebugValidation then records its state, so
    // later binds can detect a change made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PrimaryButtonHolder.Holder object,
      final int position) {
    // Fails with this message if any field changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PrimaryButtonHolder.Holder object, final int position) {
    // The listener runs before the check below, so a listener that changes the model during bind
    // is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PrimaryButtonHolder_ onBind(
      OnModelBoundListener<PrimaryButtonHolder_, PrimaryButtonHolder.Holder> listener) {
    // onMutation runs before the assignment, so changing a model already added to a controller is
    // rejected before any state changes. Every property setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PrimaryButtonHolder.Holder object) {
    // super.unbind runs before the unbind listener. The visibility callbacks below do the reverse
    // and call the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PrimaryButtonHolder_ onUnbind(
      OnModelUnboundListener<PrimaryButtonHolder_, PrimaryButtonHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PrimaryButtonHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PrimaryButtonHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrimaryButtonHolder_, PrimaryButtonHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PrimaryButtonHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PrimaryButtonHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PrimaryButtonHolder_, PrimaryButtonHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PrimaryButtonHolder_ text(String text) {
    onMutation();
    // lateinit properties expose their field, which is written directly.
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public PrimaryButtonHolder_ onClickListener(Function0<Unit> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public Function0<Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public PrimaryButtonHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PrimaryButtonHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PrimaryButtonHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PrimaryButtonHolder_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public PrimaryButtonHolder_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PrimaryButtonHolder_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public PrimaryButtonHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PrimaryButtonHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PrimaryButtonHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public PrimaryButtonHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PrimaryButtonHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PrimaryButtonHolder.Holder createNewHolder() {
    return new PrimaryButtonHolder.Holder();
  }

  @Override
  public PrimaryButtonHolder_ reset() {
    // Listeners and properties go back to their defaults before super.reset, which leaves the
    // model unconfigured.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PrimaryButtonHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PrimaryButtonHolder_ that = (PrimaryButtonHolder_) o;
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
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    // The click lambda counts only by presence, like the listeners.
    if ((onClickListener == null) != (that.onClickListener == null)) {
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
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "PrimaryButtonHolder_{" +
        "text=" + text +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
