/*
 * Subclasses ProductSummaryHolder with chained setters for five text values, optional lifecycle
 * and visibility listeners, and the equals and hashCode Epoxy uses to decide whether a row must be
 * rebound. discount, price and paymentOption go through the parent's setters and getters, while
 * imageUrl and title are written as fields directly. Each setter calls onMutation before writing,
 * and the pre-bind and post-bind hooks check that the model did not change after it was added.
 * Binding itself is inherited; this class wraps it with listener calls and supplies the holder
 * through createNewHolder.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public class ProductSummaryHolder_ extends ProductSummaryHolder implements GeneratedModel<ProductSummaryHolder.Holder>, ProductSummaryHolderBuilder {
  /**
   * Each listener is null until set; equals and hashCode count only whether it is present, not its
   * identity.
   */
  private OnModelBoundListener<ProductSummaryHolder_, ProductSummaryHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductSummaryHolder_, ProductSummaryHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductSummaryHolder_, ProductSummaryHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductSummaryHolder_, ProductSummaryHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProductSummaryHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // No required-attribute check follows, since every value here may stay null; addTo only
    // registers the model and runs debug validation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductSummaryHolder.Holder object, final int position) {
    // Fails if a setter changed the model between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProductSummaryHolder.Holder object, int position) {
    // The bound listener runs before the post-bind check, so changes the listener makes to the
    // model fall under that check as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductSummaryHolder_ onBind(OnModelBoundListener<ProductSummaryHolder_, ProductSummaryHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProductSummaryHolder.Holder object) {
    // The parent's unbind runs first, so the listener sees the holder after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductSummaryHolder_ onUnbind(OnModelUnboundListener<ProductSummaryHolder_, ProductSummaryHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProductSummaryHolder.Holder object) {
    // The listener is told first, then the superclass handles the visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductSummaryHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductSummaryHolder_, ProductSummaryHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProductSummaryHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductSummaryHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductSummaryHolder_, ProductSummaryHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductSummaryHolder_ discount(String discount) {
    // discount is stored through the parent's setDiscount and read back with getDiscount; equals,
    // hashCode, toString and reset use the same accessors, and price and paymentOption work the
    // same way.
    onMutation();
    super.setDiscount(discount);
    return this;
  }

  public String discount() {
    return super.getDiscount();
  }

  @Override
  public ProductSummaryHolder_ imageUrl(String imageUrl) {
    onMutation();
    // imageUrl and title are fields that this subclass can reach, so their setters assign them
    // without going through a parent setter.
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public ProductSummaryHolder_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public ProductSummaryHolder_ price(String price) {
    onMutation();
    super.setPrice(price);
    return this;
  }

  public String price() {
    return super.getPrice();
  }

  @Override
  public ProductSummaryHolder_ paymentOption(String paymentOption) {
    onMutation();
    super.setPaymentOption(paymentOption);
    return this;
  }

  public String paymentOption() {
    return super.getPaymentOption();
  }

  @Override
  public ProductSummaryHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductSummaryHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductSummaryHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductSummaryHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductSummaryHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductSummaryHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductSummaryHolder_ layout(int layoutRes) {
    // Unlike a model whose view is built in code, this one accepts a layout resource and passes it
    // up.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductSummaryHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProductSummaryHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductSummaryHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductSummaryHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProductSummaryHolder.Holder createNewHolder() {
    // Epoxy calls this to get a fresh Holder for each new view; its type must match the Holder
    // type used in the listener generics.
    return new ProductSummaryHolder.Holder();
  }

  @Override
  public ProductSummaryHolder_ reset() {
    // Clears the listeners and all five values, using the parent's setters for the values it owns,
    // then runs the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDiscount(null);
    this.imageUrl = null;
    this.title = null;
    super.setPrice(null);
    super.setPaymentOption(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductSummaryHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // The five strings compare by value, and null equals null.
    ProductSummaryHolder_ that = (ProductSummaryHolder_) o;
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
    if (getDiscount() != null ? !getDiscount().equals(that.getDiscount()) : that.getDiscount() != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null) {
      return false;
    }
    if (getPaymentOption() != null ? !getPaymentOption().equals(that.getPaymentOption()) : that.getPaymentOption() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models produce equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDiscount() != null ? getDiscount().hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
    result = 31 * result + (getPaymentOption() != null ? getPaymentOption().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the superclass text is added after the closing brace.
    return "ProductSummaryHolder_{" +
        "discount=" + getDiscount() +
        ", imageUrl=" + imageUrl +
        ", title=" + title +
        ", price=" + getPrice() +
        ", paymentOption=" + getPaymentOption() +
        "}" + super.toString();
  }
}
