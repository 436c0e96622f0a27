/*
 * Declares the chainable configuration calls for the SkuAlertTextHolder_ model, which implements
 * it: ids, layout, span size, the four lifecycle listeners and the option list. Every method
 * returns the builder, so the calls can be strung together.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.droidwork.model.sku.SelectorOption;

import java.util.List;

public interface SkuAlertTextHolderBuilder {
  SkuAlertTextHolderBuilder id(long id);

  SkuAlertTextHolderBuilder id(Number... ids);

  SkuAlertTextHolderBuilder id(long id1, long id2);

  SkuAlertTextHolderBuilder id(CharSequence key);

  SkuAlertTextHolderBuilder id(CharSequence key1, CharSequence... keys);

  SkuAlertTextHolderBuilder id(CharSequence key, long id);

  SkuAlertTextHolderBuilder layout(int layoutRes);

  /**
   * Listener types are tied to SkuAlertTextHolder_ and its Holder, so callbacks receive the
   * concrete model.
   */
  SkuAlertTextHolderBuilder onBind(
      OnModelBoundListener<SkuAlertTextHolder_, SkuAlertTextHolder.Holder> onModelBound);

  SkuAlertTextHolderBuilder onUnbind(
      OnModelUnboundListener<SkuAlertTextHolder_, SkuAlertTextHolder.Holder> onModelUnbound);

  SkuAlertTextHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SkuAlertTextHolder_, SkuAlertTextHolder.Holder> onModelVisibilityChanged);

  SkuAlertTextHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkuAlertTextHolder_, SkuAlertTextHolder.Holder> onModelVisibilityStateChanged);

  /**
   * The only call here that is specific to this model; the rest mirror EpoxyModel setters.
   */
  SkuAlertTextHolderBuilder skuOptions(List<SelectorOption> skuOptions);

  SkuAlertTextHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
