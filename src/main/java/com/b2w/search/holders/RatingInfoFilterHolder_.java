/*
 * Implements the rating-filter model's builder and Epoxy lifecycle hooks on top of
 * RatingInfoFilterHolder. Setters call onMutation before they write, and addTo records the model's
 * hash. The pre-bind and post-bind hooks check that the hash is unchanged, so configuration must
 * be complete before the model is added. Bind, unbind and visibility events go to four optional
 * listeners, and the clear-all-filters action lives in a base-class field. reset nulls all five,
 * and equals and hashCode look only at whether each one is set.
 */
package com.b2w.search.holders;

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

public class RatingInfoFilterHolder_ extends RatingInfoFilterHolder implements GeneratedModel<RatingInfoFilterHolder.Holder>, RatingInfoFilterHolderBuilder {
  /**
   * Optional; stays null unless onBind is called, and the post-bind hook skips it when null.
   */
  private OnModelBoundListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Base registration first, then the debug step stores this model's hashCode for the bind-time
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RatingInfoFilterHolder.Holder object, final int position) {
    // Runs before binding; a mismatch with the hash stored by addTo means a setter ran after the
    // add, and Epoxy reports this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RatingInfoFilterHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after the base bind, so the validation that follows also catches changes
      // the listener made to the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RatingInfoFilterHolder_ onBind(
      OnModelBoundListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the field is replaced so Epoxy can refuse the change once the model
    // belongs to a built list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(RatingInfoFilterHolder.Holder object) {
    // The base unbind completes before the listener is told, so the listener runs after the
    // model's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RatingInfoFilterHolder_ onUnbind(
      OnModelUnboundListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RatingInfoFilterHolder.Holder object) {
    // The listener is notified before the base handler, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RatingInfoFilterHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetHeightPx, int offsetWidthPx, RatingInfoFilterHolder.Holder object) {
    // Percentages and pixel offsets reach the listener unchanged, and then the base handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, object);
  }

  @Override
  public RatingInfoFilterHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public RatingInfoFilterHolder_ onClearAllFiltersClickListener(
      Function0<Unit> onClearAllFiltersClickListener) {
    onMutation();
    // Writes the base-class field directly rather than through a setter; because onMutation runs
    // first, a change made after addTo is still caught.
    this.onClearAllFiltersClickListener = onClearAllFiltersClickListener;
    return this;
  }

  public Function0<Unit> onClearAllFiltersClickListener() {
    // Returns the stored action, which is null if none was set or after reset.
    return onClearAllFiltersClickListener;
  }

  @Override
  public RatingInfoFilterHolder_ id(long id) {
    // The id overloads delegate and narrow the return type to RatingInfoFilterHolder_ so chaining
    // keeps this subtype.
    super.id(id);
    return this;
  }

  @Override
  public RatingInfoFilterHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RatingInfoFilterHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RatingInfoFilterHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RatingInfoFilterHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RatingInfoFilterHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RatingInfoFilterHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RatingInfoFilterHolder_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RatingInfoFilterHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public RatingInfoFilterHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RatingInfoFilterHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RatingInfoFilterHolder.Holder createNewHolder() {
    // Epoxy calls this for each new view holder, so each bound view gets its own Holder.
    return new RatingInfoFilterHolder.Holder();
  }

  @Override
  public RatingInfoFilterHolder_ reset() {
    // Clears the four listeners and the click action before the base reset, so a reused model
    // keeps none of them.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onClearAllFiltersClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RatingInfoFilterHolder_)) {
      return false;
    }
    // This class's fields are compared only after the base model's state matches.
    if (!super.equals(o)) {
      return false;
    }
    RatingInfoFilterHolder_ that = (RatingInfoFilterHolder_) o;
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
    // Only null-ness of the action counts, so two models differ here only when one has an action
    // and the other has none.
    if ((onClearAllFiltersClickListener == null) != (that.onClearAllFiltersClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals with five 0-or-1 flags; with none of them set, the result is 31^5 times the
    // base hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClearAllFiltersClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because none of this class's fields are printed; the base string
    // follows.
    return "RatingInfoFilterHolder_{"
        + "}"
        + super.toString();
  }
}
