/*
 * Declares the chainable setters for a product issue type model, each returning the builder so
 * calls can follow one another. They cover an onChange callback taking a ProductIssueType,
 * background colour and margin settings, the Epoxy id and layout options, and bind, unbind and
 * visibility listeners typed to ProductIssueTypeHolder_.
 */
package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import io.galvidor.reviews.model.ProductIssueType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ProductIssueTypeHolderBuilder {
  /**
   * The callback receives a ProductIssueType and returns Unit, as a Kotlin Function1 requires.
   */
  ProductIssueTypeHolderBuilder onChange(Function1<? super ProductIssueType, Unit> onChange);

  ProductIssueTypeHolderBuilder backgroundColor(Integer backgroundColor);

  ProductIssueTypeHolderBuilder backgroundColorId(Integer backgroundColorId);

  ProductIssueTypeHolderBuilder horizontalMargin(int horizontalMargin);

  ProductIssueTypeHolderBuilder verticalMargin(int verticalMargin);

  ProductIssueTypeHolderBuilder startMargin(Integer startMargin);

  ProductIssueTypeHolderBuilder endMargin(Integer endMargin);

  ProductIssueTypeHolderBuilder topMargin(Integer topMargin);

  ProductIssueTypeHolderBuilder bottomMargin(Integer bottomMargin);

  ProductIssueTypeHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  ProductIssueTypeHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * These overloads cover Epoxy's forms of model id; ids must stay unique among the models of one
   * controller.
   */
  ProductIssueTypeHolderBuilder id(long id);

  ProductIssueTypeHolderBuilder id(long id1, long id2);

  ProductIssueTypeHolderBuilder id(CharSequence key);

  ProductIssueTypeHolderBuilder id(CharSequence key1, CharSequence... keys);

  ProductIssueTypeHolderBuilder id(CharSequence key, long id);

  ProductIssueTypeHolderBuilder id(Number... ids);

  ProductIssueTypeHolderBuilder layout(int layoutRes);

  ProductIssueTypeHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name ProductIssueTypeHolder_, so each callback receives that concrete model
   * rather than this builder type.
   */
  ProductIssueTypeHolderBuilder onBind(
      OnModelBoundListener<ProductIssueTypeHolder_, ViewBindingHolder> onModelBoundListener);

  ProductIssueTypeHolderBuilder onUnbind(
      OnModelUnboundListener<ProductIssueTypeHolder_, ViewBindingHolder> onModelUnboundListener);

  ProductIssueTypeHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductIssueTypeHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  ProductIssueTypeHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductIssueTypeHolder_, ViewBindingHolder> onModelVisibilityChangedListener);
}
