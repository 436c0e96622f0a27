package io.galvidor.checkout.checkout.ordersummary.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.Line;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link OrderSummaryProductHolder_} instances.
 */
public interface OrderSummaryProductHolderBuilder {
  /**
   * Set an id to use that will be stable across different instances of the model
   * in different models. Any events from a View with a tag populated with this model will
   * be matched to this model by id.
   */
  OrderSummaryProductHolderBuilder id(long id);

  /**
   * Set an id to use that will be stable across different instances of the model
   * in different models. Any events from a View with a tag populated with this model will
   * be matched to this model by id.
   */
  OrderSummaryProductHolderBuilder id(long id1, long id2);

  /**
   * Set an id to use that will be stable across different instances of the model
   * in different models. Any events from a View with a tag populated with this model will
   * be matched to this model by id.
   */
  OrderSummaryProductHolderBuilder id(CharSequence key);

  /**
   * Set an id to use that will be stable across different instances of the model
   * in different models. Any events from a View with a tag populated with this model will
   * be matched to this model by id.
   */
  OrderSummaryProductHolderBuilder id(CharSequence key1, CharSequence... key2s);

  /**
   * Set an id to use that will be stable across different instances of the model
   * in different models. Any events from a View with a tag populated with this model will
   * be matched to this model by id.
   */
  OrderSummaryProductHolderBuilder id(CharSequence key, long id);

  /**
   * Set an id to use that will be stable across different instances of the model
   * in different models. Any events from a View with a tag populated with this model will
   * be matched to this model by id.
   */
  OrderSummaryProductHolderBuilder id(Number... ids);

  /**
   * Set a layout that will be set on this model before it is added to a ViewHolder.
   */
  OrderSummaryProductHolderBuilder layout(int layoutRes);

  /**
   * The listener runs after the model is bound to its view and receives the model, the view and
   * the adapter position. Each setter returns the builder, so calls can be chained before the
   * model is added.
   */
  OrderSummaryProductHolderBuilder onBind(
      OnModelBoundListener<OrderSummaryProductHolder_, View> onModelBoundListener);

  /**
   * The listener runs when the view is unbound, for example when it is recycled. It receives the
   * model and the view it is leaving.
   */
  OrderSummaryProductHolderBuilder onUnbind(
      OnModelUnboundListener<OrderSummaryProductHolder_, View> onModelUnboundListener);

  /**
   * The listener receives the model, its view and a visibility state value. These values arrive
   * only when visibility tracking is attached to the list.
   */
  OrderSummaryProductHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderSummaryProductHolder_, View> onModelVisibilityStateChangedListener);

  /**
   * The listener receives the visible share of height and width as percentages, plus the visible
   * height and width in pixels.
   */
  OrderSummaryProductHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderSummaryProductHolder_, View> onModelVisibilityChangedListener);

  /**
   * Attribute setter
   */
  OrderSummaryProductHolderBuilder product(Line product);

  /**
   * Attribute setter
   */
  OrderSummaryProductHolderBuilder showSeeAllProducts(boolean showSeeAllProducts);

  /**
   * Attribute setter
   */
  OrderSummaryProductHolderBuilder expandedProducts(boolean expandedProducts);

  /**
   * Attribute setter
   */
  OrderSummaryProductHolderBuilder backgroundColor(Integer backgroundColor);

  /**
   * Attribute setter
   */
  OrderSummaryProductHolderBuilder onSeeAllProductsClick(
      Function1<? super Boolean, Unit> onSeeAllProductsClick);

  /**
   * Override this to use the span size callback of a grid model. This is only used when
   * this model is used within a grid. Useful for making headers or loaders, etc, take up a span
   * greater than 1 if you are using an auto span grid.
   */
  OrderSummaryProductHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
