/*
 * Describes an expandable order-summary row for an Epoxy list. It holds an expanded flag kept
 * through the base class's setExpanded and getExpanded, a Boolean click callback, a
 * SummaryPreview, a Summary and four optional lifecycle listeners. A controller fills it with
 * chained setters and registers it with addTo. Before and after each bind, the model checks that
 * its state still matches what was recorded at add time. equals and hashCode compare data by value
 * and callbacks only by presence, and reset puts every field back to its empty value.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.b2w.uicomponents.summarypreview.model.SummaryPreview;
import io.galvidor.checkout.checkout.shared.domain.model.Summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated model for {@link CompletedOrderSummaryHolder}. Setters return this type so calls chain, and each one
 * first calls onMutation(), so a model cannot change once it has been added to a controller.
 */
public class CompletedOrderSummaryHolder_ extends CompletedOrderSummaryHolder implements GeneratedModel<View>, CompletedOrderSummaryHolderBuilder {
  /**
   * These listeners stay null unless their setters are called, and a null listener is skipped when
   * its event fires.
   */
  private OnModelBoundListener<CompletedOrderSummaryHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CompletedOrderSummaryHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CompletedOrderSummaryHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CompletedOrderSummaryHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CompletedOrderSummaryHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo and records the state that the bind checks later compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // A change made through any setter after addTo alters the hash, so this check fails before the
    // view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model
    // during bind is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CompletedOrderSummaryHolder_ onBind(OnModelBoundListener<CompletedOrderSummaryHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The base unbind finishes before the unbound listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CompletedOrderSummaryHolder_ onUnbind(OnModelUnboundListener<CompletedOrderSummaryHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // The listener hears about the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CompletedOrderSummaryHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompletedOrderSummaryHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CompletedOrderSummaryHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompletedOrderSummaryHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ expanded(boolean expanded) {
    // onMutation comes first, then the flag is stored through the base setter. Because expanded
    // feeds hashCode, flipping it after addTo trips the bind check.
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    // Reads through getExpanded, the same accessor that equals, hashCode and toString use.
    return super.getExpanded();
  }

  @Override
  public CompletedOrderSummaryHolder_ expandedOrHideOrderSummaryClick(Function1<? super Boolean, Unit> expandedOrHideOrderSummaryClick) {
    // Replacing one non-null callback with another leaves equals and hashCode unchanged, but
    // switching between null and set changes both.
    onMutation();
    this.expandedOrHideOrderSummaryClick = expandedOrHideOrderSummaryClick;
    return this;
  }

  public Function1<? super Boolean, Unit> expandedOrHideOrderSummaryClick() {
    return expandedOrHideOrderSummaryClick;
  }

  @Override
  public CompletedOrderSummaryHolder_ summaryPreview(SummaryPreview summaryPreview) {
    // A null preview is allowed. equals treats two null previews as equal, and hashCode counts
    // null as 0.
    onMutation();
    this.summaryPreview = summaryPreview;
    return this;
  }

  public SummaryPreview summaryPreview() {
    return summaryPreview;
  }

  @Override
  public CompletedOrderSummaryHolder_ summary(Summary summary) {
    // A null summary is handled like a null preview: equal to another null and hashed as 0.
    onMutation();
    this.summary = summary;
    return this;
  }

  public Summary summary() {
    return summary;
  }

  @Override
  public CompletedOrderSummaryHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CompletedOrderSummaryHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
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
  public CompletedOrderSummaryHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // expanded goes back to false, its primitive default, while the callback, preview and summary
    // become null. The base reset runs after these.
    super.setExpanded(false);
    this.expandedOrHideOrderSummaryClick = null;
    this.summaryPreview = null;
    this.summary = null;
    super.reset();
    return this;
  }

  // Callbacks and listeners count only by whether they are set, so a new lambda on each
  // rebuild does not make the model look changed.
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompletedOrderSummaryHolder_)) return false;
    // The base model's equals runs first and can reject before any field here is compared.
    if (!super.equals(o)) return false;
    CompletedOrderSummaryHolder_ that = (CompletedOrderSummaryHolder_) o;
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
    // A row that differs only in its expanded state is unequal, so toggling it counts as a change.
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    if ((expandedOrHideOrderSummaryClick == null) != (that.expandedOrHideOrderSummaryClick == null)) {
      return false;
    }
    // Null-safe comparisons: two nulls match, and a null against a set value does not.
    if (summaryPreview != null ? !summaryPreview.equals(that.summaryPreview) : that.summaryPreview != null) {
      return false;
    }
    if (summary != null ? !summary.equals(that.summary) : that.summary != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Eight steps of 31 times the running value plus a part. Expanded is followed by three more
    // steps, so with everything else equal, true and false differ by 31^3 = 29791. Int overflow
    // wraps, which a hash tolerates.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (expandedOrHideOrderSummaryClick != null ? 1 : 0);
    result = 31 * result + (summaryPreview != null ? summaryPreview.hashCode() : 0);
    result = 31 * result + (summary != null ? summary.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the expanded flag, preview and summary, then the base model's text. The callback and
    // listeners are left out.
    return "CompletedOrderSummaryHolder_{"
        + "expanded=" + getExpanded()
        + ", summaryPreview=" + summaryPreview
        + ", summary=" + summary
        + "}"
        + super.toString();
  }
}
