package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder methods for configuring an {@link com.b2w.productpage.viewholder.ProductDetailsHolder}, a
 * {@link com.airbnb.epoxy.EpoxyModel} for constructing a custom view using a programmatic API.
 */
public interface ProductDetailsHolderBuilder {
  /**
   * @param layoutRes
   *     Layout resource layout for this model.
   */
  ProductDetailsHolderBuilder layout(int layoutRes);

  /**
   * Unlike the payment options builder, these setters carry no documented default values.
   */
  ProductDetailsHolderBuilder product(Product product);

  /**
   * Rating is a float while the counts below are ints. No range is enforced by this interface.
   */
  ProductDetailsHolderBuilder rating(float rating);

  ProductDetailsHolderBuilder ratingCount(int ratingCount);

  ProductDetailsHolderBuilder questionCount(int questionCount);

  ProductDetailsHolderBuilder hasQna(boolean hasQna);

  /**
   * Click callbacks are Kotlin Function0<Unit>. A Java caller must implement invoke() and return
   * Unit.INSTANCE.
   */
  ProductDetailsHolderBuilder onSendReviewClick(Function0<Unit> onSendReviewClick);

  ProductDetailsHolderBuilder onSendQuestionClick(Function0<Unit> onSendQuestionClick);

  ProductDetailsHolderBuilder onQNAClick(Function0<Unit> onQNAClick);

  /**
   * Each callback is a separate setter, so one that is never set keeps whatever default the model
   * has.
   */
  ProductDetailsHolderBuilder allReviewsClick(Function0<Unit> allReviewsClick);

  /**
   * Set an OnVisibilityStateChangedListener to listen to these events.
   */
  ProductDetailsHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailsHolder_, ProductDetailsHolder.Holder> listener);

  /**
   * Set an OnVisibilityChangedListener to listen to these events.
   */
  ProductDetailsHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailsHolder_, ProductDetailsHolder.Holder> listener);

  /**
   * {@inheritDoc}
   */
  ProductDetailsHolderBuilder id(CharSequence key);

  /**
   * {@inheritDoc}
   */
  ProductDetailsHolderBuilder id(CharSequence key, long secondaryKey);

  /**
   * {@inheritDoc}
   */
  ProductDetailsHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * {@inheritDoc}
   */
  ProductDetailsHolderBuilder id(long id);

  /**
   * {@inheritDoc}
   */
  ProductDetailsHolderBuilder id(long id1, long id2);

  /**
   * {@inheritDoc}
   */
  ProductDetailsHolderBuilder id(Number... ids);

  /**
   * {@inheritDoc}
   */
  ProductDetailsHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * {@inheritDoc}
   */
  ProductDetailsHolderBuilder onBind(
      OnModelBoundListener<ProductDetailsHolder_, ProductDetailsHolder.Holder> listener);

  /**
   * {@inheritDoc}
   */
  ProductDetailsHolderBuilder onUnbind(
      OnModelUnboundListener<ProductDetailsHolder_, ProductDetailsHolder.Holder> listener);
}
