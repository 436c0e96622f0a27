/*
 * Turns SynopsisHolder into an Epoxy model that a controller can configure with chained setters,
 * then compare and diff. Each property setter calls onMutation before it stores a value, then
 * returns this so calls can be chained. Margin and color values live in the superclass and go
 * through its getters and setters, while synopsis and the button callback are assigned to
 * inherited fields directly. equals and hashCode cover every property, comparing listeners and the
 * callback only by whether they are set. The bind hooks check that the model was not changed after
 * being added to a controller or while it was being bound.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each setter's return type is narrowed to SynopsisHolder_, so a chain started from the builder
 * interface keeps access to this class's getters.
 */
public class SynopsisHolder_ extends SynopsisHolder implements GeneratedModel<ViewBindingHolder>, SynopsisHolderBuilder {
  /**
   * Optional callbacks, where null means none, each set by the matching registration method below
   * and cleared by reset; equals and hashCode see only whether each is null.
   */
  private OnModelBoundListener<SynopsisHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SynopsisHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SynopsisHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SynopsisHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, then the debug validation is set up, so the state the
    // model has at the moment it is added becomes the baseline for later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before binding, so a change made after the model was added is reported before the view
    // shows stale or mixed data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second check on the next statement, so a listener that
    // changes this model during bind is caught there too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * You may clear the listener by passing a null value or by calling {@link #reset()}.
   * </p>
   * <p>
   * <h4>Note: This contributes to the model's hash code by its presence (not by the equality of
   * the listener objects themselves).</h4>
   */
  @Override
  public SynopsisHolder_ onBind(
      OnModelBoundListener<SynopsisHolder_, ViewBindingHolder> listener) {
    // onMutation runs before the field changes, so a model that may no longer be changed is
    // rejected before its state is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass releases the holder first, and only then is the unbound listener told,
    // receiving the same holder object.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }

  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * You may clear the listener by passing a null value or by calling {@link #reset()}.
   * </p>
   * <p>
   * <h4>Note: This contributes to the model's hash code by its presence (not by the equality of
   * the listener objects themselves).</h4>
   */
  @Override
  public SynopsisHolder_ onUnbind(
      OnModelUnboundListener<SynopsisHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener is notified before the superclass handles the new visibility state, the reverse
    // of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   * <p>
   * You may clear the listener by passing a null value or by calling {@link #reset()}.
   * </p>
   * <p>
   * <h4>Note: This contributes to the model's hash code by its presence (not by the equality of
   * the listener objects themselves).</h4>
   */
  @Override
  public SynopsisHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SynopsisHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // Same ordering as the state callback: the listener sees the visible fractions and pixel sizes
    // before the superclass does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when this model's visibility changes.
   * <p>
   * You may clear the listener by passing a null value or by calling {@link #reset()}.
   * </p>
   * <p>
   * <h4>Note: This contributes to the model's hash code by its presence (not by the equality of
   * the listener objects themselves).</h4>
   */
  @Override
  public SynopsisHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SynopsisHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SynopsisHolder_ synopsisButtonListener(Function0<Unit> synopsisButtonListener) {
    // The callback goes straight into the inherited field; because equals compares it only by
    // presence, replacing one non-null lambda with another leaves two models equal, so a diff
    // treats them as unchanged.
    onMutation();
    this.synopsisButtonListener = synopsisButtonListener;
    return this;
  }

  /**
   * Returns the stored callback unchanged, which may be null if none was set or after reset.
   */
  public Function0<Unit> synopsisButtonListener() {
    return synopsisButtonListener;
  }

  @Override
  public SynopsisHolder_ synopsis(String synopsis) {
    // Unlike the callback, synopsis counts by value in equals and hashCode, so new text makes the
    // model differ from its previous version.
    onMutation();
    this.synopsis = synopsis;
    return this;
  }

  public String synopsis() {
    return synopsis;
  }

  @Override
  public SynopsisHolder_ horizontalMargin(int horizontalMargin) {
    // horizontalMargin and verticalMargin are primitive ints that reset returns to 0, while the
    // start, end, top and bottom margins are nullable Integers that reset returns to null.
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SynopsisHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SynopsisHolder_ startMargin(Integer startMargin) {
    // A null start margin is not the same as 0: equals treats null and 0 as different values, so
    // switching between them counts as a change.
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SynopsisHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SynopsisHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SynopsisHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SynopsisHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    // Stored through the superclass setter; reset sets it back to false, and it takes part in
    // equals and hashCode.
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SynopsisHolder_ backgroundColor(Integer backgroundColor) {
    // backgroundColor and backgroundColorId are nullable and stored separately; useColorResourceId
    // is a separate boolean flag, and all three are compared in equals.
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SynopsisHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SynopsisHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SynopsisHolder_ id(long id) {
    // The id overloads call no onMutation of their own; they delegate to the superclass and only
    // narrow the return type so chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public SynopsisHolder_ id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public SynopsisHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SynopsisHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SynopsisHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SynopsisHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SynopsisHolder_ layout(int layoutRes) {
    // Delegates the layout resource to the superclass and returns this typed as SynopsisHolder_.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SynopsisHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SynopsisHolder_ show() {
    // show, show(boolean) and hide all delegate to the superclass and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public SynopsisHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SynopsisHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SynopsisHolder_ reset() {
    // Clears every field this class adds back to its default (null for listeners, text and Integer
    // margins and colors, 0 for int margins, false for flags) without calling onMutation, then
    // hands off to the superclass reset last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.synopsisButtonListener = null;
    this.synopsis = null;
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
    // The superclass comparison runs before any field of this class is read; instanceof also
    // accepts subclasses.
    if (o == this) return true;
    if (!(o instanceof SynopsisHolder_)) return false;
    if (!super.equals(o)) return false;
    SynopsisHolder_ that = (SynopsisHolder_) o;
    // Only presence is compared for listeners: two models each holding a different non-null bound
    // listener pass this check.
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
    if ((synopsisButtonListener == null) != (that.synopsisButtonListener == null)) {
      return false;
    }
    // Null-safe value comparison: two null texts are equal, null against "" is not.
    if (synopsis != null ? !synopsis.equals(that.synopsis) : that.synopsis != null) {
      return false;
    }
    // Primitive ints and booleans are compared with != directly.
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Boxed Integers are compared with equals because != on two Integer objects compares
    // references, which can differ for equal values outside the small cached range.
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
    // Each step multiplies the running value by 31 and adds one property's term; with super hash h
    // and only the bound listener set, the first two steps give 31h+1, then 961h+31. Overflow
    // simply wraps, which is harmless for a hash.
    int result = super.hashCode();
    // Listeners and the callback add 1 if set and 0 if not, matching equals, so equal models
    // always get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (synopsisButtonListener != null ? 1 : 0);
    result = 31 * result + (synopsis != null ? synopsis.hashCode() : 0);
    // The int margin is added as it stands, so a horizontal margin of 16 turns a running value r
    // into 31r+16.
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
    // The four listeners and the button callback are left out; the superclass string is appended
    // after the closing brace.
    return "SynopsisHolder_{"
        + "synopsis=" + synopsis
        + ", horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", overrideHorizontalMargin=" + getOverrideHorizontalMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorId=" + getBackgroundColorId()
        + ", useColorResourceId=" + getUseColorResourceId()
        + "}"
        + super.toString();
  }
}
