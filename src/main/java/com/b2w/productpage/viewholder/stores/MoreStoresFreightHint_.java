/*
 * Concrete Epoxy list model for the freight hint: it extends MoreStoresFreightHint, implements the
 * GeneratedModel hooks and the MoreStoresFreightHintBuilder chain, and holds four optional
 * lifecycle listeners. Every property setter calls onMutation before writing through the
 * superclass setter, and a matching no-argument overload reads the value back through the
 * superclass getter. Epoxy calls handlePreBind, handlePostBind, unbind and the visibility methods
 * around binding, and those invoke the stored listeners. equals and hashCode cover every property
 * plus whether each listener is set, which is what Epoxy's diffing and its unchanged-since-added
 * checks compare.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! */
public class MoreStoresFreightHint_ extends MoreStoresFreightHint implements GeneratedModel<MoreStoresFreightHint.Holder>, MoreStoresFreightHintBuilder {
  /**
   * Optional callbacks, each null until set through its builder method and cleared by reset;
   * equals and hashCode look only at whether each one is null, not at which instance it holds.
   */
  private OnModelBoundListener<MoreStoresFreightHint_, MoreStoresFreightHint.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MoreStoresFreightHint_, MoreStoresFreightHint.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MoreStoresFreightHint_, MoreStoresFreightHint.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MoreStoresFreightHint_, MoreStoresFreightHint.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MoreStoresFreightHint_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass add runs first; addWithDebugValidation then registers the model with the
    // controller and captures its state for the bind-time checks below.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, MoreStoresFreightHint.Holder dataBinding, final int position) {
    // Runs before binding: if any property changed after addTo, the state no longer matches what
    // was captured and Epoxy reports this message. The holder and position are otherwise unused.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final MoreStoresFreightHint.Holder object, int position) {
    // The bound listener runs after the view is bound. The check that follows catches bind code or
    // a listener that changed the model, and reports it with the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MoreStoresFreightHint_ onBind(
      OnModelBoundListener<MoreStoresFreightHint_, MoreStoresFreightHint.Holder> listener) {
    // onMutation comes before the assignment, so a model already added to a controller is flagged
    // before its state changes; every property setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MoreStoresFreightHint.Holder object) {
    // The superclass unbind runs first, so the listener sees the holder after the model's own
    // unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MoreStoresFreightHint_ onUnbind(
      OnModelUnboundListener<MoreStoresFreightHint_, MoreStoresFreightHint.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MoreStoresFreightHint.Holder object) {
    // The order here is the reverse of unbind: the listener is notified before the superclass
    // handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MoreStoresFreightHint_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoreStoresFreightHint_, MoreStoresFreightHint.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MoreStoresFreightHint.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MoreStoresFreightHint_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoreStoresFreightHint_, MoreStoresFreightHint.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MoreStoresFreightHint_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // Writes go through the superclass setter rather than a field, so any logic in
    // MoreStoresFreightHint's setter still applies.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public MoreStoresFreightHint_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public MoreStoresFreightHint_ startMargin(Integer startMargin) {
    onMutation();
    // Per-side margins accept null, which reset uses as their default. The horizontal and vertical
    // margins are ints, and reset sets them to 0.
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public MoreStoresFreightHint_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public MoreStoresFreightHint_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public MoreStoresFreightHint_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public MoreStoresFreightHint_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public MoreStoresFreightHint_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public MoreStoresFreightHint_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public MoreStoresFreightHint_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public MoreStoresFreightHint_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate and return this, so a chain keeps
    // the MoreStoresFreightHint_ type; unlike the property setters, they do not call onMutation
    // here.
    super.id(id);
    return this;
  }

  @Override
  public MoreStoresFreightHint_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MoreStoresFreightHint_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MoreStoresFreightHint_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MoreStoresFreightHint_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MoreStoresFreightHint_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MoreStoresFreightHint_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MoreStoresFreightHint_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MoreStoresFreightHint_ show() {
    super.show();
    return this;
  }

  @Override
  public MoreStoresFreightHint_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoreStoresFreightHint_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MoreStoresFreightHint.Holder createNewHolder() {
    // Supplies a fresh Holder whenever Epoxy needs a new view holder for this model.
    return new MoreStoresFreightHint.Holder();
  }

  @Override
  public MoreStoresFreightHint_ reset() {
    // Restores every field before the superclass reset: listeners and nullable properties to null,
    // the int margins to 0 and the flags to false. A reused instance therefore carries nothing
    // over from its earlier configuration.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHorizontalMargin(0);
    super.setVerticalMargin(0);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setOverrideHorizontalMargin(false);
    super.setBackgroundColor(null);
    super.setBackgroundColorId(null);
    super.setUseColorResourceId(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance short-circuits to true. Otherwise the other object must be a
    // MoreStoresFreightHint_ and pass the superclass comparison before any field is compared.
    if (o == this) return true;
    if (!(o instanceof MoreStoresFreightHint_)) return false;
    if (!super.equals(o)) return false;
    MoreStoresFreightHint_ that = (MoreStoresFreightHint_) o;
    // Listeners match when both are null or both are set, so replacing one lambda with another
    // never makes two models unequal.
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
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Nullable Integer properties are equal when both are null or when equals holds. For example,
    // two separately boxed values of 1000 compare equal here even though == between them can be
    // false.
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
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) {
      return false;
    }
    if (getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in fields in the same order as equals, using the 31 multiplier; each listener adds 1
    // when set and 0 otherwise. Example: with super.hashCode() at 7 and only the bound listener
    // set, the four listener steps give 218, 6758, 209498 and 6494438 before the margins are
    // added. Overflow wraps around silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the ten properties but not the listeners, then appends the superclass string.
    return "MoreStoresFreightHint_{" +
        "horizontalMargin=" + getHorizontalMargin() +
        ", verticalMargin=" + getVerticalMargin() +
        ", startMargin=" + getStartMargin() +
        ", endMargin=" + getEndMargin() +
        ", topMargin=" + getTopMargin() +
        ", bottomMargin=" + getBottomMargin() +
        ", overrideHorizontalMargin=" + getOverrideHorizontalMargin() +
        ", backgroundColor=" + getBackgroundColor() +
        ", backgroundColorId=" + getBackgroundColorId() +
        ", useColorResourceId=" + getUseColorResourceId() +
        "}" + super.toString();
  }
}
