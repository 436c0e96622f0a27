/*
 * Epoxy model that holds an icon, a title and a no-argument click callback, with chained setters
 * from CheckoutButtonHolderBuilder and optional listeners for bind, unbind and visibility events.
 * When Epoxy places the model in a controller, addTo records its hash. handlePreBind and
 * handlePostBind then compare against that record before and after binding. equals and hashCode
 * read the same fields, so they decide whether Epoxy treats two builds of the row as the same.
 * reset clears every field so the instance can be configured again.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder;

import android.view.View;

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

/**
 * Generated model for {@link CheckoutButtonHolder}. Setters return this type so calls chain, and each one
 * first calls onMutation(), so a model cannot change once it has been added to a controller.
 */
public class CheckoutButtonHolder_ extends CheckoutButtonHolder implements GeneratedModel<View>, CheckoutButtonHolderBuilder {
  /**
   * Each of these four optional listeners is null until its chained setter is called. The
   * lifecycle overrides below invoke a listener only when it is non-null, and reset sets all four
   * back to null.
   */
  private OnModelBoundListener<CheckoutButtonHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CheckoutButtonHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CheckoutButtonHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CheckoutButtonHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CheckoutButtonHolder_() {
    super();
  }

  /**
   * super.addTo places the model in the controller first; addWithDebugValidation then records the
   * model's hash at that moment. The later bind checks compare against this record, so this order
   * is required.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound. If any field that feeds hashCode was changed after addTo, the
   * base check reports it with this message and the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that edits the model while the
   * view is being bound is caught here.
   */
  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CheckoutButtonHolder_ onBind(OnModelBoundListener<CheckoutButtonHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, so the listener sees the view only after the base class has
   * finished with it.
   */
  @Override
  public void unbind(View object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CheckoutButtonHolder_ onUnbind(OnModelUnboundListener<CheckoutButtonHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The order here is the reverse of unbind: the listener hears the new visibility state before
   * the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckoutButtonHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutButtonHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener gets the view as its second argument, while this override receives it last; the
   * four measurements pass through in the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CheckoutButtonHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutButtonHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The click callback is written straight to the inherited field. icon and title below go through
   * the base class setters instead.
   */
  @Override
  public CheckoutButtonHolder_ onItemViewClickLister(Function0<Unit> onItemViewClickLister) {
    onMutation();
    this.onItemViewClickLister = onItemViewClickLister;
    return this;
  }

  public Function0<Unit> onItemViewClickLister() {
    return onItemViewClickLister;
  }

  /**
   * icon and title are plain ints. equals compares them with != and hashCode adds them directly.
   */
  @Override
  public CheckoutButtonHolder_ icon(int icon) {
    onMutation();
    super.setIcon(icon);
    return this;
  }

  public int icon() {
    return super.getIcon();
  }

  @Override
  public CheckoutButtonHolder_ title(int title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public int title() {
    return super.getTitle();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to the base model and
   * narrow the return type. That way a chain such as id(...).title(...) keeps the concrete type.
   */
  @Override
  public CheckoutButtonHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutButtonHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutButtonHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutButtonHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutButtonHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CheckoutButtonHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CheckoutButtonHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutButtonHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CheckoutButtonHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutButtonHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutButtonHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Restores starting values: the listeners and the click callback become null, and icon and title
   * become 0. Then the base class clears its own state, so no stale callback survives reuse.
   */
  @Override
  public CheckoutButtonHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onItemViewClickLister = null;
    super.setIcon(0);
    super.setTitle(0);
    super.reset();
    return this;
  }

  // Callbacks and listeners count only by whether they are set, so a new lambda on each
  // rebuild does not make the model look changed.
  @Override
  public boolean equals(Object o) {
    // Identity and type are checked first, then the base model's own equals, then each field in
    // turn; the first mismatch returns false.
    if (o == this) return true;
    if (!(o instanceof CheckoutButtonHolder_)) return false;
    if (!super.equals(o)) return false;
    CheckoutButtonHolder_ that = (CheckoutButtonHolder_) o;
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
    if ((onItemViewClickLister == null) != (that.onItemViewClickLister == null)) {
      return false;
    }
    if (getIcon() != that.getIcon()) {
      return false;
    }
    if (getTitle() != that.getTitle()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields that equals compares, each step as 31 * result + value, so equal
    // models give equal hashes. Example: with base hash h, no listeners, the click callback set,
    // icon 5 and title 7, step five adds 1, then 31·1 + 5 = 36, then 31·36 + 7 = 1123, so the
    // result is 31^7·h + 1123. Int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onItemViewClickLister != null ? 1 : 0);
    result = 31 * result + getIcon();
    result = 31 * result + getTitle();
    return result;
  }

  @Override
  public String toString() {
    // Lists only icon and title, leaving out listeners and the click callback, and appends the
    // base model's own string.
    return "CheckoutButtonHolder_{"
        + "icon=" + getIcon()
        + ", title=" + getTitle()
        + "}"
        + super.toString();
  }
}
