/*
 * Epoxy model for one voucher history row, built on VoucherHistoryHolder and binding into
 * VoucherHistoryHolder.Holder. Chainable setters carry the history entry, the see-order handler,
 * the tracking-line flag and Epoxy's four lifecycle listeners. Each setter runs onMutation first.
 * The entry and handler are written as fields, while the flag goes through the base class's
 * accessors. equals and hashCode cover all of these, so Epoxy can diff rows and validate that a
 * row is unchanged between addTo and bind. reset clears everything and sets the flag back to
 * false.
 */
package io.galvidor.myvouchers.voucherhistory.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import io.galvidor.myvouchers.voucherhistory.domain.VoucherHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! (Epoxy 4.2.0 model for {@link VoucherHistoryHolder})
 */
public class VoucherHistoryHolder_ extends VoucherHistoryHolder implements GeneratedModel<VoucherHistoryHolder.Holder>, VoucherHistoryHolderBuilder {
  /**
   * Like the other three listener fields, this one is compared and hashed only by whether it is
   * set.
   */
  private OnModelBoundListener<VoucherHistoryHolder_, VoucherHistoryHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VoucherHistoryHolder_, VoucherHistoryHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<VoucherHistoryHolder_, VoucherHistoryHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VoucherHistoryHolder_, VoucherHistoryHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public VoucherHistoryHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds first, then lets Epoxy capture the add-time state used by the two bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VoucherHistoryHolder.Holder object, final int position) {
    // Fires before binding if, with debug validation on, the row's hash moved since it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VoucherHistoryHolder.Holder object, int position) {
    // A bound listener that edits the row is caught by the check that follows it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VoucherHistoryHolder_ onBind(OnModelBoundListener<VoucherHistoryHolder_, VoucherHistoryHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VoucherHistoryHolder.Holder object) {
    // Base unbind runs before the unbound listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public VoucherHistoryHolder_ onUnbind(OnModelUnboundListener<VoucherHistoryHolder_, VoucherHistoryHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final VoucherHistoryHolder.Holder object) {
    // Listener before the base class, matching the other visibility callback below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VoucherHistoryHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VoucherHistoryHolder_, VoucherHistoryHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VoucherHistoryHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VoucherHistoryHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VoucherHistoryHolder_, VoucherHistoryHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VoucherHistoryHolder_ voucherHistory(VoucherHistory voucherHistory) {
    // onMutation must come before the write so Epoxy can react while the old entry is still in
    // place.
    onMutation();
    this.voucherHistory = voucherHistory;
    return this;
  }

  public VoucherHistory voucherHistory() {
    return voucherHistory;
  }

  @Override
  public VoucherHistoryHolder_ onSeeOrderClickListener(Function1<? super String, Unit> onSeeOrderClickListener) {
    // The handler takes a String; a handler typed on a supertype of String is also accepted.
    onMutation();
    this.onSeeOrderClickListener = onSeeOrderClickListener;
    return this;
  }

  public Function1<? super String, Unit> onSeeOrderClickListener() {
    return onSeeOrderClickListener;
  }

  @Override
  public VoucherHistoryHolder_ hasTrackingLine(boolean hasTrackingLine) {
    // onMutation runs even though the value is written through the base class's setter rather than
    // a field here.
    onMutation();
    super.setHasTrackingLine(hasTrackingLine);
    return this;
  }

  public boolean hasTrackingLine() {
    // Reads back through the base getter, so this and the base property always agree.
    return super.getHasTrackingLine();
  }

  /**
   * Forwards to Epoxy and returns this as VoucherHistoryHolder_, keeping chained setters typed.
   */
  @Override
  public VoucherHistoryHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VoucherHistoryHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VoucherHistoryHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VoucherHistoryHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VoucherHistoryHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VoucherHistoryHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VoucherHistoryHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VoucherHistoryHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VoucherHistoryHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public VoucherHistoryHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VoucherHistoryHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected VoucherHistoryHolder.Holder createNewHolder() {
    // Each call creates a new VoucherHistoryHolder.Holder.
    return new VoucherHistoryHolder.Holder();
  }

  @Override
  public VoucherHistoryHolder_ reset() {
    // Clears the listeners, entry and handler, and sets the flag to false before super.reset(), so
    // a reused row starts from defaults. No onMutation is called here.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.voucherHistory = null;
    this.onSeeOrderClickListener = null;
    super.setHasTrackingLine(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VoucherHistoryHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VoucherHistoryHolder_ that = (VoucherHistoryHolder_) o;
    // Listeners match on presence only; which listener instance is set does not matter.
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
    // The entry and handler use their own equals, so distinct but equal values leave rows equal.
    if (voucherHistory != null ? !voucherHistory.equals(that.voucherHistory) : that.voucherHistory != null) {
      return false;
    }
    if (onSeeOrderClickListener != null ? !onSeeOrderClickListener.equals(that.onSeeOrderClickListener) : that.onSeeOrderClickListener != null) {
      return false;
    }
    // Rows equal in everything else still differ if one has a tracking line and the other does
    // not.
    if (super.getHasTrackingLine() != that.getHasTrackingLine()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Every step is 31 times the previous plus the next value. The flag comes last and adds 1 or
    // 0, so two rows alike except for the flag get hashes exactly 1 apart.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (voucherHistory != null ? voucherHistory.hashCode() : 0);
    result = 31 * result + (onSeeOrderClickListener != null ? onSeeOrderClickListener.hashCode() : 0);
    result = 31 * result + (super.getHasTrackingLine() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Unlike the card models, the text also shows the tracking-line flag.
    return "VoucherHistoryHolder_{"
        + "voucherHistory=" + voucherHistory
        + ", hasTrackingLine=" + super.getHasTrackingLine()
        + "}" + super.toString();
  }
}
