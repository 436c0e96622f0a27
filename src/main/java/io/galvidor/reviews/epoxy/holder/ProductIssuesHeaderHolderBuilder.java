/*
 * Declares the chainable setters for a header model: id overloads, layout, span size override,
 * four lifecycle listener hooks, and margin and background settings. Every method returns the
 * builder so calls can be chained.
 */
package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

/**
 * A builder interface to set attributes on a {@link ProductIssuesHeaderHolder_}.
 */
public interface ProductIssuesHeaderHolderBuilder {
  /**
   * @param id The id for the model, see
   * {@link com.airbnb.epoxy.EpoxyModel#id(long)}.
   */
  ProductIssuesHeaderHolderBuilder id(long id);

  /**
   * Builds one model id from two long values, as EpoxyModel's two-key id overload does.
   */
  ProductIssuesHeaderHolderBuilder id(long id1, long id2);

  /**
   * @param key The key for the model, see
   * {@link com.airbnb.epoxy.EpoxyModel#id(CharSequence)}.
   */
  ProductIssuesHeaderHolderBuilder id(CharSequence key);

  /**
   * key1 is a required parameter, so at least one key is always supplied before the optional
   * varargs.
   */
  ProductIssuesHeaderHolderBuilder id(CharSequence key1, CharSequence... keys);

  ProductIssuesHeaderHolderBuilder id(CharSequence key1, long key2);

  /**
   * Accepts any number of Number keys, which are combined into one id.
   */
  ProductIssuesHeaderHolderBuilder id(Number... keys);

  ProductIssuesHeaderHolderBuilder layout(int layoutRes);

  ProductIssuesHeaderHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types are parameterized on ProductIssuesHeaderHolder_, so callbacks receive that
   * concrete model together with its ViewBindingHolder.
   */
  ProductIssuesHeaderHolderBuilder onBind(
      OnModelBoundListener<ProductIssuesHeaderHolder_, ViewBindingHolder> listener);

  ProductIssuesHeaderHolderBuilder onUnbind(
      OnModelUnboundListener<ProductIssuesHeaderHolder_, ViewBindingHolder> listener);

  ProductIssuesHeaderHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductIssuesHeaderHolder_, ViewBindingHolder> listener);

  ProductIssuesHeaderHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductIssuesHeaderHolder_, ViewBindingHolder> listener);

  ProductIssuesHeaderHolderBuilder horizontalMargin(int horizontalMargin);

  ProductIssuesHeaderHolderBuilder verticalMargin(int verticalMargin);

  /**
   * Unlike the int horizontal and vertical margins, the per-side margins are Integers and can be
   * passed null.
   */
  ProductIssuesHeaderHolderBuilder startMargin(Integer startMargin);

  ProductIssuesHeaderHolderBuilder endMargin(Integer endMargin);

  ProductIssuesHeaderHolderBuilder topMargin(Integer topMargin);

  ProductIssuesHeaderHolderBuilder bottomMargin(Integer bottomMargin);

  ProductIssuesHeaderHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  ProductIssuesHeaderHolderBuilder backgroundColor(Integer backgroundColor);

  /**
   * The background can be given as a color value or as a color id, with useColorResourceId as a
   * separate flag.
   */
  ProductIssuesHeaderHolderBuilder backgroundColorId(Integer backgroundColorId);

  ProductIssuesHeaderHolderBuilder useColorResourceId(boolean useColorResourceId);
}
