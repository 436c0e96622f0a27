/*
 * Implements the option row as an Epoxy model that is also its own builder, so every setter
 * returns this same object. Setters call onMutation before writing, so a change made after the
 * model joins a controller is rejected. addTo records the model's state, and the pre- and
 * post-bind hooks check that it has not changed since. Bind, unbind and visibility events are
 * passed to optional listeners around the base behaviour. equals and hashCode decide whether a row
 * is rebound: they compare the data fields by value but the four lifecycle listeners only by
 * whether they are set.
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
import com.b2w.myorders.datatypes.OptionsType;
import com.b2w.network.response.myorders.tdc.InitialOptionDTO;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! (Epoxy 4.2.0 model for {@link OptionHolder})
 */
public class OptionHolder_ extends OptionHolder implements GeneratedModel<View>, OptionHolderBuilder {
  /**
   * Optional callback run after each bind; null means no callback. This field and the three below
   * start null, and reset sets them back to null.
   */
  private OnModelBoundListener<OptionHolder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OptionHolder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OptionHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OptionHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OptionHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model registers with the controller first. addWithDebugValidation then stores the hash
    // code at that moment, and the bind-time checks compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Runs before the view is bound. If the hash no longer matches the one stored in addTo, the
    // model was changed after being added, and validation fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The listener runs before the second check, so a change made by the listener or by bind
    // itself is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OptionHolder_ onBind(OnModelBoundListener<OptionHolder_, View> listener) {
    // onMutation comes before the write, so a model already added to a controller rejects the
    // change before any field is touched. Every data and listener setter below uses the same
    // order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The base unbind runs first, so the listener sees the view after the row's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OptionHolder_ onUnbind(OnModelUnboundListener<OptionHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final View object) {
    // Unlike unbind, this listener fires before the base handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OptionHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OptionHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OptionHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OptionHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OptionHolder_ optionModel(InitialOptionDTO optionModel) {
    onMutation();
    // A null DTO is stored as given; null is also what reset leaves here.
    this.optionModel = optionModel;
    return this;
  }

  public InitialOptionDTO optionModel() {
    return optionModel;
  }

  @Override
  public OptionHolder_ clickOptionListener(Function1<? super InitialOptionDTO, Unit> clickOptionListener) {
    onMutation();
    this.clickOptionListener = clickOptionListener;
    return this;
  }

  public Function1<? super InitialOptionDTO, Unit> clickOptionListener() {
    return clickOptionListener;
  }

  @Override
  public OptionHolder_ isChecked(boolean isChecked) {
    onMutation();
    // The checked flag lives in the parent, so it is written through the parent's setter. equals,
    // hashCode and toString read it back through isChecked().
    super.setChecked(isChecked);
    return this;
  }

  @Override
  public OptionHolder_ optionType(OptionsType optionType) {
    onMutation();
    this.optionType = optionType;
    return this;
  }

  public OptionsType optionType() {
    return optionType;
  }

  @Override
  public OptionHolder_ id(long id) {
    // The id, layout, span and show/hide overrides below only call the base method and narrow the
    // return type, so a chain keeps this type.
    super.id(id);
    return this;
  }

  @Override
  public OptionHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OptionHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OptionHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OptionHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OptionHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OptionHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OptionHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OptionHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public OptionHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OptionHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OptionHolder_ reset() {
    // The listeners are cleared first. Each data field then returns to null, or false for checked,
    // and super.reset clears the base state last, so the model can be reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.optionModel = null;
    this.clickOptionListener = null;
    super.setChecked(false);
    this.optionType = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OptionHolder_)) {
      return false;
    }
    // The base comparison runs before any field of this class, so models whose base state differs
    // are unequal whatever their data.
    if (!super.equals(o)) {
      return false;
    }
    OptionHolder_ that = (OptionHolder_) o;
    // Listeners count only by presence. Replacing one non-null bound listener with another leaves
    // the models equal, so that swap alone does not rebind the row.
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
    if (optionModel != null ? !optionModel.equals(that.optionModel) : that.optionModel != null) {
      return false;
    }
    // The click callback is compared with equals instead. A callback object that is not equal to
    // the previous one makes the models unequal, and the row rebinds.
    if (clickOptionListener != null ? !clickOptionListener.equals(that.clickOptionListener) : that.clickOptionListener != null) {
      return false;
    }
    if (super.isChecked() != that.isChecked()) {
      return false;
    }
    if (optionType != null ? !optionType.equals(that.optionType) : that.optionType != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field's share. A listener adds only 1 or 0, to
    // match equals. Example: base hash 0 with only the bound listener set gives 31*0+1 = 1, and
    // the next three listener steps turn it into 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (optionModel != null ? optionModel.hashCode() : 0);
    result = 31 * result + (clickOptionListener != null ? clickOptionListener.hashCode() : 0);
    result = 31 * result + (super.isChecked() ? 1 : 0);
    result = 31 * result + (optionType != null ? optionType.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields are printed; the listeners and click callback are left out, and the
    // base model's text follows the closing brace.
    return "OptionHolder_{"
        + "optionModel=" + optionModel
        + ", isChecked=" + super.isChecked()
        + ", optionType=" + optionType
        + "}" + super.toString();
  }
}
