/*
 * Defines the concrete Epoxy model for an available voucher card. It extends
 * AvailableVoucherCardHolder and implements the builder, so callers set the voucher, callbacks and
 * listeners in one chain. Every attribute setter calls onMutation before storing its value, which
 * lets Epoxy reject changes made after the model was added to a controller. During binding,
 * handlePreBind checks the model is unchanged, then handlePostBind runs the bound listener and
 * checks again; unbind runs the superclass first, then the unbound listener. Listeners count only
 * by presence in equals and hashCode, so Epoxy's diffing treats a new lambda for the same voucher
 * as no change.
 */
package io.galvidor.myvouchers.myvouchers.ui.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.myvouchers.myvouchers.domain.Voucher;
import io.galvidor.myvouchers.voucherhistory.domain.VoucherHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AvailableVoucherCardHolder_ extends AvailableVoucherCardHolder implements GeneratedModel<BaseVoucherCardHolder.Holder>, AvailableVoucherCardHolderBuilder {
  /**
   * Each of the four listener fields is null until its setter is called. A null field means that
   * hook is skipped.
   */
  private OnModelBoundListener<AvailableVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AvailableVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AvailableVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AvailableVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, then the debug validation records its current state.
    // Later checks compare against that recorded state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected BaseVoucherCardHolder.Holder createNewHolder() {
    // A fresh, empty holder is created for each view Epoxy inflates.
    return new BaseVoucherCardHolder.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder relatedHolder, final BaseVoucherCardHolder.Holder holderToBind,
      final int position) {
    // This check fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BaseVoucherCardHolder.Holder holderToBind, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second validation, so a listener that mutates the model is
      // also caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holderToBind, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AvailableVoucherCardHolder_ onBind(
      OnModelBoundListener<AvailableVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelBoundListener) {
    // Calling onMutation before the assignment keeps the listener setters under the same
    // added-model guard as the data setters.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(BaseVoucherCardHolder.Holder holder) {
    // The superclass unbinds first, so the listener sees the holder after the base class has
    // released it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AvailableVoucherCardHolder_ onUnbind(
      OnModelUnboundListener<AvailableVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BaseVoucherCardHolder.Holder holder) {
    // The listener is told about the visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AvailableVoucherCardHolder_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<AvailableVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BaseVoucherCardHolder.Holder holder) {
    // The listener receives both percentages and both pixel sizes, in the same order as this
    // method's parameters.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AvailableVoucherCardHolder_ onVisibilityChanged(
          OnModelVisibilityChangedListener<AvailableVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public AvailableVoucherCardHolder_ onCopyClickListener(
      Function1<? super String, Unit> onCopyClickListener) {
    onMutation();
    // This assigns a field inherited from the superclass, so the card reads it when bound.
    this.onCopyClickListener = onCopyClickListener;
    return this;
  }

  /**
   * These no-argument forms read back the current values without calling onMutation.
   */
  public Function1<? super String, Unit> onCopyClickListener() {
    return onCopyClickListener;
  }

  @Override
  public AvailableVoucherCardHolder_ voucher(Voucher voucher) {
    onMutation();
    // The voucher is the only attribute compared by value in equals.
    this.voucher = voucher;
    return this;
  }

  public Voucher voucher() {
    return voucher;
  }

  @Override
  public AvailableVoucherCardHolder_ onSeeHistoryClickListener(
      Function1<? super List<VoucherHistory>, Unit> onSeeHistoryClickListener) {
    onMutation();
    this.onSeeHistoryClickListener = onSeeHistoryClickListener;
    return this;
  }

  public Function1<? super List<VoucherHistory>, Unit> onSeeHistoryClickListener() {
    return onSeeHistoryClickListener;
  }

  @Override
  public AvailableVoucherCardHolder_ id(long id) {
    // Each id overload defers to Epoxy's id handling and narrows the return type to this class.
    // This keeps chained calls on the concrete model.
    super.id(id);
    return this;
  }

  @Override
  public AvailableVoucherCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AvailableVoucherCardHolder_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public AvailableVoucherCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvailableVoucherCardHolder_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public AvailableVoucherCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AvailableVoucherCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AvailableVoucherCardHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public AvailableVoucherCardHolder_ show() {
    // show and hide change the shown flag; an Epoxy model that is not shown is laid out with no
    // size.
    super.show();
    return this;
  }

  @Override
  public AvailableVoucherCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvailableVoucherCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AvailableVoucherCardHolder_ reset() {
    // Clears every listener and card field, then lets the superclass reset its own Epoxy state.
    // The model is then as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onCopyClickListener = null;
    voucher = null;
    onSeeHistoryClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AvailableVoucherCardHolder_)) return false;
    // The superclass comparison covers Epoxy's own attributes before the fields below are checked.
    if (!super.equals(o)) return false;
    AvailableVoucherCardHolder_ that = (AvailableVoucherCardHolder_) o;
    // Listeners compare only by whether they are set. For example, two models whose bound
    // listeners are different non-null lambdas still count as equal here.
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
    if ((onCopyClickListener == null) != (that.onCopyClickListener == null)) {
      return false;
    }
    // A null voucher equals only another null voucher.
    if (voucher != null ? !voucher.equals(that.voucher) : that.voucher != null) {
      return false;
    }
    if ((onSeeHistoryClickListener == null) != (that.onSeeHistoryClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which keeps the hash consistent with the
    // presence-only checks in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onCopyClickListener != null ? 1 : 0);
    // The voucher's own hash is used, matching the value comparison in equals.
    result = 31 * result + (voucher != null ? voucher.hashCode() : 0);
    result = 31 * result + (onSeeHistoryClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the voucher is printed, followed by the superclass's description.
    return "AvailableVoucherCardHolder_{" +
        "voucher=" + voucher +
        "}" + super.toString();
  }
}
