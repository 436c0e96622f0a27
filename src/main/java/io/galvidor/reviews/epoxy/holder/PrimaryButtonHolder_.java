/*
 * Models a list item for a primary button by adding Epoxy model plumbing on top of
 * PrimaryButtonHolder. It provides chainable setters for the button, margin and color properties,
 * optional bound, unbound and visibility listeners, and value-based equals and hashCode. Each
 * setter calls onMutation before it writes through the parent's setter, so Epoxy can notice edits
 * to a model already given to a controller. addTo starts debug validation, and the pre-bind and
 * post-bind hooks check the model against it, so hashCode has to cover every property. reset
 * returns every property to its default so the same instance can be filled again.
 */
package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import io.galvidor.reviews.epoxy.controller.PrimaryButtonHolderController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! */
@SuppressWarnings({"unchecked", "deprecation"})
public class PrimaryButtonHolder_ extends PrimaryButtonHolder implements GeneratedModel<ViewBindingHolder>, PrimaryButtonHolderBuilder {
  // The listeners are optional and are called only when non-null. equals and hashCode check only
  // whether each listener is set, not which instance it is.
  private OnModelBoundListener<PrimaryButtonHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PrimaryButtonHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PrimaryButtonHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PrimaryButtonHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // The model registers with the controller before debug validation starts, so the state recorded
  // for later checks is the state at the moment of adding.
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  // This runs before the bind. If any property changed after addTo, validation reports this
  // message together with the adapter position.
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewBindingHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // The bound listener fires first and validation runs after it, so a change made by the listener
  // or by the bind itself is caught by this second check.
  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Replacing a listener counts as a mutation, the same as changing a property, because listener
  // presence is part of equals and hashCode.
  @Override
  public PrimaryButtonHolder_ onBind(
      OnModelBoundListener<PrimaryButtonHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  // The parent's unbind logic runs first, and the unbound listener is notified afterwards with the
  // same holder.
  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public PrimaryButtonHolder_ onUnbind(
      OnModelUnboundListener<PrimaryButtonHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  // The listener is notified before the parent handles the change, and visibilityState is passed
  // on unchanged.
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PrimaryButtonHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrimaryButtonHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  // The order is the same as for the state listener: the listener receives the four visibility
  // measurements first, then the parent handles them.
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public PrimaryButtonHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PrimaryButtonHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  // Every property setter follows this pattern: onMutation, then the parent setter, then return
  // this for chaining. The matching no-argument getter reads the parent value and skips
  // onMutation.
  @Override
  public PrimaryButtonHolder_ text(int text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public int text() {
    return super.getText();
  }

  @Override
  public PrimaryButtonHolder_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  @Override
  public PrimaryButtonHolder_ controller(
      PrimaryButtonHolderController controller) {
    onMutation();
    super.setController(controller);
    return this;
  }

  public PrimaryButtonHolderController controller() {
    return super.getController();
  }

  // onClick is written straight to the inherited field rather than through a parent setter, but
  // onMutation still runs first.
  @Override
  public PrimaryButtonHolder_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function0<Unit> onClick() {
    return onClick;
  }

  @Override
  public PrimaryButtonHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public PrimaryButtonHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  // The four single-side margins are boxed, so null is allowed and is what reset restores.
  // horizontalMargin and verticalMargin are ints and reset to 0.
  @Override
  public PrimaryButtonHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public PrimaryButtonHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public PrimaryButtonHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public PrimaryButtonHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public PrimaryButtonHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public PrimaryButtonHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  // Both the color value and the color resource id are stored, along with the useColorResourceId
  // flag. This class keeps all three and does not choose between them.
  @Override
  public PrimaryButtonHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public PrimaryButtonHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  // The id overloads only delegate and narrow the return type, so a chain can go on to the button
  // setters. Unlike the property setters, none of them calls onMutation here.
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
  public PrimaryButtonHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PrimaryButtonHolder_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public PrimaryButtonHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  // layout, spanSizeOverride, show and hide also delegate unchanged and return this only for
  // chaining.
  @Override
  public PrimaryButtonHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PrimaryButtonHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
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

  // Clears the four listeners and sets every property to 0, false or null before the parent reset.
  // Any new property must be cleared here too, or its value would carry over when the instance is
  // reused.
  @Override
  public PrimaryButtonHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(0);
    super.setEnabled(false);
    super.setController(null);
    onClick = null;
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

  // Two models are equal only if the parent's equality holds and every property matches. Two
  // models with different non-null bound listeners still count as equal, because only listener
  // presence is compared.
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PrimaryButtonHolder_)) return false;
    if (!super.equals(o)) return false;
    PrimaryButtonHolder_ that = (PrimaryButtonHolder_) o;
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
    if (getText() != that.getText()) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    // Controller, onClick and the boxed values are compared with equals, and null matches only
    // null.
    if (getController() != null ? !getController().equals(that.getController()) : that.getController() != null) {
      return false;
    }
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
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

  // Combines the same properties in the same order as equals, multiplying by 31 at each step, so
  // equal models always get equal hashes. Worked example: text is followed by 13 more steps, so
  // changing text from 5 to 6 moves the result by 31 to the 13th power, wrapped by int overflow.
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getText();
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getController() != null ? getController().hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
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

  // Lists the properties but leaves out the listeners and onClick, then appends the parent's
  // string.
  @Override
  public String toString() {
    return "PrimaryButtonHolder_{" +
        "text=" + getText() +
        ", enabled=" + getEnabled() +
        ", controller=" + getController() +
        ", horizontalMargin=" + getHorizontalMargin() +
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
