/*
 * Wraps the order-summary row model with Epoxy's listener hooks, chained setters and change
 * checks. A caller sets summary, expanded, the click callback, id and any listeners, then adds the
 * model to an EpoxyController. Each listener setter and the summary, expanded and callback setters
 * call onMutation before storing their value. Once the model is added, its state is checked again
 * before and after each bind. equals and hashCode cover summary and expanded, but only whether the
 * callback and each listener are set, and those are the values Epoxy's diffing and change checks
 * compare.
 */
package com.b2w.checkout.ui.completedorder.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.Summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CompletedOrderSummaryHolder_ extends CompletedOrderSummaryHolder
    implements GeneratedModel<CompletedOrderSummaryHolder.Holder>, CompletedOrderSummaryHolderBuilder {
  /**
   * The four listener slots start null, and each callback below skips its listener when the slot
   * is null; reset clears all four.
   */
  private OnModelBoundListener<CompletedOrderSummaryHolder_, CompletedOrderSummaryHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompletedOrderSummaryHolder_, CompletedOrderSummaryHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompletedOrderSummaryHolder_, CompletedOrderSummaryHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompletedOrderSummaryHolder_, CompletedOrderSummaryHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo hands the model to the controller; addWithDebugValidation then records the
    // current state that the bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, CompletedOrderSummaryHolder.Holder holder,
      final int position) {
    // Runs before binding: a change to summary, expanded, the callback's presence or a listener
    // after addTo leaves the state different from what was recorded, and Epoxy reports this
    // message with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CompletedOrderSummaryHolder.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener receives this model, the filled holder and the adapter position, and is
      // called only when one was registered.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The check runs after the listener, so a listener that changes summary or expanded during the
    // bind is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * Clear the listener by passing null or by calling reset()
   */
  @Override
  public CompletedOrderSummaryHolder_ onBind(
      OnModelBoundListener<CompletedOrderSummaryHolder_, CompletedOrderSummaryHolder.Holder> listener) {
    // onMutation runs before the assignment so that Epoxy can reject a change to a model that is
    // already added to a controller.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CompletedOrderSummaryHolder.Holder holder) {
    // The superclass unbind runs first, so the listener sees the holder after the row's own
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * Clear the listener by passing null or by calling reset()
   */
  @Override
  public CompletedOrderSummaryHolder_ onUnbind(
      OnModelUnboundListener<CompletedOrderSummaryHolder_, CompletedOrderSummaryHolder.Holder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CompletedOrderSummaryHolder.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told about the new state before the superclass handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Register a listener that will be called when this model visibility state has changed.
   * Clear the listener by passing null or by calling reset()
   */
  @Override
  public CompletedOrderSummaryHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompletedOrderSummaryHolder_, CompletedOrderSummaryHolder.Holder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, CompletedOrderSummaryHolder.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the raw visibility figures through unchanged, with height before width, then lets
      // the superclass react.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Register a listener that will be called when this model visibility has changed.
   * Clear the listener by passing null or by calling reset()
   */
  @Override
  public CompletedOrderSummaryHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompletedOrderSummaryHolder_, CompletedOrderSummaryHolder.Holder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ summary(Summary summary) {
    onMutation();
    // Summary is written straight into the field, while expanded goes through the superclass
    // setter; both setters call onMutation first.
    this.summary = summary;
    return this;
  }

  public Summary summary() {
    return this.summary;
  }

  @Override
  public CompletedOrderSummaryHolder_ expanded(boolean expanded) {
    onMutation();
    // A true here changes both equals and hashCode, so toggling between true and false makes the
    // model differ and the row is bound again.
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    // Reading expanded calls no onMutation, so it is allowed at any time.
    return super.getExpanded();
  }

  @Override
  public CompletedOrderSummaryHolder_ expandedOrHideOrderSummaryClick(
      Function1<? super Boolean, Unit> expandedOrHideOrderSummaryClick) {
    onMutation();
    // Only whether a callback is set takes part in equals and hashCode, so replacing one non-null
    // callback with another leaves the model equal to before.
    this.expandedOrHideOrderSummaryClick = expandedOrHideOrderSummaryClick;
    return this;
  }

  public Function1<? super Boolean, Unit> expandedOrHideOrderSummaryClick() {
    return this.expandedOrHideOrderSummaryClick;
  }

  @Override
  public CompletedOrderSummaryHolder_ id(long id) {
    // This and the other id, layout, spanSizeOverride, show and hide overloads only forward to
    // EpoxyModel and narrow the return type, so chained calls keep this class's setters; this
    // class calls no onMutation in them.
    super.id(id);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ id(Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ id(long arg1, long arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ id(CharSequence arg1, CharSequence... arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ id(CharSequence arg1, long arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CompletedOrderSummaryHolder.Holder createNewHolder() {
    // Returns a new, empty Holder each time the row needs one.
    return new CompletedOrderSummaryHolder.Holder();
  }

  @Override
  public CompletedOrderSummaryHolder_ reset() {
    // Clears listeners, summary and callback to null and sets expanded back to false before
    // super.reset, so no state this class adds stays set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    summary = null;
    super.setExpanded(false);
    expandedOrHideOrderSummaryClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompletedOrderSummaryHolder_)) return false;
    // The superclass comparison comes first, so models that differ in what EpoxyModel itself
    // compares are unequal before any field here is read.
    if (!super.equals(o)) return false;
    CompletedOrderSummaryHolder_ that = (CompletedOrderSummaryHolder_) o;
    // Listeners are compared only on whether each one is set, not by identity.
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
    // Null-aware comparison through Summary.equals: two null summaries are equal, and a null
    // against a set one is not.
    if (summary != null ? !summary.equals(that.summary) : that.summary != null) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    // The callback, like the listeners, counts only as present or absent.
    if ((expandedOrHideOrderSummaryClick == null) != (that.expandedOrHideOrderSummaryClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode follows the same rules as equals; for example, with a superclass hash of 0, nothing
    // set and expanded true, every step stays 0 until expanded adds 1, and the callback step then
    // gives 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (summary != null ? summary.hashCode() : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (expandedOrHideOrderSummaryClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints summary and expanded followed by the superclass text; the callback and listeners are
    // left out.
    return "CompletedOrderSummaryHolder_{"
        + "summary=" + summary
        + ", expanded=" + getExpanded()
        + "}"
        + super.toString();
  }
}
