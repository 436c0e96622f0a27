/*
 * Epoxy model for a review-sorting row that holds a click callback and a label text, and lets
 * callers set both, plus ids, layout and visibility, through a chain of setters that each return
 * this same typed model. Each setter writes its field after calling onMutation, and handlePreBind
 * and handlePostBind then check that nothing changed after addTo, so all changes must happen
 * before the model is added to a controller. Optional bound, unbound and visibility listeners are
 * stored here and called around the base class's own handling. equals and hashCode compare the
 * label by value but the callback and listeners only by whether they are set.
 */
package com.b2w.productpage.viewholder.review;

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

public class SortReviewsHolder_ extends SortReviewsHolder implements GeneratedModel<SortReviewsHolder.Holder>, SortReviewsHolderBuilder {
  /**
   * Listener fields start null and go back to null in reset, so every call site below checks for
   * null before calling them.
   */
  private OnModelBoundListener<SortReviewsHolder_, SortReviewsHolder.Holder> onModelBoundListener;

  private OnModelUnboundListener<SortReviewsHolder_, SortReviewsHolder.Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<SortReviewsHolder_, SortReviewsHolder.Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SortReviewsHolder_, SortReviewsHolder.Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, giving the later
    // validateStateHasNotChangedSinceAdded calls a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SortReviewsHolder.Holder object,
      final int position) {
    // Runs before the bind, so a field changed after addTo is reported here with this message
    // instead of showing up as a stale row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SortReviewsHolder.Holder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // The second check comes after the listener on purpose, so a bound listener that mutates the
    // model is caught with its own message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SortReviewsHolder_ onBind(
      OnModelBoundListener<SortReviewsHolder_, SortReviewsHolder.Holder> listener) {
    // onMutation comes before the write so Epoxy can reject the change if the model is already
    // added; the same pattern repeats in every setter below.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SortReviewsHolder.Holder object) {
    // The base class unbinds first, so the listener sees a holder that has already been released
    // by the parent.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SortReviewsHolder_ onUnbind(
      OnModelUnboundListener<SortReviewsHolder_, SortReviewsHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SortReviewsHolder.Holder object) {
    // Unlike unbind, the listener here runs before the base class's handling of the event.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SortReviewsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortReviewsHolder_, SortReviewsHolder.Holder> listener)
       {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SortReviewsHolder.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SortReviewsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SortReviewsHolder_, SortReviewsHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SortReviewsHolder_ sortClick(Function0<Unit> sortClick) {
    onMutation();
    this.sortClick = sortClick;
    return this;
  }

  public Function0<Unit> sortClick() {
    return sortClick;
  }

  @Override
  public SortReviewsHolder_ sortTypeText(String sortTypeText) {
    onMutation();
    this.sortTypeText = sortTypeText;
    return this;
  }

  public String sortTypeText() {
    return sortTypeText;
  }

  @Override
  public SortReviewsHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SortReviewsHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SortReviewsHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SortReviewsHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SortReviewsHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SortReviewsHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SortReviewsHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SortReviewsHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SortReviewsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SortReviewsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SortReviewsHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SortReviewsHolder.Holder createNewHolder() {
    return new SortReviewsHolder.Holder();
  }

  @Override
  public SortReviewsHolder_ reset() {
    // Clears every field this class owns before the parent's reset, so a reused model keeps no
    // callback or label from its last use.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    this.sortClick = null;
    this.sortTypeText = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SortReviewsHolder_)) return false;
    if (!super.equals(o)) return false;
    SortReviewsHolder_ that = (SortReviewsHolder_) o;
    // Only presence is compared, so replacing one non-null lambda with another does not count as a
    // change and does not trigger a rebind on its own.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if ((sortClick == null) != (that.sortClick == null)) return false;
    // The label is the one field compared by value: "Newest" against "Newest" matches, "Newest"
    // against null does not.
    if (sortTypeText != null ? !sortTypeText.equals(that.sortTypeText) : that.sortTypeText != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models share a hash; each listener and the callback add 1 when set
    // and 0 when not, and the label adds its own hashCode or 0 when null.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (sortClick == null ? 0 : 1);
    result = 31 * result + (sortTypeText != null ? sortTypeText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the label is printed here; listeners and the callback are left out and the parent's
    // text is appended.
    return "SortReviewsHolder_{"
        + "sortTypeText=" + sortTypeText
        + "}"
        + super.toString();
  }
}
