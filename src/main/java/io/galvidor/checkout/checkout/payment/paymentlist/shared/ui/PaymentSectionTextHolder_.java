/*
 * Makes a section-text row, holding one string and one click callback, usable by an Epoxy
 * controller. Chained setters write the parent's fields after onMutation(). Four optional
 * listeners stored here are fired from the bind, unbind and visibility hooks. equals() and
 * hashCode() compare the text by content and each callback or listener only by whether it is set.
 * That hash also feeds the checks before and after binding. reset() clears all of it for reuse.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.shared.ui;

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
 * Generated model for {@link PaymentSectionTextHolder}. Setters return this type so calls chain, and each one
 * first calls onMutation(), so a model cannot change once it has been added to a controller.
 */
public class PaymentSectionTextHolder_ extends PaymentSectionTextHolder implements GeneratedModel<View>, PaymentSectionTextHolderBuilder {
  /**
   * Lifecycle listeners, each null until set. Every hook skips a null one.
   */
  private OnModelBoundListener<PaymentSectionTextHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PaymentSectionTextHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PaymentSectionTextHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PaymentSectionTextHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PaymentSectionTextHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model's state is recorded when it joins the controller, giving the bind-time checks
    // below a value to compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Before binding, this throws with the message if the hash has moved since the model was
    // added, for example after a late call to text().
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs first, then the state is checked again, so a change made inside the
    // listener is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PaymentSectionTextHolder_ onBind(OnModelBoundListener<PaymentSectionTextHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The parent's unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PaymentSectionTextHolder_ onUnbind(OnModelUnboundListener<PaymentSectionTextHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // The listener is notified before the parent's own visibility handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentSectionTextHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentSectionTextHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // The listener is called first, with the view moved to the front of its argument list, then
    // the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PaymentSectionTextHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentSectionTextHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentSectionTextHolder_ text(String text) {
    // The text is one of only two values that count toward equals() and hashCode() by content, so
    // a new string with the same characters leaves the row unchanged.
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public PaymentSectionTextHolder_ onSectionTextClick(Function0<Unit> onSectionTextClick) {
    // Stored as is. Only whether it is null affects equality, so each rebuild may pass a fresh
    // lambda.
    onMutation();
    this.onSectionTextClick = onSectionTextClick;
    return this;
  }

  public Function0<Unit> onSectionTextClick() {
    return onSectionTextClick;
  }

  @Override
  public PaymentSectionTextHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaymentSectionTextHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentSectionTextHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentSectionTextHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentSectionTextHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PaymentSectionTextHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PaymentSectionTextHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PaymentSectionTextHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PaymentSectionTextHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentSectionTextHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentSectionTextHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentSectionTextHolder_ reset() {
    // Listeners, text and callback are cleared before super.reset(), so a reused instance starts
    // from null in each field this class owns.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    this.onSectionTextClick = null;
    super.reset();
    return this;
  }

  // Callbacks and listeners count only by whether they are set, so a new lambda on each
  // rebuild does not make the model look changed.
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaymentSectionTextHolder_)) return false;
    // A difference in the parent's state ends the comparison before these fields are checked.
    if (!super.equals(o)) return false;
    PaymentSectionTextHolder_ that = (PaymentSectionTextHolder_) o;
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
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if ((onSectionTextClick == null) != (that.onSectionTextClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Terms fold in with a factor of 31, so later terms weigh less. With all else equal, setting
    // onSectionTextClick moves the result by 1, while a change of d in the text's hash moves it by
    // 31 times d.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (onSectionTextClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the text is printed, followed by the parent's description. Callbacks and listeners do
    // not appear.
    return "PaymentSectionTextHolder_{"
        + "text=" + text
        + "}"
        + super.toString();
  }
}
