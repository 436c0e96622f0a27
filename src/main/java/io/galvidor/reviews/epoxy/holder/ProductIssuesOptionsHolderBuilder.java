/*
 * Declares the chainable setters used to configure a ProductIssuesOptionsHolder_ model: id and
 * layout options, bind and visibility listeners, a selection callback, an unchecked flag, and
 * margin and background settings. Each method returns the builder itself, so several settings can
 * be applied in one expression.
 */
package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ProductIssuesOptionsHolderBuilder {
  /**
   * The id overloads take a number, several numbers, a key, several keys, or a key with a number.
   */
  ProductIssuesOptionsHolderBuilder id(long id);

  ProductIssuesOptionsHolderBuilder id(CharSequence key);

  ProductIssuesOptionsHolderBuilder id(Number... ids);

  ProductIssuesOptionsHolderBuilder id(long id1, long id2);

  ProductIssuesOptionsHolderBuilder id(CharSequence key1, CharSequence... key2);

  ProductIssuesOptionsHolderBuilder id(CharSequence key, long id);

  ProductIssuesOptionsHolderBuilder layout(int layoutRes);

  ProductIssuesOptionsHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners are typed on ProductIssuesOptionsHolder_, so a callback receives that concrete model
   * together with its ViewBindingHolder.
   */
  ProductIssuesOptionsHolderBuilder onBind(
      OnModelBoundListener<ProductIssuesOptionsHolder_, ViewBindingHolder> listener);

  ProductIssuesOptionsHolderBuilder onUnbind(
      OnModelUnboundListener<ProductIssuesOptionsHolder_, ViewBindingHolder> listener);

  ProductIssuesOptionsHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductIssuesOptionsHolder_, ViewBindingHolder> listener);

  ProductIssuesOptionsHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductIssuesOptionsHolder_, ViewBindingHolder> listener);

  /**
   * Takes a Kotlin Function1 that receives an Integer and returns Unit, so a Kotlin lambda can be
   * passed directly. A Java lambda must return Unit.INSTANCE.
   */
  ProductIssuesOptionsHolderBuilder onOptionSelect(
      Function1<? super Integer, Unit> onOptionSelect);

  ProductIssuesOptionsHolderBuilder unchecked(boolean unchecked);

  ProductIssuesOptionsHolderBuilder horizontalMargin(int horizontalMargin);

  ProductIssuesOptionsHolderBuilder verticalMargin(int verticalMargin);

  /**
   * These margins and the two background values take Integer, so null can be passed, unlike the
   * int horizontalMargin and verticalMargin.
   */
  ProductIssuesOptionsHolderBuilder startMargin(Integer startMargin);

  ProductIssuesOptionsHolderBuilder endMargin(Integer endMargin);

  ProductIssuesOptionsHolderBuilder topMargin(Integer topMargin);

  ProductIssuesOptionsHolderBuilder bottomMargin(Integer bottomMargin);

  ProductIssuesOptionsHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  ProductIssuesOptionsHolderBuilder backgroundColor(Integer backgroundColor);

  ProductIssuesOptionsHolderBuilder backgroundColorId(Integer backgroundColorId);

  ProductIssuesOptionsHolderBuilder useColorResourceId(boolean useColorResourceId);
}
