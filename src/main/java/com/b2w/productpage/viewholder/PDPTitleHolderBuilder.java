/*
 * Declares the chained setters for the PDPTitleHolder_ model, bound to PDPTitleHolder.Holder;
 * every method returns the builder, so several calls can be strung together before the model is
 * added to a controller.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public interface PDPTitleHolderBuilder {
  /**
   * The four listener setters are typed to PDPTitleHolder_ and its Holder, so a callback gets the
   * concrete model and holder without casting.
   */
  PDPTitleHolderBuilder onBind(OnModelBoundListener<PDPTitleHolder_, PDPTitleHolder.Holder> listener);

  PDPTitleHolderBuilder onUnbind(OnModelUnboundListener<PDPTitleHolder_, PDPTitleHolder.Holder> listener);

  PDPTitleHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PDPTitleHolder_, PDPTitleHolder.Holder> listener);

  PDPTitleHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PDPTitleHolder_, PDPTitleHolder.Holder> listener);

  PDPTitleHolderBuilder title(int title);

  PDPTitleHolderBuilder textColor(int textColor);

  PDPTitleHolderBuilder horizontalMargin(int horizontalMargin);

  PDPTitleHolderBuilder verticalMargin(int verticalMargin);

  /**
   * Unlike title, textColor and the horizontal and vertical margins, which take primitive int, the
   * four side margins and the two background values take boxed Integer, so null can be passed for
   * them.
   */
  PDPTitleHolderBuilder startMargin(Integer startMargin);

  PDPTitleHolderBuilder endMargin(Integer endMargin);

  PDPTitleHolderBuilder topMargin(Integer topMargin);

  PDPTitleHolderBuilder bottomMargin(Integer bottomMargin);

  PDPTitleHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  PDPTitleHolderBuilder backgroundColor(Integer backgroundColor);

  PDPTitleHolderBuilder backgroundColorId(Integer backgroundColorId);

  PDPTitleHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * The id overloads key the model by a number, several numbers, a pair of numbers, text, several
   * texts, or text with a number.
   */
  PDPTitleHolderBuilder id(long id);

  PDPTitleHolderBuilder id(Number... ids);

  PDPTitleHolderBuilder id(long key1, long key2);

  PDPTitleHolderBuilder id(CharSequence key);

  PDPTitleHolderBuilder id(CharSequence key, CharSequence... keys);

  PDPTitleHolderBuilder id(CharSequence key, long id);

  PDPTitleHolderBuilder layout(int layoutRes);

  PDPTitleHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
