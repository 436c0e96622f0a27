/*
 * Defines an Epoxy model for a progressive-discount view: it extends ProgressiveDiscountHolder,
 * and the item it binds to is the plain View. Each builder-style setter calls onMutation, stores
 * its value and returns this, so a controller can chain calls before addTo. During binding,
 * handlePreBind and handlePostBind compare the model against the state recorded when it was added.
 * The four optional listener fields are invoked from the bind, unbind and visibility callbacks.
 * equals and hashCode compare data by value but listeners only by whether they are set, and reset
 * clears every field back to null.
 */
package com.b2w.productpage.viewholder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The GeneratedModel<View> parameter makes the View itself the object passed to every bind, unbind
 * and visibility callback. ProgressiveDiscountHolderBuilder supplies the chained-setter signatures
 * that these overrides narrow to this type.
 */
public class ProgressiveDiscountHolder_ extends ProgressiveDiscountHolder
    implements GeneratedModel<View>, ProgressiveDiscountHolderBuilder {
  /**
   * All four listener fields start null and are set only through the matching
   * onBind/onUnbind/onVisibility* setters. Each callback checks for null before calling one, so an
   * unset listener is simply skipped.
   */
  private OnModelBoundListener<ProgressiveDiscountHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProgressiveDiscountHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProgressiveDiscountHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProgressiveDiscountHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent addTo runs first to register the model with the controller.
    // addWithDebugValidation then records its state, so the later
    // validateStateHasNotChangedSinceAdded checks have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, View object, final int position) {
    // Runs before the view is bound and reports an error if any field changed after addTo. This
    // catches setters called on a model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    // The bound listener fires only after the parent bind has populated the view. The check that
    // follows therefore also catches changes the listener itself makes to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProgressiveDiscountHolder_ onBind(
      OnModelBoundListener<ProgressiveDiscountHolder_, View> onModelBoundListener) {
    // onMutation runs before the assignment so Epoxy's validation sees the change attempt, even
    // when the new value is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The parent unbind runs before the listener, so the listener sees the view after the parent's
    // own unbind step.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProgressiveDiscountHolder_ onUnbind(
      OnModelUnboundListener<ProgressiveDiscountHolder_, View> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // The listener is called before the parent's handling, and its argument order is (model, view,
    // state) rather than the override's (state, view).
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProgressiveDiscountHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgressiveDiscountHolder_, View> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int offsetPx2, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the model and view first, then the four visibility values in their
      // original order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPx2);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPx2, object);
  }

  @Override
  public ProgressiveDiscountHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgressiveDiscountHolder_, View> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ProgressiveDiscountHolder_ progressiveDiscountAlert(Alert progressiveDiscountAlert) {
    onMutation();
    // progressiveDiscountAlert is a field inherited from the parent and is assigned directly.
    // Passing null is allowed and compares equal to another null alert in equals.
    this.progressiveDiscountAlert = progressiveDiscountAlert;
    return this;
  }

  /**
   * This no-argument overload is the getter, while the one-argument overload above is the setter.
   */
  public Alert progressiveDiscountAlert() {
    return progressiveDiscountAlert;
  }

  @Override
  public ProgressiveDiscountHolder_ progressiveDiscountTooltipClickListener(
      Function2<? super View, ? super String, Unit> progressiveDiscountTooltipClickListener) {
    // The click listener takes a View and a String and returns Unit. Like the other listeners,
    // equals and hashCode track only whether it is set.
    onMutation();
    this.progressiveDiscountTooltipClickListener = progressiveDiscountTooltipClickListener;
    return this;
  }

  public Function2<? super View, ? super String, Unit> progressiveDiscountTooltipClickListener(
      ) {
    return progressiveDiscountTooltipClickListener;
  }

  @Override
  public ProgressiveDiscountHolder_ margin(Integer margin) {
    onMutation();
    // Margin values live in the parent behind its setters, so this and the other margin and color
    // setters go through super rather than a local field. The matching no-argument overloads read
    // them back through the parent getters.
    super.setMargin(margin);
    return this;
  }

  public Integer margin() {
    return super.getMargin();
  }

  @Override
  public ProgressiveDiscountHolder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ProgressiveDiscountHolder_ verticalMargin(Integer verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public Integer verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public ProgressiveDiscountHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ProgressiveDiscountHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ProgressiveDiscountHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ProgressiveDiscountHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ProgressiveDiscountHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ProgressiveDiscountHolder_ backgroundColorRes(Integer backgroundColorRes) {
    onMutation();
    super.setBackgroundColorRes(backgroundColorRes);
    return this;
  }

  public Integer backgroundColorRes() {
    return super.getBackgroundColorRes();
  }

  @Override
  public ProgressiveDiscountHolder_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate to the parent and
    // narrow the return type for chaining. They add no onMutation call of their own.
    super.id(id);
    return this;
  }

  @Override
  public ProgressiveDiscountHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProgressiveDiscountHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProgressiveDiscountHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgressiveDiscountHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProgressiveDiscountHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProgressiveDiscountHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProgressiveDiscountHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProgressiveDiscountHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ProgressiveDiscountHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProgressiveDiscountHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProgressiveDiscountHolder_ reset() {
    // Clears every listener and data field so a reused instance carries nothing from its previous
    // configuration.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    progressiveDiscountAlert = null;
    progressiveDiscountTooltipClickListener = null;
    // Null is passed for each margin and color, which equals treats as matching only another null.
    super.setMargin(null);
    super.setHorizontalMargin(null);
    super.setVerticalMargin(null);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setBackgroundColor(null);
    super.setBackgroundColorRes(null);
    // The parent reset runs last, after this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProgressiveDiscountHolder_)) return false;
    // The parent equals is checked first, so base model state must match before any field here is
    // compared.
    if (!super.equals(o)) return false;
    ProgressiveDiscountHolder_ that = (ProgressiveDiscountHolder_) o;
    // Listeners are compared only by null-ness. Two models whose lambdas differ but are both set
    // are equal, so recreating a listener on each build does not mark the model as changed.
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
    // The alert is compared with its own equals. Two nulls match, while null against non-null does
    // not.
    if (progressiveDiscountAlert != null ? !progressiveDiscountAlert.equals(that.progressiveDiscountAlert) : that.progressiveDiscountAlert != null) {
      return false;
    }
    if ((progressiveDiscountTooltipClickListener == null) != (that.progressiveDiscountTooltipClickListener == null)) {
      return false;
    }
    // Integer.equals compares boxed values, so two separately boxed equal numbers still match, and
    // null matches only null.
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) {
      return false;
    }
    if (getHorizontalMargin() != null ? !getHorizontalMargin().equals(that.getHorizontalMargin()) : that.getHorizontalMargin() != null) {
      return false;
    }
    if (getVerticalMargin() != null ? !getVerticalMargin().equals(that.getVerticalMargin()) : that.getVerticalMargin() != null) {
      return false;
    }
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) {
      return false;
    }
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) {
      return false;
    }
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorRes() != null ? !getBackgroundColorRes().equals(that.getBackgroundColorRes()) : that.getBackgroundColorRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent hash and folds in each field as result = 31 * result + part, in the
    // same field order as equals.
    int result = super.hashCode();
    // Each listener contributes 1 when set and 0 when null. For example, with a parent hash of 7
    // and the bound listener set, result becomes 31 * 7 + 1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The alert contributes its own hashCode, or 0 when null, which keeps hashCode consistent with
    // the value comparison in equals.
    result = 31 * result + (progressiveDiscountAlert != null ? progressiveDiscountAlert.hashCode() : 0);
    result = 31 * result + (progressiveDiscountTooltipClickListener != null ? 1 : 0);
    result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
    result = 31 * result + (getHorizontalMargin() != null ? getHorizontalMargin().hashCode() : 0);
    result = 31 * result + (getVerticalMargin() != null ? getVerticalMargin().hashCode() : 0);
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorRes() != null ? getBackgroundColorRes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the alert, margins and colors are printed, with no listeners, and the parent's
    // description is appended after the closing brace.
    return "ProgressiveDiscountHolder_{" +
        "progressiveDiscountAlert=" + progressiveDiscountAlert +
        ", margin=" + getMargin() +
        ", horizontalMargin=" + getHorizontalMargin() +
        ", verticalMargin=" + getVerticalMargin() +
        ", startMargin=" + getStartMargin() +
        ", endMargin=" + getEndMargin() +
        ", topMargin=" + getTopMargin() +
        ", bottomMargin=" + getBottomMargin() +
        ", backgroundColor=" + getBackgroundColor() +
        ", backgroundColorRes=" + getBackgroundColorRes() +
        "}" + super.toString();
  }
}
