/*
 * Declares the chainable setters used to configure a ProductIssueSolutionHolder_ model: body text,
 * button texts, visibility and click handlers, margins and background, plus the model id, layout,
 * span size and lifecycle listeners. Every method returns the builder itself so calls can be
 * chained.
 */
package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ProductIssueSolutionHolderBuilder {
  ProductIssueSolutionHolderBuilder body(String body);

  ProductIssueSolutionHolderBuilder primaryButtonText(String body);

  ProductIssueSolutionHolderBuilder showPrimaryButton(boolean show);

  ProductIssueSolutionHolderBuilder showSecondaryButton(boolean show);

  /**
   * Click handlers are Kotlin no-argument functions returning Unit, so a Kotlin lambda can be
   * passed directly.
   */
  ProductIssueSolutionHolderBuilder onPrimaryButtonClick(Function0<Unit> block);

  ProductIssueSolutionHolderBuilder onSecondaryButtonClick(Function0<Unit> block);

  ProductIssueSolutionHolderBuilder horizontalMargin(int horizontalMargin);

  ProductIssueSolutionHolderBuilder verticalMargin(int verticalMargin);

  /**
   * The start, end, top and bottom margins take a nullable Integer, unlike the int horizontal and
   * vertical margins, so they accept null.
   */
  ProductIssueSolutionHolderBuilder startMargin(Integer startMargin);

  ProductIssueSolutionHolderBuilder endMargin(Integer endMargin);

  ProductIssueSolutionHolderBuilder topMargin(Integer topMargin);

  ProductIssueSolutionHolderBuilder bottomMargin(Integer bottomMargin);

  ProductIssueSolutionHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  ProductIssueSolutionHolderBuilder backgroundColor(Integer backgroundColor);

  ProductIssueSolutionHolderBuilder backgroundColorId(Integer backgroundColorId);

  ProductIssueSolutionHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * The id overloads take a single long, two longs, a list of numbers, one or more strings, or a
   * string with a long, to build the model id.
   */
  ProductIssueSolutionHolderBuilder id(long id);

  ProductIssueSolutionHolderBuilder id(Number... ids);

  ProductIssueSolutionHolderBuilder id(long id1, long id2);

  ProductIssueSolutionHolderBuilder id(CharSequence key);

  ProductIssueSolutionHolderBuilder id(CharSequence key1, CharSequence... keys);

  ProductIssueSolutionHolderBuilder id(CharSequence key, long id);

  ProductIssueSolutionHolderBuilder layout(int layoutRes);

  ProductIssueSolutionHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The listener types are bound to ProductIssueSolutionHolder_, so each callback receives that
   * concrete model type.
   */
  ProductIssueSolutionHolderBuilder onBind(
      OnModelBoundListener<ProductIssueSolutionHolder_, ViewBindingHolder> onModelBound);

  ProductIssueSolutionHolderBuilder onUnbind(
      OnModelUnboundListener<ProductIssueSolutionHolder_, ViewBindingHolder> onModelUnbound);

  ProductIssueSolutionHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductIssueSolutionHolder_, ViewBindingHolder> onModelVisibilityStateChanged);

  ProductIssueSolutionHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductIssueSolutionHolder_, ViewBindingHolder> onModelVisibilityChanged);
}
