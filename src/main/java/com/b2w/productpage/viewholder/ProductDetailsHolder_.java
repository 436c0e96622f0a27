/*
 * Holds the state for the product details row in an Epoxy list: the product, its rating figures,
 * whether Q&A exists, and four click callbacks, set through chainable setters on top of
 * ProductDetailsHolder. Each data and listener setter calls onMutation first, so Epoxy can catch
 * changes made after addTo has handed the model to a controller. During binding, handlePreBind and
 * handlePostBind check that the state still matches the state recorded at add time. Optional bind,
 * unbind and visibility listeners are called around the superclass callbacks. equals and hashCode
 * compare data by value but callbacks and listeners only by whether they are set, and Epoxy's
 * diffing relies on that.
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
import com.b2w.productpage.model.product.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ProductDetailsHolder_ extends ProductDetailsHolder implements GeneratedModel<ProductDetailsHolder.Holder>, ProductDetailsHolderBuilder {
  /**
   * The four listener fields stay null until their setter is called, and each callback method
   * calls its listener only when the field is non-null.
   */
  private OnModelBoundListener<ProductDetailsHolder_, ProductDetailsHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductDetailsHolder_, ProductDetailsHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductDetailsHolder_, ProductDetailsHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductDetailsHolder_, ProductDetailsHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it is added, so the validate calls in the bind hooks have
    // something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductDetailsHolder.Holder object,
      final int position) {
    // Runs before binding, so a setter called after addTo is reported here rather than shown on
    // screen.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProductDetailsHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so it also catches a listener that changed the model while
    // handling the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductDetailsHolder_ onBind(
      OnModelBoundListener<ProductDetailsHolder_, ProductDetailsHolder.Holder> listener) {
    // Every data and listener setter calls onMutation before writing, which lets Epoxy flag a
    // change to a model that was already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProductDetailsHolder.Holder object) {
    // The superclass unbinds first, so the listener sees the holder after the base class has
    // cleaned it up.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductDetailsHolder_ onUnbind(
      OnModelUnboundListener<ProductDetailsHolder_, ProductDetailsHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductDetailsHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener runs before the superclass handler, the reverse of unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductDetailsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailsHolder_, ProductDetailsHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductDetailsHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductDetailsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailsHolder_, ProductDetailsHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDetailsHolder_ product(Product product) {
    onMutation();
    this.product = product;
    return this;
  }

  public Product product() {
    return product;
  }

  @Override
  public ProductDetailsHolder_ rating(float rating) {
    onMutation();
    // Rating, ratingCount, questionCount and hasQna go through the superclass property setters,
    // whereas product and the callbacks are written straight to fields.
    super.setRating(rating);
    return this;
  }

  public float rating() {
    return super.getRating();
  }

  @Override
  public ProductDetailsHolder_ ratingCount(int ratingCount) {
    onMutation();
    super.setRatingCount(ratingCount);
    return this;
  }

  public int ratingCount() {
    return super.getRatingCount();
  }

  @Override
  public ProductDetailsHolder_ questionCount(int questionCount) {
    onMutation();
    super.setQuestionCount(questionCount);
    return this;
  }

  public int questionCount() {
    return super.getQuestionCount();
  }

  @Override
  public ProductDetailsHolder_ allReviewsClick(Function0<Unit> allReviewsClick) {
    onMutation();
    this.allReviewsClick = allReviewsClick;
    return this;
  }

  public Function0<Unit> allReviewsClick() {
    return allReviewsClick;
  }

  @Override
  public ProductDetailsHolder_ onSendReviewClick(Function0<Unit> onSendReviewClick) {
    onMutation();
    this.onSendReviewClick = onSendReviewClick;
    return this;
  }

  public Function0<Unit> onSendReviewClick() {
    return onSendReviewClick;
  }

  @Override
  public ProductDetailsHolder_ onQNAClick(Function0<Unit> onQNAClick) {
    onMutation();
    this.onQNAClick = onQNAClick;
    return this;
  }

  public Function0<Unit> onQNAClick() {
    return onQNAClick;
  }

  @Override
  public ProductDetailsHolder_ onSendQuestionClick(Function0<Unit> onSendQuestionClick) {
    onMutation();
    this.onSendQuestionClick = onSendQuestionClick;
    return this;
  }

  public Function0<Unit> onSendQuestionClick() {
    return onSendQuestionClick;
  }

  @Override
  public ProductDetailsHolder_ hasQna(boolean hasQna) {
    onMutation();
    super.setHasQna(hasQna);
    return this;
  }

  public boolean hasQna() {
    return super.getHasQna();
  }

  @Override
  public ProductDetailsHolder_ id(long id) {
    // The id, layout, span and show or hide overloads only delegate to the superclass and return
    // this, typed as ProductDetailsHolder_ so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public ProductDetailsHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductDetailsHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductDetailsHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDetailsHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductDetailsHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductDetailsHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDetailsHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProductDetailsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDetailsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductDetailsHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProductDetailsHolder.Holder createNewHolder() {
    // Each new view gets its own empty Holder, which the superclass fills in when it binds the
    // view.
    return new ProductDetailsHolder.Holder();
  }

  @Override
  public ProductDetailsHolder_ reset() {
    // Sets every field back to its default: listeners, product and callbacks to null, numbers to
    // zero and hasQna to false. The model's own reset then runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.product = null;
    super.setRating(0f);
    super.setRatingCount(0);
    super.setQuestionCount(0);
    this.allReviewsClick = null;
    this.onSendReviewClick = null;
    this.onQNAClick = null;
    this.onSendQuestionClick = null;
    super.setHasQna(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductDetailsHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductDetailsHolder_ that = (ProductDetailsHolder_) o;
    // Listeners are compared only by whether they are null or set. Two models holding different
    // lambdas therefore count as equal, and swapping one non-null callback for another does not
    // make the model compare as changed.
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
    // The product is compared with Product.equals, so a changed product field makes the model
    // unequal only if Product.equals sees that change.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which == would
    // not.
    if (Float.compare(that.getRating(), getRating()) != 0) {
      return false;
    }
    if (getRatingCount() != that.getRatingCount()) {
      return false;
    }
    if (getQuestionCount() != that.getQuestionCount()) {
      return false;
    }
    if ((allReviewsClick == null) != (that.allReviewsClick == null)) {
      return false;
    }
    if ((onSendReviewClick == null) != (that.onSendReviewClick == null)) {
      return false;
    }
    if ((onQNAClick == null) != (that.onQNAClick == null)) {
      return false;
    }
    if ((onSendQuestionClick == null) != (that.onSendQuestionClick == null)) {
      return false;
    }
    if (getHasQna() != that.getHasQna()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each set listener or callback adds 1 and each unset one adds 0, matching the presence-only
    // checks in equals.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (product != null ? product.hashCode() : 0);
    // Both 0.0f and -0.0f pass the != +0.0f test as false and add 0. A rating of 4.5f adds
    // Float.floatToIntBits(4.5f), which is 0x40900000 or 1083179008, before the next multiply by
    // 31.
    _result = 31 * _result + (getRating() != +0.0f ? Float.floatToIntBits(getRating()) : 0);
    _result = 31 * _result + getRatingCount();
    _result = 31 * _result + getQuestionCount();
    _result = 31 * _result + (allReviewsClick != null ? 1 : 0);
    _result = 31 * _result + (onSendReviewClick != null ? 1 : 0);
    _result = 31 * _result + (onQNAClick != null ? 1 : 0);
    _result = 31 * _result + (onSendQuestionClick != null ? 1 : 0);
    _result = 31 * _result + (getHasQna() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Callbacks and listeners are left out, and the superclass text is appended after the closing
    // brace.
    return "ProductDetailsHolder_{"
        + "product=" + product
        + ", rating=" + getRating()
        + ", ratingCount=" + getRatingCount()
        + ", questionCount=" + getQuestionCount()
        + ", hasQna=" + getHasQna()
        + "}"
        + super.toString();
  }
}
