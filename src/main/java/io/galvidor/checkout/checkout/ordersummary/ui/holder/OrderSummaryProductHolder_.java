/*
 * Wraps the order-summary product row model with chainable setters, bind and visibility hooks, and
 * value equality. A caller sets product, onSeeAllProductsClick, showSeeAllProducts,
 * expandedProducts, backgroundColor and an id, then adds the model to an EpoxyController through
 * addTo. The library then drives handlePreBind, handlePostBind, unbind and the visibility
 * callbacks. The state they share is the four listener fields plus the parent's properties. equals
 * and hashCode read all of them, so they decide diffing and also let the bind checks spot a change
 * made after adding.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.Line;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated model for {@link OrderSummaryProductHolder}. Setters return this type so calls chain, and each one
 * first calls onMutation(), so a model cannot change once it has been added to a controller.
 */
public class OrderSummaryProductHolder_ extends OrderSummaryProductHolder implements GeneratedModel<View>, OrderSummaryProductHolderBuilder {
  /**
   * Optional hooks set through onBind, onUnbind and the two onVisibility setters. Null means the
   * matching callback is skipped, and reset clears all four.
   */
  private OnModelBoundListener<OrderSummaryProductHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderSummaryProductHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderSummaryProductHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderSummaryProductHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OrderSummaryProductHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add. It lets the library remember this controller and, when debug
    // validation is on, the current hashCode that handlePreBind and handlePostBind later compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Throws when the hashCode now differs from the one taken at add time, which means a setter
    // ran on the model after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The listener runs before the check below, so a listener that mutates this model is reported
    // as a change made during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderSummaryProductHolder_ onBind(OnModelBoundListener<OrderSummaryProductHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The parent's unbind runs first, so the listener is told only after that has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderSummaryProductHolder_ onUnbind(OnModelUnboundListener<OrderSummaryProductHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // Unlike unbind, the listener here is told before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderSummaryProductHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderSummaryProductHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // Same order as above: the listener runs first, then the parent sees the visibility numbers.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderSummaryProductHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderSummaryProductHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ product(Line product) {
    onMutation();
    this.product = product;
    return this;
  }

  /**
   * These plain getters make no onMutation call, so they can be read at any time, even on a model
   * already added.
   */
  public Line product() {
    return product;
  }

  @Override
  public OrderSummaryProductHolder_ onSeeAllProductsClick(Function1<? super Boolean, Unit> onSeeAllProductsClick) {
    onMutation();
    super.setOnSeeAllProductsClick(onSeeAllProductsClick);
    return this;
  }

  public Function1<? super Boolean, Unit> onSeeAllProductsClick() {
    return super.getOnSeeAllProductsClick();
  }

  @Override
  public OrderSummaryProductHolder_ showSeeAllProducts(boolean showSeeAllProducts) {
    onMutation();
    super.setShowSeeAllProducts(showSeeAllProducts);
    return this;
  }

  public boolean showSeeAllProducts() {
    return super.getShowSeeAllProducts();
  }

  @Override
  public OrderSummaryProductHolder_ expandedProducts(boolean expandedProducts) {
    onMutation();
    super.setExpandedProducts(expandedProducts);
    return this;
  }

  public boolean expandedProducts() {
    return super.getExpandedProducts();
  }

  @Override
  public OrderSummaryProductHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public OrderSummaryProductHolder_ id(long id) {
    // The id, layout, span and show overloads only delegate to the base model and narrow the
    // return type, so a chain keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ reset() {
    // Returns the model to a fresh state: no listeners, no product or click callback, both flags
    // false, no color. The base fields are reset last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.product = null;
    super.setOnSeeAllProductsClick(null);
    super.setShowSeeAllProducts(false);
    super.setExpandedProducts(false);
    super.setBackgroundColor(null);
    super.reset();
    return this;
  }

  // Callbacks and listeners count only by whether they are set, so a new lambda on each
  // rebuild does not make the model look changed.
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderSummaryProductHolder_)) return false;
    // Base fields are compared first, and a mismatch there ends the check before any field of this
    // class is read.
    if (!super.equals(o)) return false;
    OrderSummaryProductHolder_ that = (OrderSummaryProductHolder_) o;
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
    // Null-safe: two null products are equal, and null never equals non-null. Otherwise
    // Line.equals decides, not identity.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if ((getOnSeeAllProductsClick() == null) != (that.getOnSeeAllProductsClick() == null)) {
      return false;
    }
    if (getShowSeeAllProducts() != that.getShowSeeAllProducts()) {
      return false;
    }
    if (getExpandedProducts() != that.getExpandedProducts()) {
      return false;
    }
    // Compared with equals, not ==, because boxed Integer values outside the small cached range
    // are usually separate objects, so identity could call equal colors different.
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds only 1 or 0 per step, which matches equals, so models that are equal
    // there also hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (getOnSeeAllProductsClick() != null ? 1 : 0);
    // Each later step multiplies by 31 again. With everything else fixed, flipping
    // showSeeAllProducts moves the result by 31 * 31 = 961, and flipping expandedProducts moves it
    // by 31, in wrapping int arithmetic.
    result = 31 * result + (getShowSeeAllProducts() ? 1 : 0);
    result = 31 * result + (getExpandedProducts() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the four data properties and the base text. Listeners and the click callback are left
    // out.
    return "OrderSummaryProductHolder_{"
        + "product=" + product
        + ", showSeeAllProducts=" + getShowSeeAllProducts()
        + ", expandedProducts=" + getExpandedProducts()
        + ", backgroundColor=" + getBackgroundColor()
        + "}"
        + super.toString();
  }
}
