/*
 * Describes one collapse block in an Epoxy list: a SpaceyCollapse, a SpaceyComponentsContract, an
 * int item spacing and an int horizontal margin, plus four optional lifecycle listeners. Each
 * setter calls onMutation before storing. addTo records the model for debug validation, and the
 * pre-bind and post-bind hooks check that its state has not changed since. Bind, unbind and
 * visibility events reach both the base class and the matching listener when one is set. The
 * contract and the listeners affect equals and hashCode only by being null or not, while the
 * collapse, the spacing and the margin are compared by value.
 */
package com.b2w.spacey.holders;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.contract.SpaceyComponentsContract;
import com.b2w.spacey.model.SpaceyCollapse;

/**
 * The bound object is a plain View, so every listener receives the view itself rather than a
 * separate holder.
 */
public class SpaceyCollapseHolder_ extends SpaceyCollapseHolder implements GeneratedModel<View>, SpaceyCollapseHolderBuilder {
  /**
   * Each listener field stays null until its setter runs and reset clears it again; hooks skip a
   * null listener.
   */
  private OnModelBoundListener<SpaceyCollapseHolder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceyCollapseHolder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceyCollapseHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceyCollapseHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add comes first, then addWithDebugValidation records the state that the bind hooks
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "RedundantCast"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Checks that no setter changed the model between addTo and this bind, passing the position
    // for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs the bound listener before the final check, so a listener that changes the collapse,
      // the spacing or the margin, or sets or clears the contract or a listener, makes that check
      // fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(SpaceyCollapseHolder_.this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyCollapseHolder_ onBind(
      OnModelBoundListener<SpaceyCollapseHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(View object) {
    // The base unbind completes before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(SpaceyCollapseHolder_.this, object);
    }
  }

  @Override
  public SpaceyCollapseHolder_ onUnbind(
      OnModelUnboundListener<SpaceyCollapseHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the event first, then the base class; onVisibilityChanged below uses the
      // same order and passes the percentages and pixel sizes through unchanged.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(SpaceyCollapseHolder_.this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyCollapseHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyCollapseHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(SpaceyCollapseHolder_.this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceyCollapseHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyCollapseHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Set the value for `contract` in your model class
   */
  @Override
  public SpaceyCollapseHolder_ contract(SpaceyComponentsContract contract) {
    // onMutation comes before the assignment, so a change to a model already in a controller can
    // be flagged first.
    onMutation();
    this.contract = contract;
    return this;
  }

  /**
   * Reads without calling onMutation, because reading leaves the model unchanged.
   */
  public SpaceyComponentsContract contract() {
    return this.contract;
  }

  /**
   * Set the value for `spaceyCollapse` in your model class
   */
  @Override
  public SpaceyCollapseHolder_ spaceyCollapse(SpaceyCollapse spaceyCollapse) {
    onMutation();
    this.spaceyCollapse = spaceyCollapse;
    return this;
  }

  public SpaceyCollapse spaceyCollapse() {
    return this.spaceyCollapse;
  }

  /**
   * Set the value for `itemSpacing` in your model class
   */
  @Override
  public SpaceyCollapseHolder_ itemSpacing(int itemSpacing) {
    onMutation();
    // Spacing lives in the base class and is reached only through its setter; equals, hashCode and
    // toString all read it back through getItemSpacing, so they see the same value.
    super.setItemSpacing(itemSpacing);
    return this;
  }

  public int itemSpacing() {
    return super.getItemSpacing();
  }

  /**
   * Set the value for `horizontalMargin` in your model class
   */
  @Override
  public SpaceyCollapseHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // Margin follows the same path as spacing, through the base setter and getHorizontalMargin.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyCollapseHolder_ id(long id) {
    // Every id overload, like layout, spanSizeOverride, show and hide, calls the base version and
    // returns this typed as SpaceyCollapseHolder_ for chaining.
    super.id(id);
    return this;
  }

  @Override
  public SpaceyCollapseHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyCollapseHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceyCollapseHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyCollapseHolder_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SpaceyCollapseHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceyCollapseHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyCollapseHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceyCollapseHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyCollapseHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyCollapseHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceyCollapseHolder_ reset() {
    // Object fields go back to null and spacing and margin to 0 before super.reset, so a reset
    // model compares like one with nothing set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.contract = null;
    this.spaceyCollapse = null;
    super.setItemSpacing(0);
    super.setHorizontalMargin(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null, so the cast below is always valid.
    if (!(o instanceof SpaceyCollapseHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpaceyCollapseHolder_ that = (SpaceyCollapseHolder_) o;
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
    // The contract counts only as present or absent; two models holding different contract objects
    // still compare equal.
    if ((contract == null) != (that.contract == null)) {
      return false;
    }
    // The collapse is compared by value, and two null collapses match.
    if (spaceyCollapse != null ? !spaceyCollapse.equals(that.spaceyCollapse) : that.spaceyCollapse != null) {
      return false;
    }
    // Spacing and margin are plain int comparisons, so 8 against 16 makes the models differ and
    // can trigger a rebind.
    if (getItemSpacing() != that.getItemSpacing()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: listeners and the contract add 1 when set and 0 when null, so swapping one
    // for another keeps the hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (contract != null ? 1 : 0);
    result = 31 * result + (spaceyCollapse != null ? spaceyCollapse.hashCode() : 0);
    // With r the result before this line, itemSpacing 8 and horizontalMargin 16 give (31r + 8) *
    // 31 + 16 = 961r + 264, and Java int overflow simply wraps.
    result = 31 * result + getItemSpacing();
    result = 31 * result + getHorizontalMargin();
    return result;
  }

  @Override
  public String toString() {
    // Prints the contract through its own toString, plus the collapse, spacing and margin;
    // listeners are left out, and the base class text follows.
    return "SpaceyCollapseHolder_{"
        + "contract=" + contract
        + ", spaceyCollapse=" + spaceyCollapse
        + ", itemSpacing=" + getItemSpacing()
        + ", horizontalMargin=" + getHorizontalMargin()
        + "}"
        + super.toString();
  }
}
