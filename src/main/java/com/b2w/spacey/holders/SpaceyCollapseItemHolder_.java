/*
 * Concrete Epoxy model for a collapsible item card, extending SpaceyCollapseItemHolder with
 * chained setters, four optional lifecycle listeners and the equality rules Epoxy diffs on. Each
 * field setter calls onMutation before writing, so Epoxy can reject changes once the model is
 * added. addTo records the model with debug validation, and the pre- and post-bind hooks then
 * check that its hashCode has not drifted since. Listeners run around the parent's own handlers,
 * and reset clears every field this class adds.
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
import com.b2w.spacey.model.SpaceyCollapseItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SpaceyCollapseItemHolder_ extends SpaceyCollapseItemHolder implements GeneratedModel<View>, SpaceyCollapseItemHolderBuilder {
  /**
   * Optional listener invoked after each bind; null means none. For this and the other three
   * listeners, equals and hashCode only look at whether one is set, not at which instance it is.
   */
  private OnModelBoundListener<SpaceyCollapseItemHolder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceyCollapseItemHolder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceyCollapseItemHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceyCollapseItemHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model with debug validation, which records its hash at this point; the later
    // validate calls compare against that value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // When debug validation is on, this fails if hashCode now differs from the value recorded in
    // addTo, so a setter called after adding is reported here with the position being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that mutates the model is
      // reported as changed during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyCollapseItemHolder_ onBind(
      OnModelBoundListener<SpaceyCollapseItemHolder_, View> listener) {
    // onMutation comes first so that Epoxy can reject the change on an already added model before
    // the listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // Parent unbind runs first, then the listener, so the listener sees the view after the
    // parent's unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }

  }

  @Override
  public SpaceyCollapseItemHolder_ onUnbind(
      OnModelUnboundListener<SpaceyCollapseItemHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Listener is notified before the parent handler, the reverse of the unbind order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyCollapseItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyCollapseItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as the state callback: listener first, then the parent with the same four
      // measurements.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceyCollapseItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyCollapseItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceyCollapseItemHolder_ contract(SpaceyComponentsContract contract) {
    onMutation();
    this.contract = contract;
    return this;
  }

  public SpaceyComponentsContract contract() {
    return contract;
  }

  @Override
  public SpaceyCollapseItemHolder_ spaceyCollapseItem(SpaceyCollapseItem spaceyCollapseItem) {
    onMutation();
    this.spaceyCollapseItem = spaceyCollapseItem;
    return this;
  }

  public SpaceyCollapseItem spaceyCollapseItem() {
    return spaceyCollapseItem;
  }

  @Override
  public SpaceyCollapseItemHolder_ onCardClicked(
      Function1<? super SpaceyCollapseItem, Unit> onCardClicked) {
    onMutation();
    this.onCardClicked = onCardClicked;
    return this;
  }

  public Function1<? super SpaceyCollapseItem, Unit> onCardClicked() {
    return onCardClicked;
  }

  @Override
  public SpaceyCollapseItemHolder_ expanded(boolean expanded) {
    onMutation();
    // expanded lives in the parent and is reached only through setExpanded and getExpanded, which
    // equals, hashCode and toString also use.
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  @Override
  public SpaceyCollapseItemHolder_ id(long id) {
    // The id overloads make no explicit onMutation call here and simply delegate to the parent,
    // returning this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public SpaceyCollapseItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyCollapseItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceyCollapseItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyCollapseItemHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyCollapseItemHolder_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public SpaceyCollapseItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyCollapseItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceyCollapseItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyCollapseItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyCollapseItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceyCollapseItemHolder_ reset() {
    // Listeners are cleared directly without onMutation, and expanded is forced to false, before
    // the parent's reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.contract = null;
    this.spaceyCollapseItem = null;
    this.onCardClicked = null;
    super.setExpanded(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceyCollapseItemHolder_)) return false;
    if (!super.equals(o)) return false;
    SpaceyCollapseItemHolder_ that = (SpaceyCollapseItemHolder_) o;
    // Listeners and contract are compared only by presence, so swapping one non-null instance for
    // another does not count as a change in Epoxy's diff.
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
    if ((contract == null) != (that.contract == null)) {
      return false;
    }
    // spaceyCollapseItem and onCardClicked use their own equals; a new function object that does
    // not override equals makes two otherwise equal models differ.
    if (spaceyCollapseItem != null ? !spaceyCollapseItem.equals(that.spaceyCollapseItem) : that.spaceyCollapseItem != null) {
      return false;
    }
    if (onCardClicked != null ? !onCardClicked.equals(that.onCardClicked) : that.onCardClicked != null) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term mirrors a check in equals so equal models hash alike: presence flags add 1 or 0,
    // and the item and callback add their hashCode. Two models differing only in expanded end
    // exactly one apart, since the last step is 31 times the same value plus 1 versus 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (contract == null ? 0 : 1);
    result = 31 * result + (spaceyCollapseItem != null ? spaceyCollapseItem.hashCode() : 0);
    result = 31 * result + (onCardClicked != null ? onCardClicked.hashCode() : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only contract, item and expanded, then appends the parent's text; the listeners and
    // onCardClicked are left out.
    return "SpaceyCollapseItemHolder_{" +
        "contract=" + contract +
        ", spaceyCollapseItem=" + spaceyCollapseItem +
        ", expanded=" + getExpanded() +
        "}" + super.toString();
  }
}
