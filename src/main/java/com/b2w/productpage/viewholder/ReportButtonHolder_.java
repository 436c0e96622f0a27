/*
 * Holds one report-click callback for a report button model and layers optional bind, unbind and
 * visibility listeners over ReportButtonHolder. Every setter calls onMutation() and returns this,
 * so callers chain calls through ReportButtonHolderBuilder before passing the model to addTo. Once
 * added, the model is checked before and after binding with validateStateHasNotChangedSinceAdded,
 * which depends on equals and hashCode. Because reportClick and the listeners are compared only by
 * whether they are set, this class compares no property by value, and two instances differ only in
 * what the parent compares or in which callbacks are null.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ReportButtonHolder_ extends com.b2w.productpage.viewholder.ReportButtonHolder implements GeneratedModel<ReportButtonHolder.Holder>, ReportButtonHolderBuilder {
  /**
   * Listener invoked after each bind; null when none is registered, and cleared again by reset().
   */
  private OnModelBoundListener<ReportButtonHolder_, ReportButtonHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReportButtonHolder_, ReportButtonHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReportButtonHolder_, ReportButtonHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReportButtonHolder_, ReportButtonHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the parent's addTo so that the state present when the model is added is what
    // later checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReportButtonHolder.Holder holder_, final int position) {
    // Fails through the parent if a callback went from null to set, or back, after addTo, since
    // that changes hashCode; swapping one non-null callback for another passes.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReportButtonHolder.Holder object, int position) {
    // The listener runs before the check, so changes it makes during bind are caught with the
    // "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReportButtonHolder_ onBind(OnModelBoundListener<ReportButtonHolder_, ReportButtonHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReportButtonHolder.Holder holder) {
    // The parent's unbind runs first, then the listener.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ReportButtonHolder_ onUnbind(OnModelUnboundListener<ReportButtonHolder_, ReportButtonHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReportButtonHolder.Holder holder) {
    // Visibility listeners run before the parent's handling, the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ReportButtonHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReportButtonHolder_, ReportButtonHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ReportButtonHolder.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ReportButtonHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<ReportButtonHolder_, ReportButtonHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReportButtonHolder_ reportClick(Function0<Unit> reportClick) {
    // Marks the change so the parent can refuse it on a model already added; it comes before the
    // assignment.
    onMutation();
    // Written straight to the inherited field; reportClick() with no argument returns it.
    this.reportClick = reportClick;
    return this;
  }

  public Function0<Unit> reportClick() {
    return this.reportClick;
  }

  @Override
  public ReportButtonHolder_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate and narrow the
    // return type to ReportButtonHolder_.
    super.id(id);
    return this;
  }

  @Override
  public ReportButtonHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReportButtonHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReportButtonHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReportButtonHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ReportButtonHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReportButtonHolder_ layout(int res) {
    super.layout(res);
    return this;
  }

  @Override
  public ReportButtonHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg) {
    super.spanSizeOverride(arg);
    return this;
  }

  @Override
  public ReportButtonHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReportButtonHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReportButtonHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReportButtonHolder.Holder createNewHolder() {
    // A fresh holder for each created view.
    return new ReportButtonHolder.Holder();
  }

  @Override
  public ReportButtonHolder_ reset() {
    // Nulls every listener and reportClick before the parent's reset, leaving the model as if
    // newly built.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.reportClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReportButtonHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReportButtonHolder_ that = (ReportButtonHolder_) o;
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
    // Only null-ness counts: a new reportClick lambda on each rebuild keeps the model equal, so it
    // is not seen as changed.
    if ((reportClick == null) != (that.reportClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each of the five callbacks adds 1 if set and 0 if null after multiplying by 31. Example:
    // parent hash h with only reportClick set gives h·31⁵+1, while nothing set gives h·31⁵.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (reportClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints empty braces because no property is shown by value, followed by the parent's text.
    return "ReportButtonHolder_{" +
        "}" + super.toString();
  }
}
