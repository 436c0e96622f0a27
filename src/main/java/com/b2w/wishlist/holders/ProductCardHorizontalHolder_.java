/*
 * Acts as the Epoxy model for a horizontal product card: it extends ProductCardHorizontalHolder
 * with optional bind, unbind and visibility listeners and a fluent builder for the card's state
 * (product, index, share flag, loading flag and click callbacks). Each property setter calls
 * onMutation before writing, so Epoxy can reject changes made once the model has been added to a
 * controller. During binding, handlePreBind and handlePostBind compare the model's current state
 * with its state when it was added. equals and hashCode decide when Epoxy's diffing rebinds a
 * card, so they must cover the same properties in the same way.
 */
package com.b2w.wishlist.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.wishlist.models.Product;

import io.galvidor.red.REDButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements both GeneratedModel, which supplies the bind hooks Epoxy calls, and the builder
 * interface, whose setters return this concrete type so calls can be chained.
 */
public class ProductCardHorizontalHolder_ extends ProductCardHorizontalHolder
    implements GeneratedModel<ProductCardHorizontalHolder.Holder>, ProductCardHorizontalHolderBuilder {
  /**
   * Optional per-model callbacks; each stays null until its matching setter is called, and reset()
   * clears all four.
   */
  private OnModelBoundListener<ProductCardHorizontalHolder_, ProductCardHorizontalHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductCardHorizontalHolder_, ProductCardHorizontalHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductCardHorizontalHolder_, ProductCardHorizontalHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductCardHorizontalHolder_, ProductCardHorizontalHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model with the controller first; the debug validation then
    // records its state so later mutations can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder_epoxyGeneratedModel,
      ProductCardHorizontalHolder.Holder object, int position) {
    // Throws if any equality-relevant property changed after addTo, because diffing would already
    // have used the old state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProductCardHorizontalHolder.Holder object, int position) {
    // The bound listener runs after the superclass bind and before the second state check. A
    // listener that mutates the model is therefore caught by the validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductCardHorizontalHolder_ onBind(
      OnModelBoundListener<ProductCardHorizontalHolder_, ProductCardHorizontalHolder.Holder> listener) {
    // onMutation must precede the write so a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProductCardHorizontalHolder.Holder object) {
    // Unbinding order is the reverse of binding: the superclass releases the views first, then the
    // unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductCardHorizontalHolder_ onUnbind(
      OnModelUnboundListener<ProductCardHorizontalHolder_, ProductCardHorizontalHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ProductCardHorizontalHolder.Holder object) {
    // The model's listener hears the visibility state before the superclass reacts to it; the same
    // order is used in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductCardHorizontalHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductCardHorizontalHolder_, ProductCardHorizontalHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductCardHorizontalHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductCardHorizontalHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductCardHorizontalHolder_, ProductCardHorizontalHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductCardHorizontalHolder_ product(Product product) {
    // The product is stored directly on the inherited field, while index, share flag and loading
    // flag go through the superclass setters.
    onMutation();
    this.product = product;
    return this;
  }

  public Product product() {
    return product;
  }

  @Override
  public ProductCardHorizontalHolder_ index(int index) {
    onMutation();
    // index, listHasBeenShared and addToCartLoading are held by the superclass, so both the
    // setters and the getters in this class delegate to its accessors.
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public ProductCardHorizontalHolder_ listHasBeenShared(boolean listHasBeenShared) {
    onMutation();
    super.setListHasBeenShared(listHasBeenShared);
    return this;
  }

  public boolean listHasBeenShared() {
    return super.getListHasBeenShared();
  }

  @Override
  public ProductCardHorizontalHolder_ onAddToCardClick(
      Function2<? super Product, ? super REDButton, Unit> onAddToCardClick) {
    onMutation();
    this.onAddToCardClick = onAddToCardClick;
    return this;
  }

  public Function2<? super Product, ? super REDButton, Unit> onAddToCardClick() {
    return onAddToCardClick;
  }

  @Override
  public ProductCardHorizontalHolder_ onProductCardClickListener(
      Function1<? super Product, Unit> onProductCardClickListener) {
    onMutation();
    this.onProductCardClickListener = onProductCardClickListener;
    return this;
  }

  public Function1<? super Product, Unit> onProductCardClickListener() {
    return onProductCardClickListener;
  }

  @Override
  public ProductCardHorizontalHolder_ onUnFavoriteClickListener(
      Function1<? super Product, Unit> onUnFavoriteClickListener) {
    onMutation();
    this.onUnFavoriteClickListener = onUnFavoriteClickListener;
    return this;
  }

  public Function1<? super Product, Unit> onUnFavoriteClickListener() {
    return onUnFavoriteClickListener;
  }

  @Override
  public ProductCardHorizontalHolder_ addToCartLoading(boolean addToCartLoading) {
    onMutation();
    super.setAddToCartLoading(addToCartLoading);
    return this;
  }

  public boolean addToCartLoading() {
    return super.getAddToCartLoading();
  }

  @Override
  public ProductCardHorizontalHolder_ id(long id) {
    // The id, layout and visibility overloads skip onMutation here and only narrow the return
    // type, so chained calls keep the concrete builder type.
    super.id(id);
    return this;
  }

  @Override
  public ProductCardHorizontalHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductCardHorizontalHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductCardHorizontalHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductCardHorizontalHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductCardHorizontalHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductCardHorizontalHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductCardHorizontalHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProductCardHorizontalHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductCardHorizontalHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductCardHorizontalHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProductCardHorizontalHolder.Holder createNewHolder() {
    // Supplies the holder instance Epoxy binds views into; Holder takes no arguments, so each call
    // yields a fresh, empty one.
    return new ProductCardHorizontalHolder.Holder();
  }

  @Override
  public ProductCardHorizontalHolder_ reset() {
    // Restores every property to its default (nulls, index 0, both flags false) before the
    // superclass clears its own fields, so a reused model starts empty.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.product = null;
    super.setIndex(0);
    super.setListHasBeenShared(false);
    this.onAddToCardClick = null;
    this.onProductCardClickListener = null;
    this.onUnFavoriteClickListener = null;
    super.setAddToCartLoading(false);
    // The superclass reset runs last, after this class has cleared its own fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductCardHorizontalHolder_)) return false;
    // The superclass comparison covers base-model fields such as id and layout before the
    // card-specific fields are checked.
    if (!super.equals(o)) return false;
    ProductCardHorizontalHolder_ that = (ProductCardHorizontalHolder_) o;
    // The four lifecycle listeners are compared only by whether they are set. Two models with
    // different non-null bound listeners still count as equal, so replacing a listener alone does
    // not trigger a rebind.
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
    // The product is compared by Product.equals, so a product with the same value but a new
    // instance does not make the card look changed.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (getListHasBeenShared() != that.getListHasBeenShared()) {
      return false;
    }
    // onAddToCardClick is the only callback compared by equals rather than by presence. If two
    // builds pass different function instances, the models differ and Epoxy rebinds the card.
    if (onAddToCardClick != null ? !onAddToCardClick.equals(that.onAddToCardClick) : that.onAddToCardClick != null) {
      return false;
    }
    // The card-click and unfavorite callbacks are compared only by null-ness, so swapping one
    // non-null lambda for another leaves the models equal.
    if ((onProductCardClickListener == null) != (that.onProductCardClickListener == null)) {
      return false;
    }
    if ((onUnFavoriteClickListener == null) != (that.onUnFavoriteClickListener == null)) {
      return false;
    }
    if (getAddToCartLoading() != that.getAddToCartLoading()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash folds in the same properties, compared the same way, as equals, so equal models
    // hash alike.
    int result = super.hashCode();
    // Each listener contributes only 1 or 0. For example, with a base hash of 5, a model whose
    // only set lifecycle listener is the bound one reaches 31*5+1 = 156 after this line and
    // 156*31*31*31 = 4,648,956 after the next three.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    // The index is added as its raw int value; overflow in the repeated multiplications simply
    // wraps, which keeps the result deterministic.
    result = 31 * result + getIndex();
    result = 31 * result + (getListHasBeenShared() ? 1 : 0);
    // onAddToCardClick adds its own hashCode, matching its equals comparison, so a new function
    // instance usually changes the hash.
    result = 31 * result + (onAddToCardClick != null ? onAddToCardClick.hashCode() : 0);
    result = 31 * result + (onProductCardClickListener != null ? 1 : 0);
    result = 31 * result + (onUnFavoriteClickListener != null ? 1 : 0);
    result = 31 * result + (getAddToCartLoading() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the product, index and the two flags are printed; the callbacks are omitted, and the
    // superclass description is appended after the closing brace.
    return "ProductCardHorizontalHolder_{"
        + "product=" + product
        + ", index=" + getIndex()
        + ", listHasBeenShared=" + getListHasBeenShared()
        + ", addToCartLoading=" + getAddToCartLoading()
        + "}"
        + super.toString();
  }
}
