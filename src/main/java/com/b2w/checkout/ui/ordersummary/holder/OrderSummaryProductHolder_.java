/*
 * Describes one product row of an order summary as an Epoxy list model, holding a product line, a
 * see-all-products click callback, two display flags, a background color and four optional
 * lifecycle listeners. Each setter calls onMutation before writing and returns this, so calls can
 * be chained and Epoxy can catch changes made after the model was added to a controller. On bind,
 * handlePreBind checks that the state has not changed since addTo, then the superclass binds, then
 * handlePostBind fires the bound listener and checks again. equals and hashCode feed Epoxy's
 * diffing, so listeners and the click callback count only by whether they are set.
 */
package com.b2w.checkout.ui.ordersummary.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.Line;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OrderSummaryProductHolder_ extends OrderSummaryProductHolder
    implements GeneratedModel<OrderSummaryProductHolder.Holder>, OrderSummaryProductHolderBuilder {
  /**
   * The four listener fields start as null, each is called only when set, and reset clears them
   * all.
   */
  private OnModelBoundListener<OrderSummaryProductHolder_, OrderSummaryProductHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderSummaryProductHolder_, OrderSummaryProductHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderSummaryProductHolder_, OrderSummaryProductHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderSummaryProductHolder_, OrderSummaryProductHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug-validation add follows the superclass add, so the two bind-time checks compare
    // against the state the model has at this call.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, Holder dataBindingHolder,
      final int position) {
    // This check looks at the fields covered by hashCode. If it fails here, a setter ran after the
    // model entered the controller and before Epoxy bound it at this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    // The bound listener runs after the superclass bind and before the second check. A listener
    // that mutates the model is therefore reported by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderSummaryProductHolder_ onBind(
      OnModelBoundListener<OrderSummaryProductHolder_, OrderSummaryProductHolder.Holder> listener) {
    // onMutation comes before the write, so replacing a listener on a model that is already added
    // is reported instead of quietly differing from the state Epoxy diffed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The unbound listener fires after the superclass unbind. This mirrors bind, where the bound
    // listener fires after binding.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public OrderSummaryProductHolder_ onUnbind(OnModelUnboundListener<OrderSummaryProductHolder_, OrderSummaryProductHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The listener runs before the superclass handler, and both receive the same visibility state
    // value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public OrderSummaryProductHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderSummaryProductHolder_, OrderSummaryProductHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // The order matches the state callback: listener first, then the superclass, with all four
    // measurements passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public OrderSummaryProductHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderSummaryProductHolder_, OrderSummaryProductHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ product(Line product) {
    // product is written directly as a field, while the other properties go through superclass
    // setters.
    onMutation();
    this.product = product;
    return this;
  }

  public Line product() {
    return product;
  }

  @Override
  public OrderSummaryProductHolder_ onSeeAllProductsClick(Function1<? super Boolean, Unit> onSeeAllProductsClick) {
    onMutation();
    super.setOnSeeAllProductsClick(onSeeAllProductsClick);
    return this;
  }

  /**
   * This read accessor pairs with the chained setter of the same name and returns whatever the
   * superclass holds, which is null after reset.
   */
  public Function1<? super Boolean, Unit> onSeeAllProductsClick(
       ) {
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

  /**
   * Each id overload delegates to the superclass and only narrows the return type, so chained
   * builder calls keep this concrete type.
   */
  @Override
  public OrderSummaryProductHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderSummaryProductHolder_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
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

  /**
   * Epoxy uses this holder instance in bind, unbind and the visibility callbacks.
   */
  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public OrderSummaryProductHolder_ reset() {
    // Every property returns to its default: the listeners, product, callback and color become
    // null, and both flags become false. super.reset runs last and clears the base model's own
    // state.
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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OrderSummaryProductHolder_)) {
      return false;
    }
    // The base model state is compared first, and the fields of this class are checked only if it
    // matches.
    if (!super.equals(o)) {
      return false;
    }

    OrderSummaryProductHolder_ that = (OrderSummaryProductHolder_) o;
    // Listeners are compared only as null or non-null. Two models with different listener objects
    // that are both set count as equal, so a new listener alone does not cause a rebind.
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
    // product is compared null-safely with Line.equals. Two nulls are equal, while one null and
    // one non-null are not.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    // Like the listeners, the click callback counts only by presence, so a fresh callback instance
    // on its own does not make the models differ.
    if (( getOnSeeAllProductsClick() == null) != (that. getOnSeeAllProductsClick() == null)) {
      return false;
    }
    if (getShowSeeAllProducts() != that.getShowSeeAllProducts()) {
      return false;
    }
    if (getExpandedProducts() != that.getExpandedProducts()) {
      return false;
    }
    // The color is a boxed Integer compared with equals, so two separate Integer objects holding
    // the same value still match.
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash folds the same fields that equals checks, in the same order, using a multiplier of
    // 31. Each listener and the callback add 1 if set and 0 if not. For example, with a superclass
    // hash h and only the bound listener set, the first step gives 31*h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + ( getOnSeeAllProductsClick() != null ? 1 : 0);
    result = 31 * result + (getShowSeeAllProducts() ? 1 : 0);
    result = 31 * result + (getExpandedProducts() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only product, the two flags and the color are listed before the base model's text is
    // appended. The listeners and the click callback are left out.
    return "OrderSummaryProductHolder_{" +
        "product=" + product +
        ", showSeeAllProducts=" + getShowSeeAllProducts() +
        ", expandedProducts=" + getExpandedProducts() +
        ", backgroundColor=" + getBackgroundColor() +
        "}" + super.toString();
  }
}
