/*
 * Epoxy model for a voucher card. It adds to BaseVoucherCardHolder chainable setters for the
 * voucher and the see-history handler, plus slots for Epoxy's bound, unbound and two visibility
 * listeners. Setters call onMutation before writing, and equals and hashCode fold in those values.
 * This lets Epoxy diff successive builds and catch a model that changed after it was added to a
 * controller. A controller configures the model and calls addTo. Epoxy then drives handlePreBind,
 * handlePostBind, unbind and the visibility callbacks around the base class's own binding, and
 * reset clears the model for reuse.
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

/**
 * Generated file. Do not modify! (Epoxy 4.2.0 model for {@link BaseVoucherCardHolder})
 */
public class BaseVoucherCardHolder_ extends BaseVoucherCardHolder implements GeneratedModel<BaseVoucherCardHolder.Holder>, BaseVoucherCardHolderBuilder {
  /**
   * This and the next three listeners are only null-checked and invoked. Equality and hashing look
   * at whether each one is set, not at which listener it is.
   */
  private OnModelBoundListener<BaseVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BaseVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BaseVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BaseVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BaseVoucherCardHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then lets Epoxy record its state at add time. The pre-bind and
    // post-bind checks below compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BaseVoucherCardHolder.Holder object, final int position) {
    // Runs before the base binding. With Epoxy's debug validation on, it throws if hashCode no
    // longer matches the value taken when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BaseVoucherCardHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that changes this model
      // trips that check itself.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BaseVoucherCardHolder_ onBind(OnModelBoundListener<BaseVoucherCardHolder_, BaseVoucherCardHolder.Holder> listener) {
    // Setters call onMutation before writing, which lets Epoxy flag changes to a model that was
    // already added. Returning this lets calls chain.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BaseVoucherCardHolder.Holder object) {
    // The base class unbinds first, so the unbound listener sees the holder after that work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BaseVoucherCardHolder_ onUnbind(OnModelUnboundListener<BaseVoucherCardHolder_, BaseVoucherCardHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BaseVoucherCardHolder.Holder object) {
    // The listener hears of the change before the base class does; unbind uses the reverse order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BaseVoucherCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseVoucherCardHolder_, BaseVoucherCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BaseVoucherCardHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BaseVoucherCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseVoucherCardHolder_, BaseVoucherCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BaseVoucherCardHolder_ voucher(Voucher voucher) {
    onMutation();
    this.voucher = voucher;
    return this;
  }

  public Voucher voucher() {
    return voucher;
  }

  @Override
  public BaseVoucherCardHolder_ onSeeHistoryClickListener(Function1<? super List<VoucherHistory>, Unit> onSeeHistoryClickListener) {
    onMutation();
    this.onSeeHistoryClickListener = onSeeHistoryClickListener;
    return this;
  }

  public Function1<? super List<VoucherHistory>, Unit> onSeeHistoryClickListener() {
    return onSeeHistoryClickListener;
  }

  @Override
  public BaseVoucherCardHolder_ id(long id) {
    // The id overloads only delegate to Epoxy and narrow the return type, so a chain such as
    // id(key).voucher(v) keeps this model's setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public BaseVoucherCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BaseVoucherCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BaseVoucherCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BaseVoucherCardHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BaseVoucherCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BaseVoucherCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BaseVoucherCardHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BaseVoucherCardHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public BaseVoucherCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BaseVoucherCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BaseVoucherCardHolder.Holder createNewHolder() {
    // Each call makes a fresh BaseVoucherCardHolder.Holder, the same holder type
    // VoucherCardHolder_ uses.
    return new BaseVoucherCardHolder.Holder();
  }

  @Override
  public BaseVoucherCardHolder_ reset() {
    // Nulls the listeners, voucher and click handler directly, without onMutation, then lets
    // super.reset() restore Epoxy's own state. A reused model keeps none of its earlier values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.voucher = null;
    this.onSeeHistoryClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BaseVoucherCardHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BaseVoucherCardHolder_ that = (BaseVoucherCardHolder_) o;
    // Listeners count only by presence. Two models holding different bound listeners are still
    // equal, so swapping one listener alone does not make Epoxy rebind.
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
    if (voucher != null ? !voucher.equals(that.voucher) : that.voucher != null) {
      return false;
    }
    // The click handler is compared by its own equals. A new handler object that is not equal to
    // the old one therefore makes the model differ and be rebound.
    if (onSeeHistoryClickListener != null ? !onSeeHistoryClickListener.equals(that.onSeeHistoryClickListener) : that.onSeeHistoryClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next value. If super.hashCode() were 0 and only the
    // bound listener were set, result runs 1, 31, 961, 29791, 923521, 28629151. Larger values wrap
    // around as int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (voucher != null ? voucher.hashCode() : 0);
    result = 31 * result + (onSeeHistoryClickListener != null ? onSeeHistoryClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the voucher and then the base description; listeners and the click handler are
    // left out.
    return "BaseVoucherCardHolder_{"
        + "voucher=" + voucher
        + "}" + super.toString();
  }
}
