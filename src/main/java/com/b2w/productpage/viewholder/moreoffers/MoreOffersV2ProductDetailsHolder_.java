/*
 * Wraps a Product for an Epoxy list row that binds straight to a plain View, with chained setters
 * that each return this class. Setters call onMutation() before writing. equals and hashCode cover
 * the product and whether each of the four optional listeners is set, so Epoxy can tell when the
 * row must be rebound. The listeners are stored here and fired from the bind, unbind and
 * visibility callbacks. addTo records the model's state, and the pre- and post-bind hooks compare
 * against it to catch changes made after the model was handed to a controller.
 */
package com.b2w.productpage.viewholder.moreoffers;

import android.view.View;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Product;

/**
 * Generated file. Do not modify!
 */
public class MoreOffersV2ProductDetailsHolder_ extends MoreOffersV2ProductDetailsHolder implements GeneratedModel<View>, MoreOffersV2ProductDetailsHolderBuilder {
  /**
   * Optional callback run after each bind; null means nothing extra happens. Only whether it is
   * set, not which object it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<MoreOffersV2ProductDetailsHolder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MoreOffersV2ProductDetailsHolder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MoreOffersV2ProductDetailsHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MoreOffersV2ProductDetailsHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MoreOffersV2ProductDetailsHolder_() {
    super();
  }

  /**
   * The model joins the controller first and only then has its state recorded, so the checks in
   * handlePreBind and handlePostBind compare against the model as it was when added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Fails with this message if the model's state no longer matches what addTo recorded. For
    // example, calling product(...) with a different Product after addTo changes the last term of
    // hashCode and trips this check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The listener gets the bound view and its adapter position. It runs before the second check,
    // so a change the listener itself makes to the model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ onBind(OnModelBoundListener<MoreOffersV2ProductDetailsHolder_, View> listener) {
    // onMutation() comes before the write so Epoxy can reject the change if the model was already
    // added and is not being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The base unbind runs first, so the unbound listener sees the view after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ onUnbind(OnModelUnboundListener<MoreOffersV2ProductDetailsHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final View object) {
    // The listener hears of the new state before the base class reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoreOffersV2ProductDetailsHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final View object) {
    // The listener gets the visible fractions and pixel sizes first; the base class handles the
    // same values afterwards.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoreOffersV2ProductDetailsHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ product(Product product) {
    // The product is kept by the parent class, so it is written and read through that class's
    // setter and getter rather than a field here.
    onMutation();
    super.setProduct(product);
    return this;
  }

  public Product product() {
    return super.getProduct();
  }

  /**
   * Each id overload hands its arguments to Epoxy's base model, which turns them into the one long
   * id of the model. The override only narrows the return type so chained calls keep this class.
   */
  @Override
  public MoreOffersV2ProductDetailsHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide set the base model's shown flag; the overrides keep chains typed
   * as this class.
   */
  @Override
  public MoreOffersV2ProductDetailsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MoreOffersV2ProductDetailsHolder_ reset() {
    // Listeners and the product are cleared before super.reset(), so the object ends in its
    // freshly built state. A listener left behind would still count as set in equals and hashCode.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setProduct(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The checks run in order: the same instance, then the type, then the base model's state, then
    // which listeners are set, then the product by value. Two models whose bound listeners are
    // different lambdas compare equal, so replacing one listener with another does not by itself
    // make Epoxy rebind the row.
    if (o == this) {
      return true;
    }
    if (!(o instanceof MoreOffersV2ProductDetailsHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MoreOffersV2ProductDetailsHolder_ that = (MoreOffersV2ProductDetailsHolder_) o;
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
    // Null-safe comparison: two null products are equal, while a null product and a non-null one
    // are not.
    if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set or 0 if not to a base-31 rolling hash, in the same order as
    // equals. With a base hash of 0, only the bound listener set and a null product, the steps
    // give 1, 31, 961, 29791 and finally 29791*31+0 = 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the product is printed here, followed by the base model's own output.
    return "MoreOffersV2ProductDetailsHolder_{" +
        "product=" + getProduct() +
        "}" + super.toString();
  }
}
